// Stand-in for the obfuscated protobuf-lite runtime (com.google.a); it hands the wire work to protobuf-java 2.5.0.
package com.google.a;

/** MessageLite.Builder. */
public interface v extends w, Cloneable {
    /** buildPartial() */
    u e();

    /** build() */
    u f();
}
