// Stand-in for the obfuscated protobuf-lite runtime (com.google.a); it hands the wire work to protobuf-java 2.5.0.
package com.google.a;

import com.google.protobuf.LazyStringArrayList;

/** LazyStringArrayList. */
public class q extends LazyStringArrayList implements r {
    /** EMPTY */
    public static final r a = new ad(new q());

    public q() {
    }

    public q(r from) {
        super(from);
    }

    public final d a(int index) {
        return new d(getByteString(index));
    }

    public final void a(d element) {
        add(element.bytes);
    }
}
