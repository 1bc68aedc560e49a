/*
 * Protobuf-lite message with three optional fields, filled by ChangeStateMetadataBuilder through
 * its package-private fields or by parsing through the stream constructor. The two string fields
 * hold either a String or a ByteString, converted on each access by string() and bytes().
 * bitField0 records which fields were set, and only those are sized and written; the size is
 * computed once and cached.
 */
package scm.proto;

import java.io.IOException;

/**
 * Client metadata sent with every request: package name (field 1), version code (field 2) and
 * locale (field 3); bits 0x1 to 0x4 of bitField0 mark them present.
 */
public final class ChangeStateMetadata extends com.google.protobuf.GeneratedMessageLite implements ChangeStateMetadataOrBuilder {
    public static com.google.protobuf.Parser<ChangeStateMetadata> PARSER = new ChangeStateMetadataParser();
    private static final ChangeStateMetadata defaultInstance = new ChangeStateMetadata((byte) 0);
    /**
     * -1 means not yet computed; any other value is returned as is, so the fields must not change
     * after the size is first asked for.
     */
    private int memoizedSerializedSize = -1;
    int bitField0;
    Object packageName = "";
    int versionCode;
    Object locale = "";

    private ChangeStateMetadata(byte marker) {
    }

    ChangeStateMetadata(char marker) {
    }

    ChangeStateMetadata(com.google.protobuf.CodedInputStream input, byte marker) {
        boolean done = false;
        while (!done) {
            try {
                int tag = input.readTag();
                // Each tag is field number times 8 plus wire type: 10 is field 1 length-delimited,
                // 16 is field 2 as a varint, 26 is field 3 length-delimited; 0 is the end of
                // input.
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        bitField0 |= 1;
                        // Kept as a ByteString; getPackageName decodes it as UTF-8 on each call.
                        packageName = input.readBytes();
                        break;
                    case 16:
                        bitField0 |= 2;
                        versionCode = input.readInt32();
                        break;
                    case 26:
                        bitField0 |= 4;
                        locale = input.readBytes();
                        break;
                    default:
                        // Unknown fields are skipped; skipField returns false on an end-group tag,
                        // which ends this message.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                }
            } catch (IOException e) {
                // The constructor cannot declare the checked exception, so it is wrapped, given
                // the fields read so far, and thrown through sneakyThrow; the builder's stream
                // mergeFrom reads that partial message back.
                com.google.protobuf.InvalidProtocolBufferException wrapped = e instanceof com.google.protobuf.InvalidProtocolBufferException
                        ? (com.google.protobuf.InvalidProtocolBufferException) e : new com.google.protobuf.InvalidProtocolBufferException(e.getMessage());
                wrapped.setUnfinishedMessage(this);
                throw sneakyThrow(wrapped);
            }
        }
    }

    public static ChangeStateMetadata getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final ChangeStateMetadata getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static ChangeStateMetadataBuilder newBuilder() {
        return new ChangeStateMetadataBuilder();
    }

    public static ChangeStateMetadataBuilder newBuilder(ChangeStateMetadata prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    private static String string(Object value) {
        return value instanceof String ? (String) value : ((com.google.protobuf.ByteString) value).toStringUtf8();
    }

    private static com.google.protobuf.ByteString bytes(Object value) {
        return value instanceof String ? com.google.protobuf.ByteString.copyFromUtf8((String) value) : (com.google.protobuf.ByteString) value;
    }

    public final String getPackageName() {
        return string(packageName);
    }

    public final int getVersionCode() {
        return versionCode;
    }

    public final String getLocale() {
        return string(locale);
    }

    @Override
    public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // Fills memoizedSerializedSize, so later size queries need no recomputation.
        getSerializedSize();
        if ((bitField0 & 1) == 1) {
            output.writeBytes(1, bytes(packageName));
        }
        if ((bitField0 & 2) == 2) {
            output.writeInt32(2, versionCode);
        }
        if ((bitField0 & 4) == 4) {
            output.writeBytes(3, bytes(locale));
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size == -1) {
            size = 0;
            if ((bitField0 & 1) == 1) {
                // Example: a package name "ab" alone gives 1 tag byte + 1 length byte + 2 bytes =
                // 4.
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, bytes(packageName));
            }
            if ((bitField0 & 2) == 2) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, versionCode);
            }
            if ((bitField0 & 4) == 4) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, bytes(locale));
            }
            memoizedSerializedSize = size;
        }
        return size;
    }

    @Override
    public final boolean isInitialized() {
        // There are no required fields, so any set of present bits is complete.
        return true;
    }

    @Override
    public final ChangeStateMetadataBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    public final ChangeStateMetadataBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected final Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the given throwable itself is thrown; the return
        // type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
