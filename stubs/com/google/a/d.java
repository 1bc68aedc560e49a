// Stand-in for the obfuscated protobuf-lite runtime (com.google.a); it hands the wire work to protobuf-java 2.5.0.
package com.google.a;

import com.google.protobuf.ByteString;

/** ByteString, wrapped. */
public final class d {
    /** EMPTY */
    public static final d a = new d(ByteString.EMPTY);

    final ByteString bytes;

    d(ByteString bytes) {
        this.bytes = bytes;
    }

    /** copyFromUtf8(String) */
    public static d a(String text) {
        return new d(ByteString.copyFromUtf8(text));
    }

    /** copyFrom(byte[]) */
    public static d a(byte[] data) {
        return new d(ByteString.copyFrom(data));
    }

    /** size() */
    public final int size() {
        return bytes.size();
    }

    /** toByteArray() */
    public final byte[] toByteArray() {
        return bytes.toByteArray();
    }

    /** toStringUtf8() */
    public final String d() {
        return bytes.toStringUtf8();
    }

    /** isValidUtf8() */
    public final boolean e() {
        return bytes.isValidUtf8();
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof d && bytes.equals(((d) other).bytes);
    }

    @Override
    public final int hashCode() {
        return bytes.hashCode();
    }
}
