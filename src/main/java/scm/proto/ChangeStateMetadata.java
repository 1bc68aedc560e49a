package scm.proto;

import java.io.IOException;

/**
 * Client metadata sent with every request: package name (field 1), version code (field 2) and
 * locale (field 3); bits 0x1 to 0x4 of bitField0 mark them present.
 */
public final class ChangeStateMetadata extends com.google.a.k implements ChangeStateMetadataOrBuilder {
    public static com.google.a.x<ChangeStateMetadata> PARSER = new ChangeStateMetadataParser();
    private static final ChangeStateMetadata defaultInstance = new ChangeStateMetadata((byte) 0);
    private int memoizedSerializedSize = -1;
    int bitField0;
    Object packageName = "";
    int versionCode;
    Object locale = "";

    private ChangeStateMetadata(byte marker) {
    }

    ChangeStateMetadata(char marker) {
        super((byte) 0);
    }

    ChangeStateMetadata(com.google.a.g input, byte marker) {
        super((byte) 0);
        boolean done = false;
        while (!done) {
            try {
                int tag = input.a();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        bitField0 |= 1;
                        packageName = input.e();
                        break;
                    case 16:
                        bitField0 |= 2;
                        versionCode = input.g();
                        break;
                    case 26:
                        bitField0 |= 4;
                        locale = input.e();
                        break;
                    default:
                        if (!input.b(tag)) {
                            done = true;
                        }
                        break;
                }
            } catch (IOException e) {
                com.google.a.p wrapped = e instanceof com.google.a.p
                        ? (com.google.a.p) e : new com.google.a.p(e.getMessage());
                wrapped.a = this;
                throw sneakyThrow(wrapped);
            }
        }
    }

    public static ChangeStateMetadata getDefaultInstance() {
        return defaultInstance;
    }

    public static ChangeStateMetadataBuilder newBuilder() {
        return new ChangeStateMetadataBuilder();
    }

    public static ChangeStateMetadataBuilder newBuilder(ChangeStateMetadata prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    private static String string(Object value) {
        return value instanceof String ? (String) value : ((com.google.a.d) value).d();
    }

    private static com.google.a.d bytes(Object value) {
        return value instanceof String ? com.google.a.d.a((String) value) : (com.google.a.d) value;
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
    public final void a(com.google.a.h output) throws IOException {
        d();
        if ((bitField0 & 1) == 1) {
            output.a(1, bytes(packageName));
        }
        if ((bitField0 & 2) == 2) {
            output.a(2, versionCode);
        }
        if ((bitField0 & 4) == 4) {
            output.a(3, bytes(locale));
        }
    }

    @Override
    public final int d() {
        int size = memoizedSerializedSize;
        if (size == -1) {
            size = 0;
            if ((bitField0 & 1) == 1) {
                size += com.google.a.h.b(1, bytes(packageName));
            }
            if ((bitField0 & 2) == 2) {
                size += com.google.a.h.d(2, versionCode);
            }
            if ((bitField0 & 4) == 4) {
                size += com.google.a.h.b(3, bytes(locale));
            }
            memoizedSerializedSize = size;
        }
        return size;
    }

    @Override
    public final boolean c() {
        return true;
    }

    @Override
    public final com.google.a.v f() {
        return newBuilder(this);
    }

    @Override
    public final com.google.a.v g() {
        return newBuilder();
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
