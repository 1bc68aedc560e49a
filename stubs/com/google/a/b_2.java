// Stand-in for the obfuscated protobuf-lite runtime (com.google.a); it hands the wire work to protobuf-java 2.5.0.
package com.google.a;

import java.io.IOException;
import java.util.Collection;

/** AbstractMessageLite.Builder. */
public abstract class b_2 implements v {
    /** mergeFrom(CodedInputStream, ExtensionRegistryLite) */
    public abstract b_2 a(g input, j extensionRegistry) throws IOException;

    /** mergeFrom(ByteString): reads the whole input. */
    public b_2 a(d data) throws IOException {
        com.google.protobuf.CodedInputStream input = data.bytes.newCodedInput();
        a(new g(input), j.a);
        input.checkLastTagWas(0);
        return this;
    }

    /** clone() */
    public abstract b_2 d();

    /** addAll(Iterable, Collection): adds every value, refusing nulls. */
    public static <T> void a(Iterable<T> values, Collection<? super T> list) {
        for (T value : values) {
            if (value == null) {
                throw new NullPointerException();
            }
            list.add(value);
        }
    }
}
