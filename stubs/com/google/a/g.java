// Stand-in for the obfuscated protobuf-lite runtime (com.google.a); it hands the wire work to protobuf-java 2.5.0.
package com.google.a;

import com.google.protobuf.CodedInputStream;
import java.io.IOException;

/** CodedInputStream, wrapped. */
public final class g {
    final CodedInputStream input;

    g(CodedInputStream input) {
        this.input = input;
    }

    /** readTag() */
    public final int a() throws IOException {
        return input.readTag();
    }

    /** skipField(int) */
    public final boolean b(int tag) throws IOException {
        return input.skipField(tag);
    }

    /** readInt64() */
    public final long b() throws IOException {
        return input.readInt64();
    }

    /** readUInt32() */
    public final int c() throws IOException {
        return input.readUInt32();
    }

    /** readBool() */
    public final boolean d() throws IOException {
        return input.readBool();
    }

    /** readBytes() */
    public final d e() throws IOException {
        return new d(input.readBytes());
    }

    /** readEnum() */
    public final int f() throws IOException {
        return input.readEnum();
    }

    /** readInt32() */
    public final int g() throws IOException {
        return input.readInt32();
    }

    /** readRawLittleEndian32() */
    public final int h() throws IOException {
        return input.readRawLittleEndian32();
    }

    /** readRawLittleEndian64() */
    public final long i() throws IOException {
        return input.readRawLittleEndian64();
    }

    /** readMessage(Parser, ExtensionRegistryLite) */
    public final <T> T a(x<T> parser, j extensionRegistry) throws IOException {
        int length = input.readRawVarint32();
        int oldLimit = input.pushLimit(length);
        T result = parser.a(this, extensionRegistry);
        input.checkLastTagWas(0);
        input.popLimit(oldLimit);
        return result;
    }
}
