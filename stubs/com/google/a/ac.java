// Stand-in for the obfuscated protobuf-lite runtime (com.google.a); it hands the wire work to protobuf-java 2.5.0.
package com.google.a;

import com.google.protobuf.UninitializedMessageException;
import java.util.Collections;

/** UninitializedMessageException. */
public class ac extends UninitializedMessageException {
    private static final long serialVersionUID = 1L;

    public ac() {
        super(Collections.<String>emptyList());
    }
}
