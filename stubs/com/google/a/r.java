// Stand-in for the obfuscated protobuf-lite runtime (com.google.a); it hands the wire work to protobuf-java 2.5.0.
package com.google.a;

import com.google.protobuf.LazyStringList;

/** LazyStringList. */
public interface r extends LazyStringList {
    /** getByteString(int) */
    d a(int index);

    /** add(ByteString) */
    void a(d element);
}
