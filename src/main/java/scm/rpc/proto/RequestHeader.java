package scm.rpc.proto;

import java.io.IOException;

/**
 * Header written before each RPC request. RpcClient.buildHeader makes it and a subclass may set
 * more fields before it is written, so its fields are public and its size is not cached. Each
 * presence bit in bitField is its field number's bit: 0x1 type (1), 0x4000 token (15), 0x10000
 * userName (17).
 */
public final class RequestHeader extends com.google.protobuf.GeneratedMessageLite implements RequestHeaderOrBuilder {
  /**
   * Declared before defaultInstance; static fields initialize in order, then the static block
   * runs.
   */
  public static com.google.protobuf.Parser<RequestHeader> PARSER = new RequestHeaderParser();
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
  }

  // Used for the default instance, whose fields are set in the static block.
  private RequestHeader(byte noInit) {
  }

  RequestHeader(char fromBuilder) {
    this();
  }

  private RequestHeader(com.google.protobuf.CodedInputStream input) throws com.google.protobuf.InvalidProtocolBufferException {
    initFields();
    boolean done = false;
    while (!done) {
      try {
        // readTag returns 0 at the end of the input.
        int tag = input.readTag();
        // Each tag is the field number times 8 plus wire type 2 (length-delimited): 1*8+2 = 10,
        // 15*8+2 = 122, 17*8+2 = 138.
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10:
            bitField |= 0x1;
            type = input.readBytes();
            break;
          case 122:
            bitField |= 0x4000;
            token = input.readBytes();
            break;
          case 138:
            bitField |= 0x10000;
            userName = input.readBytes();
            break;
          default:
            // Unknown fields are skipped and dropped.
            if (!input.skipField(tag)) {
              // skipField returns false on an end-group tag, which also ends this message.
              done = true;
            }
            break;
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partially parsed message goes with the exception so a builder can still merge it.
        e.setUnfinishedMessage(this);
        throw e;
      } catch (IOException e) {
        com.google.protobuf.InvalidProtocolBufferException exception = new com.google.protobuf.InvalidProtocolBufferException(e.getMessage());
        exception.setUnfinishedMessage(this);
        throw exception;
      }
    }
  }

  RequestHeader(com.google.protobuf.CodedInputStream input, byte fromParser) throws com.google.protobuf.InvalidProtocolBufferException {
    this(input);
  }

  public static RequestHeader getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final RequestHeader getDefaultInstanceForType() {
    return defaultInstance;
  }

  public final String getType() {
    Object ref = type;
    if (ref instanceof String) {
      return (String) ref;
    }
    com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString) ref;
    String s = bytes.toStringUtf8();
    if (bytes.isValidUtf8()) {
      // Only valid UTF-8 is cached as a String; invalid bytes are decoded again on every call and
      // are written back unchanged.
      type = s;
    }
    return s;
  }

  // Unlike the other messages, the String is not swapped for its bytes: the field may still change.
  private static com.google.protobuf.ByteString bytes(Object ref) {
    return ref instanceof String ? com.google.protobuf.ByteString.copyFromUtf8((String) ref) : (com.google.protobuf.ByteString) ref;
  }

  private void initFields() {
    // Absent fields read as the empty string; the parse constructor calls this before reading.
    type = "";
    token = "";
    userName = "";
  }

  public static RequestHeaderBuilder newBuilder() {
    return RequestHeaderBuilder.create();
  }

  @Override
  public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // A field is written only if its bit is set; assigning type, token or userName directly
    // without the bit leaves it out of both writeTo and getSerializedSize.
    if ((bitField & 0x1) == 0x1) {
      output.writeBytes(1, bytes(type));
    }
    if ((bitField & 0x4000) == 0x4000) {
      output.writeBytes(15, bytes(token));
    }
    if ((bitField & 0x10000) == 0x10000) {
      output.writeBytes(17, bytes(userName));
    }
  }

  @Override
  public final boolean isInitialized() {
    // Every field is optional.
    return true;
  }

  @Override
  public final int getSerializedSize() {
    // Recomputed on every call because the public fields may change between calls. Example: a
    // userName of "bob" costs 2 (tag 138 is a two-byte varint) + 1 (length) + 3 = 6 bytes.
    int size = 0;
    if ((bitField & 0x1) == 0x1) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, bytes(type));
    }
    if ((bitField & 0x4000) == 0x4000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(15, bytes(token));
    }
    if ((bitField & 0x10000) == 0x10000) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(17, bytes(userName));
    }
    return size;
  }

  @Override
  public final RequestHeaderBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  public final RequestHeaderBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  protected final Object writeReplace() throws java.io.ObjectStreamException {
    // Java serialization goes through the superclass, which stores the message's wire bytes.
    return super.writeReplace();
  }
}
