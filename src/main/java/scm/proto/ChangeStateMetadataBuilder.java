/*
 * Collects field values and presence bits, which buildPartial copies into a new message through
 * its package-private fields. Setters mark a field present; mergeFrom overwrites only the fields
 * present in the other message. The stream form of mergeFrom parses a whole message first and then
 * merges it in, even when parsing fails partway.
 */
package scm.proto;

/**
 * Builder for the client metadata; its bits match the message's.
 */
public final class ChangeStateMetadataBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<ChangeStateMetadata, ChangeStateMetadataBuilder> implements ChangeStateMetadataOrBuilder {
    private int bitField0;
    private Object packageName = "";
    private int versionCode;
    private Object locale = "";

    ChangeStateMetadataBuilder() {
    }

    public final ChangeStateMetadataBuilder setPackageName(String value) {
        bitField0 |= 1;
        packageName = value;
        return this;
    }

    public final ChangeStateMetadataBuilder setVersionCode(int value) {
        bitField0 |= 2;
        versionCode = value;
        return this;
    }

    public final ChangeStateMetadataBuilder setLocale(String value) {
        bitField0 |= 4;
        locale = value;
        return this;
    }

    public final ChangeStateMetadataBuilder mergeFrom(ChangeStateMetadata other) {
        // The default instance has no bits set, so skipping it changes nothing.
        if (other != ChangeStateMetadata.getDefaultInstance()) {
            if ((other.bitField0 & 1) == 1) {
                bitField0 |= 1;
                // Copies the stored String or ByteString as is, with no conversion, while
                // setVersionCode is reused for the plain int.
                packageName = other.packageName;
            }
            if ((other.bitField0 & 2) == 2) {
                setVersionCode(other.versionCode);
            }
            if ((other.bitField0 & 4) == 4) {
                bitField0 |= 4;
                locale = other.locale;
            }
        }
        return this;
    }

    @Override
    public final ChangeStateMetadata buildPartial() {
        ChangeStateMetadata result = new ChangeStateMetadata('\0');
        result.bitField0 = bitField0;
        result.packageName = packageName;
        result.versionCode = versionCode;
        result.locale = locale;
        return result;
    }

    public final ChangeStateMetadata build() {
        // With no required fields, build has nothing to check beyond buildPartial.
        return buildPartial();
    }

    @Override
    public final ChangeStateMetadataBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        ChangeStateMetadata parsed = null;
        try {
            parsed = ChangeStateMetadata.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            parsed = (ChangeStateMetadata) e.getUnfinishedMessage();
            // The finally block still merges the fields read before the error, then the exception
            // goes on to the caller.
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final ChangeStateMetadata getDefaultInstanceForType() {
        return ChangeStateMetadata.getDefaultInstance();
    }

    @Override
    public final ChangeStateMetadataBuilder clone() {
        // Copies by building a message from this builder and merging it into a fresh one.
        return new ChangeStateMetadataBuilder().mergeFrom(buildPartial());
    }

}
