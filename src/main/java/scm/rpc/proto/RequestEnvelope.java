/*
 * Holds one request on the wire: an optional header message, optional payload bytes and a repeated
 * list of extension messages, each under its protobuf field number. A message is either parsed
 * from a CodedInputStream through PARSER, which reaches the stream constructor, or assembled by
 * RequestEnvelopeBuilder, which fills the package-private fields and bitField0 directly. writeTo
 * and getSerializedSize emit fields 1 and 2 only when their presence bit is set, and every
 * extension in list order. The serialized size is computed once and cached.
 */
package scm.rpc.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The body of every RPC request: the header (field 1) naming the request's type, the bytes of the
 * request message (field 2) and the extensions sent with it (field 3).
 */
public final class RequestEnvelope extends com.google.protobuf.GeneratedMessageLite {
  public static com.google.protobuf.Parser<RequestEnvelope> PARSER = new RequestEnvelopeParser();
  private static final RequestEnvelope defaultInstance = new RequestEnvelope((byte) 0);
  /**
   * -1 marks the size as not yet computed. An empty message caches 0.
   */
  private int memoizedSerializedSize = -1;
  /**
   * Presence bits: 0x1 header, 0x2 payload. Extensions have no bit; an empty list means none.
   */
  int bitField0;
  // field 1
  RequestHeader header;
  // field 2
  com.google.protobuf.ByteString payload;
  // field 3
  List<ExtensionData> extensions;

  static {
    defaultInstance.initFields();
  }

  private RequestEnvelope() {
  }

  // Used for the default instance, whose fields are set in the static block.
  private RequestEnvelope(byte noInit) {
  }

  RequestEnvelope(char fromBuilder) {
    this();
  }

  private RequestEnvelope(com.google.protobuf.CodedInputStream input) throws com.google.protobuf.InvalidProtocolBufferException {
    // Fields start at their defaults, so absent fields read as the default header, empty bytes and
    // an empty list.
    initFields();
    boolean done = false;
    List<ExtensionData> parsedExtensions = new ArrayList<ExtensionData>();
    try {
      while (!done) {
        // A tag is the field number shifted left by 3, or-ed with the wire type. 10 is field 1 and
        // 18 is field 2, both length-delimited (type 2), and 26 is field 3. Tag 0 means end of
        // input. A repeated header or payload replaces the earlier value.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10:
            bitField0 |= 0x1;
            header = input.readMessage(RequestHeader.PARSER, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry());
            break;
          case 18:
            bitField0 |= 0x2;
            payload = input.readBytes();
            break;
          case 26:
            // Each occurrence of field 3 appends one parsed extension, keeping wire order.
            parsedExtensions.add(input.readMessage(ExtensionData.PARSER, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry()));
            break;
          default:
            // skipField returns false on an end-group tag, which ends this message.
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
      // Other I/O errors are wrapped, so callers see only InvalidProtocolBufferException, again
      // with the partly parsed message attached.
      com.google.protobuf.InvalidProtocolBufferException exception = new com.google.protobuf.InvalidProtocolBufferException(e.getMessage());
      exception.setUnfinishedMessage(this);
      throw exception;
    } finally {
      // Runs on failure too, so the unfinished message attached to the exception still has the
      // extensions read so far, as an unmodifiable list.
      extensions = Collections.unmodifiableList(parsedExtensions);
    }
  }

  RequestEnvelope(com.google.protobuf.CodedInputStream input, byte fromParser) throws com.google.protobuf.InvalidProtocolBufferException {
    this(input);
  }

  public static RequestEnvelope getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final RequestEnvelope getDefaultInstanceForType() {
    return defaultInstance;
  }

  public final RequestHeader getHeader() {
    return header;
  }

  public final com.google.protobuf.ByteString getPayload() {
    return payload;
  }

  public final List<ExtensionData> getExtensions() {
    return extensions;
  }

  private void initFields() {
    header = RequestHeader.getDefaultInstance();
    payload = com.google.protobuf.ByteString.EMPTY;
    extensions = Collections.emptyList();
  }

  public static RequestEnvelopeBuilder newBuilder() {
    return RequestEnvelopeBuilder.create();
  }

  @Override
  public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // Fills the size cache before writing. writeMessage derives each nested message's length
    // prefix from its getSerializedSize.
    getSerializedSize();
    if ((bitField0 & 0x1) == 0x1) {
      output.writeMessage(1, header);
    }
    if ((bitField0 & 0x2) == 0x2) {
      output.writeBytes(2, payload);
    }
    for (ExtensionData extension : extensions) {
      output.writeMessage(3, extension);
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
      // A header of n bytes adds 1 tag byte, a varint length and the n bytes; for n = 10 that is
      // 12.
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, header);
    }
    if ((bitField0 & 0x2) == 0x2) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, payload);
    }
    for (ExtensionData extension : extensions) {
      // Each extension is counted separately under field 3, matching the loop in writeTo.
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, extension);
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public final RequestEnvelopeBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  public final RequestEnvelopeBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  protected final Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }
}
