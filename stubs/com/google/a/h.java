// Stand-in for the obfuscated protobuf-lite runtime (com.google.a); it hands the wire work to protobuf-java 2.5.0.
package com.google.a;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;
import java.io.IOException;

/** CodedOutputStream, wrapped. */
public final class h {
    final CodedOutputStream output;

    h(CodedOutputStream output) {
        this.output = output;
    }

    /** writeBytes(int, ByteString) */
    public final void a(int field, d value) throws IOException {
        output.writeBytes(field, value.bytes);
    }

    /** writeBool(int, boolean) */
    public final void a(int field, boolean value) throws IOException {
        output.writeBool(field, value);
    }

    /** writeInt32(int, int) */
    public final void a(int field, int value) throws IOException {
        output.writeInt32(field, value);
    }

    /** writeInt64(int, long) */
    public final void a(int field, long value) throws IOException {
        output.writeInt64(field, value);
    }

    /** writeFloat(int, float) */
    public final void a(int field, float value) throws IOException {
        output.writeFloat(field, value);
    }

    /** writeMessage(int, MessageLite) */
    public final void a(int field, u value) throws IOException {
        output.writeTag(field, WireFormat.WIRETYPE_LENGTH_DELIMITED);
        output.writeRawVarint32(value.d());
        value.a(this);
    }

    /** writeUInt32(int, int) */
    public final void b(int field, int value) throws IOException {
        output.writeUInt32(field, value);
    }

    /** writeEnum(int, int) */
    public final void c(int field, int value) throws IOException {
        output.writeEnum(field, value);
    }

    /** writeTag(int, int) */
    public final void g(int field, int wireType) throws IOException {
        output.writeTag(field, wireType);
    }

    /** writeRawByte(int) */
    public final void b(int value) throws IOException {
        output.writeRawByte(value);
    }

    /** computeBytesSize(int, ByteString) */
    public static int b(int field, d value) {
        return CodedOutputStream.computeBytesSize(field, value.bytes);
    }

    /** computeInt64Size(int, long) */
    public static int b(int field, long value) {
        return CodedOutputStream.computeInt64Size(field, value);
    }

    /** computeMessageSize(int, MessageLite) */
    public static int b(int field, u value) {
        int size = value.d();
        return CodedOutputStream.computeTagSize(field) + CodedOutputStream.computeRawVarint32Size(size) + size;
    }

    /** computeTagSize(int) */
    public static int c(int field) {
        return CodedOutputStream.computeTagSize(field);
    }

    /** computeInt32Size(int, int) */
    public static int d(int field, int value) {
        return CodedOutputStream.computeInt32Size(field, value);
    }

    /** computeUInt32Size(int, int) */
    public static int e(int field, int value) {
        return CodedOutputStream.computeUInt32Size(field, value);
    }

    /** computeEnumSize(int, int) */
    public static int f(int field, int value) {
        return CodedOutputStream.computeEnumSize(field, value);
    }

    /** computeBytesSizeNoTag(ByteString) */
    public static int a(d value) {
        return CodedOutputStream.computeBytesSizeNoTag(value.bytes);
    }
}
