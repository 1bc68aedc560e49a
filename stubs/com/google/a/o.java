// Stand-in for the obfuscated protobuf-lite runtime (com.google.a); it hands the wire work to protobuf-java 2.5.0.
package com.google.a;

/** Internal.EnumLiteMap. */
public interface o<T> {
    /** findValueByNumber(int) */
    T a(int number);
}
