// Stand-in for the obfuscated protobuf-lite runtime (com.google.a); it hands the wire work to protobuf-java 2.5.0.
package com.google.a;

import com.google.protobuf.UnmodifiableLazyStringList;

/** UnmodifiableLazyStringList. */
public class ad extends UnmodifiableLazyStringList implements r {
    public ad(r list) {
        super(list);
    }

    public final d a(int index) {
        return new d(getByteString(index));
    }

    public final void a(d element) {
        add(element.bytes);
    }
}
