// Stand-in for the obfuscated protobuf-lite runtime (com.google.a); it hands the wire work to protobuf-java 2.5.0.
package com.google.a;

import java.io.IOException;

/** MessageLite. */
public interface u extends w {
    /** writeTo(CodedOutputStream) */
    void a(h output) throws IOException;

    /** getSerializedSize() */
    int d();

    /** toBuilder() */
    v f();

    /** newBuilderForType() */
    v g();
}
