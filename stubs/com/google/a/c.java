// Stand-in for the obfuscated protobuf-lite runtime (com.google.a); it hands the wire work to protobuf-java 2.5.0.
package com.google.a;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.InputStream;

/** AbstractParser: the parseFrom forms read the whole input and refuse uninitialized messages. */
public abstract class c<T> implements x<T> {
    /** parsePartialFrom(CodedInputStream, ExtensionRegistryLite) */
    public abstract T a(g input, j extensionRegistry) throws p;

    public T a(byte[] data) throws p {
        return parse(CodedInputStream.newInstance(data));
    }

    public T a(InputStream input) throws p {
        return parse(CodedInputStream.newInstance(input));
    }

    public T a(d data) throws p {
        return parse(data.bytes.newCodedInput());
    }

    private T parse(CodedInputStream input) throws p {
        T message = a(new g(input), j.a);
        try {
            input.checkLastTagWas(0);
        } catch (InvalidProtocolBufferException e) {
            p failure = new p(e.getMessage());
            failure.a = (u) message;
            throw failure;
        }
        if (message != null && !((u) message).c()) {
            p failure = new p(new ac().getMessage());
            failure.a = (u) message;
            throw failure;
        }
        return message;
    }
}
