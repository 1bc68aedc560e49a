// Stand-in for the obfuscated protobuf-lite runtime (com.google.a); it hands the wire work to protobuf-java 2.5.0.
package com.google.a;

import java.io.InputStream;

/** Parser. */
public interface x<T> {
    /** parsePartialFrom(CodedInputStream, ExtensionRegistryLite) */
    T a(g input, j extensionRegistry) throws p;

    /** parseFrom(byte[]) */
    T a(byte[] data) throws p;

    /** parseFrom(InputStream) */
    T a(InputStream input) throws p;

    /** parseFrom(ByteString) */
    T a(d data) throws p;
}
