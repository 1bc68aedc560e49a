/*
 * Holds one reply on the wire: an int32 status, optional error text, optional payload bytes and a
 * repeated list of extension messages. Messages come from PARSER, which reaches the stream
 * constructor, or from ResponseEnvelopeBuilder, which writes the package-private fields and
 * bitField0 directly. writeTo and getSerializedSize emit status, error and payload only when their
 * presence bit is set, and every extension in list order; the size is computed once and cached.
 * The error text is held either as a String or as its UTF-8 bytes, and getError and getErrorBytes
 * convert it lazily in each direction.
 */
package scm.rpc.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The body of every RPC reply: the status (field 1, 0 = ok), the server's error text when it is not
 * ok (field 2), the bytes of the reply message (field 3) and the extensions' replies (field 4).
 */
public final class ResponseEnvelope extends com.google.protobuf.GeneratedMessageLite {
  public static com.google.protobuf.Parser<ResponseEnvelope> PARSER = new ResponseEnvelopeParser();
  private static final ResponseEnvelope defaultInstance = new ResponseEnvelope((byte) 0);
  /**
   * -1 means the size has not been computed yet.
   */
  private int memoizedSerializedSize = -1;
  /**
   * Presence bits: 0x1 status, 0x2 error, 0x4 payload. Extensions have none.
   */
  int bitField0;
  // field 1
  int status;
  // field 2, a String or its bytes
  Object error;
  // field 3
  com.google.protobuf.ByteString payload;
  // field 4
  List<ExtensionData> extensions;

  static {
    defaultInstance.initFields();
  }

  private ResponseEnvelope() {
  }

  // Used for the default instance, whose fields are set in the static block.
  private ResponseEnvelope(byte noInit) {
  }

  ResponseEnvelope(char fromBuilder) {
    this();
  }

  private ResponseEnvelope(com.google.protobuf.CodedInputStream input) throws com.google.protobuf.InvalidProtocolBufferException {
    // Defaults are set first, so an unset status reads as 0, the ok value, and an unset error as
    // empty text.
    initFields();
    boolean done = false;
    List<ExtensionData> parsedExtensions = new ArrayList<ExtensionData>();
    try {
      while (!done) {
        // Tag 8 is field 1 as a varint (1 << 3 | 0). 18, 26 and 34 are fields 2, 3 and 4 as
        // length-delimited values (wire type 2). Tag 0 ends the input. A later copy of a singular
        // field overwrites the earlier one.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8:
            bitField0 |= 0x1;
            status = input.readInt32();
            break;
          case 18:
            bitField0 |= 0x2;
            // The error is kept as raw bytes; getError decodes them only when asked.
            error = input.readBytes();
            break;
          case 26:
            bitField0 |= 0x4;
            payload = input.readBytes();
            break;
          case 34:
            parsedExtensions.add(input.readMessage(ExtensionData.PARSER, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()));
            break;
          default:
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      e.setUnfinishedMessage(this);
      throw e;
    } catch (IOException e) {
      com.google.protobuf.InvalidProtocolBufferException exception = new com.google.protobuf.InvalidProtocolBufferException(e.getMessage());
      exception.setUnfinishedMessage(this);
      throw exception;
    } finally {
      // Also runs when parsing fails, so the unfinished message attached to the exception has the
      // extensions read until then.
      extensions = Collections.unmodifiableList(parsedExtensions);
    }
  }

  ResponseEnvelope(com.google.protobuf.CodedInputStream input, byte fromParser) throws com.google.protobuf.InvalidProtocolBufferException {
    this(input);
  }

  public static ResponseEnvelope getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final ResponseEnvelope getDefaultInstanceForType() {
    return defaultInstance;
  }

  public final int getStatus() {
    return status;
  }

  public final String getError() {
    Object ref = error;
    if (ref instanceof String) {
      return (String) ref;
    }
    com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString) ref;
    String s = bytes.toStringUtf8();
    // The decoded String replaces the bytes only when they are valid UTF-8. Otherwise the original
    // bytes stay, so writing re-sends them unchanged and each call decodes them again.
    if (bytes.isValidUtf8()) {
      error = s;
    }
    return s;
  }

  private com.google.protobuf.ByteString getErrorBytes() {
    Object ref = error;
    if (ref instanceof String) {
      // A String is encoded once and the bytes replace it, so later size and write calls reuse the
      // same bytes.
      com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      error = bytes;
      return bytes;
    }
    return (com.google.protobuf.ByteString) ref;
  }

  public final com.google.protobuf.ByteString getPayload() {
    return payload;
  }

  public final List<ExtensionData> getExtensions() {
    return extensions;
  }

  private void initFields() {
    status = 0;
    error = "";
    payload = com.google.protobuf.ByteString.EMPTY;
    extensions = Collections.emptyList();
  }

  public static ResponseEnvelopeBuilder newBuilder() {
    return ResponseEnvelopeBuilder.create();
  }

  @Override
  public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // Fills the size cache first. This also turns a String error into bytes, which the write below
    // then reuses.
    getSerializedSize();
    if ((bitField0 & 0x1) == 0x1) {
      output.writeInt32(1, status);
    }
    if ((bitField0 & 0x2) == 0x2) {
      output.writeBytes(2, getErrorBytes());
    }
    if ((bitField0 & 0x4) == 0x4) {
      output.writeBytes(3, payload);
    }
    for (ExtensionData extension : extensions) {
      output.writeMessage(4, extension);
    }
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if ((bitField0 & 0x1) == 0x1) {
      // Status 0 costs 2 bytes, one for the tag and one for the value. A negative status is
      // sign-extended to 64 bits and takes 10 value bytes.
      size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, status);
    }
    if ((bitField0 & 0x2) == 0x2) {
      // An error of "oops" adds 6 bytes: the tag, the length 4 and the four text bytes.
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getErrorBytes());
    }
    if ((bitField0 & 0x4) == 0x4) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, payload);
    }
    for (ExtensionData extension : extensions) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, extension);
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public final ResponseEnvelopeBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  public final ResponseEnvelopeBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  protected final Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }
}
