// Stand-in for the obfuscated protobuf-lite runtime (com.google.a); it hands the wire work to protobuf-java 2.5.0.
package com.google.a;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Method;

/** GeneratedMessageLite. */
public abstract class k implements u, Serializable {
    private static final long serialVersionUID = 1L;

    protected k() {
    }

    protected k(byte marker) {
    }

    /** toByteArray() */
    public final byte[] toByteArray() {
        try {
            byte[] result = new byte[d()];
            CodedOutputStream output = CodedOutputStream.newInstance(result);
            a(new h(output));
            output.checkNoSpaceLeft();
            return result;
        } catch (IOException e) {
            throw new RuntimeException("Serializing to a byte array threw an IOException (should never happen).", e);
        }
    }

    /** toByteArray() */
    public final byte[] x() {
        return toByteArray();
    }

    protected Object writeReplace() {
        return new SerializedForm(this);
    }

    /** The Java-serialized form: the class name and the wire bytes. */
    static final class SerializedForm implements Serializable {
        private static final long serialVersionUID = 0L;
        private final String messageClassName;
        private final byte[] asBytes;

        SerializedForm(k message) {
            messageClassName = message.getClass().getName();
            asBytes = message.toByteArray();
        }

        /** Rebuilds the message through its static newBuilder(), a(g, j) and e(). */
        private Object readResolve() throws java.io.ObjectStreamException {
            try {
                Method newBuilder = Class.forName(messageClassName).getDeclaredMethod("newBuilder");
                newBuilder.setAccessible(true);
                b_2 builder = (b_2) newBuilder.invoke(null);
                builder.a(new g(com.google.protobuf.CodedInputStream.newInstance(asBytes)), j.a);
                return builder.e();
            } catch (Exception e) {
                java.io.InvalidObjectException failure = new java.io.InvalidObjectException("Unable to understand proto buffer");
                failure.initCause(e);
                throw failure;
            }
        }
    }
}
