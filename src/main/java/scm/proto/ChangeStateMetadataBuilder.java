package scm.proto;

/**
 * Builder for the client metadata; its bits match the message's.
 */
public final class ChangeStateMetadataBuilder extends com.google.a.l implements ChangeStateMetadataOrBuilder {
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
        if (other != ChangeStateMetadata.getDefaultInstance()) {
            if ((other.bitField0 & 1) == 1) {
                bitField0 |= 1;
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

    public final ChangeStateMetadata buildPartial() {
        ChangeStateMetadata result = new ChangeStateMetadata('\0');
        result.bitField0 = bitField0;
        result.packageName = packageName;
        result.versionCode = versionCode;
        result.locale = locale;
        return result;
    }

    public final ChangeStateMetadata build() {
        return buildPartial();
    }

    @Override
    public final com.google.a.b_2 a(com.google.a.g input, com.google.a.j extensionRegistry) throws com.google.a.p {
        ChangeStateMetadata parsed = null;
        try {
            parsed = ChangeStateMetadata.PARSER.a(input, extensionRegistry);
        } catch (com.google.a.p e) {
            parsed = (ChangeStateMetadata) e.a;
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    @Override
    public final boolean c() {
        return true;
    }

    @Override
    public final com.google.a.l b() {
        return new ChangeStateMetadataBuilder().mergeFrom(buildPartial());
    }

    @Override
    public final com.google.a.b_2 d() {
        return b();
    }

    @Override
    public final Object clone() {
        return b();
    }

    @Override
    public final com.google.a.u e() {
        return buildPartial();
    }

    @Override
    public final com.google.a.u f() {
        return build();
    }
}
