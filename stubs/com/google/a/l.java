// Stand-in for the obfuscated protobuf-lite runtime (com.google.a); it hands the wire work to protobuf-java 2.5.0.
package com.google.a;

/** GeneratedMessageLite.Builder. */
public abstract class l extends b_2 {
    /** clone() as the builder type */
    public abstract l b();
}
