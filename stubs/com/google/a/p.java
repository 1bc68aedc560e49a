// Stand-in for the obfuscated protobuf-lite runtime (com.google.a); it hands the wire work to protobuf-java 2.5.0.
package com.google.a;

import com.google.protobuf.InvalidProtocolBufferException;

/** InvalidProtocolBufferException. */
public class p extends InvalidProtocolBufferException {
    private static final long serialVersionUID = 1L;

    /** the unfinished message */
    public u a;

    public p(String description) {
        super(description);
    }
}
