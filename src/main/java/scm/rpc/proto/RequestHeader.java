package scm.rpc.proto;

import java.io.IOException;

/**
 * Header written before each RPC request. RpcClient.buildHeader makes it and a subclass may set
 * more fields before it is written, so its fields are public and its size is not cached. Each
 * presence bit in bitField is its field number's bit: 0x1 type (1), 0x4000 token (15), 0x10000
 * userName (17).
 */
public final class RequestHeader extends com.google.a.k implements RequestHeaderOrBuilder {
  public static com.google.a.x<RequestHeader> PARSER = new RequestHeaderParser();
  private static final RequestHeader defaultInstance = new RequestHeader((byte) 0);
  public int bitField;
  // field 1, the request's type name; a String or its bytes
  public Object type;
  // field 15, a String or its bytes
  public Object token;
  // field 17, a String or its bytes
  public Object userName;

  static {
    defaultInstance.initFields();
  }

  private RequestHeader() {
    super((byte) 0);
  }

  // Used for the default instance, whose fields are set in the static block.
  private RequestHeader(byte noInit) {
  }

  RequestHeader(char fromBuilder) {
    this();
  }

  private RequestHeader(com.google.a.g input) throws com.google.a.p {
    initFields();
    boolean done = false;
    while (!done) {
      try {
        int tag = input.a();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10:
            bitField |= 0x1;
            type = input.e();
            break;
          case 122:
            bitField |= 0x4000;
            token = input.e();
            break;
          case 138:
            bitField |= 0x10000;
            userName = input.e();
            break;
          default:
            // Unknown fields are skipped and dropped.
            if (!input.b(tag)) {
              done = true;
            }
            break;
        }
      } catch (com.google.a.p e) {
        // The partially parsed message goes with the exception so a builder can still merge it.
        e.a = this;
        throw e;
      } catch (IOException e) {
        com.google.a.p exception = new com.google.a.p(e.getMessage());
        exception.a = this;
        throw exception;
      }
    }
  }

  RequestHeader(com.google.a.g input, byte fromParser) throws com.google.a.p {
    this(input);
  }

  public static RequestHeader getDefaultInstance() {
    return defaultInstance;
  }

  public final String getType() {
    Object ref = type;
    if (ref instanceof String) {
      return (String) ref;
    }
    com.google.a.d bytes = (com.google.a.d) ref;
    String s = bytes.d();
    if (bytes.e()) {
      type = s;
    }
    return s;
  }

  // Unlike the other messages, the String is not swapped for its bytes: the field may still change.
  private static com.google.a.d bytes(Object ref) {
    return ref instanceof String ? com.google.a.d.a((String) ref) : (com.google.a.d) ref;
  }

  private void initFields() {
    type = "";
    token = "";
    userName = "";
  }

  public static RequestHeaderBuilder newBuilder() {
    return RequestHeaderBuilder.create();
  }

  @Override
  public final void a(com.google.a.h output) throws IOException {
    if ((bitField & 0x1) == 0x1) {
      output.a(1, bytes(type));
    }
    if ((bitField & 0x4000) == 0x4000) {
      output.a(15, bytes(token));
    }
    if ((bitField & 0x10000) == 0x10000) {
      output.a(17, bytes(userName));
    }
  }

  @Override
  public final boolean c() {
    // Every field is optional.
    return true;
  }

  @Override
  public final int d() {
    int size = 0;
    if ((bitField & 0x1) == 0x1) {
      size += com.google.a.h.b(1, bytes(type));
    }
    if ((bitField & 0x4000) == 0x4000) {
      size += com.google.a.h.b(15, bytes(token));
    }
    if ((bitField & 0x10000) == 0x10000) {
      size += com.google.a.h.b(17, bytes(userName));
    }
    return size;
  }

  @Override
  public final com.google.a.v f() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  public final com.google.a.v g() {
    return newBuilder();
  }

  @Override
  protected final Object writeReplace() {
    return super.writeReplace();
  }
}
