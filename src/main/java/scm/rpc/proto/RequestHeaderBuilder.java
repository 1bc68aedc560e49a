/*
 * Holds the three string fields of a RequestHeader as public fields that callers set directly,
 * each with its presence bit in bitField, and copies them into a new message in buildPartial.
 * There are no setters, so a caller must set both the value and its bit; RequestHeader does not
 * write a value whose bit is clear. Stream input is parsed by RequestHeader.PARSER and merged
 * field by field, and clone merges a partial build into a new builder.
 */
package scm.rpc.proto;

/**
 * Mutable builder for RequestHeader; bitField marks which of its public fields are set, with the
 * same bits as the message.
 */
public final class RequestHeaderBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<RequestHeader, RequestHeaderBuilder> implements RequestHeaderOrBuilder {
  public int bitField;
  /**
   * Each field may hold a String or a ByteString. Both forms pass to the message unchanged.
   */
  public Object type = "";
  public Object token = "";
  public Object userName = "";

  RequestHeaderBuilder() {
  }

  static RequestHeaderBuilder create() {
    return new RequestHeaderBuilder();
  }

  private RequestHeaderBuilder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    RequestHeader parsedMessage = null;
    try {
      parsedMessage = RequestHeader.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (RequestHeader) e.getUnfinishedMessage();
      throw e;
    } finally {
      // Whatever was parsed before a failure is still merged.
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  private RequestHeaderBuilder duplicate() {
    return new RequestHeaderBuilder().mergeFrom(buildPartial());
  }

  @Override
  public final RequestHeader buildPartial() {
    RequestHeader result = new RequestHeader('\0');
    // Only the three known bits survive. A bitField of 0x4003 gives the message 0x4001, so stray
    // bits never mark a field as present.
    result.bitField = bitField & (0x1 | 0x4000 | 0x10000);
    result.type = type;
    result.token = token;
    result.userName = userName;
    return result;
  }

  public final RequestHeader build() {
    RequestHeader result = buildPartial();
    if (!result.isInitialized()) {
      throw new com.google.protobuf.UninitializedMessageException(result);
    }
    return result;
  }

  public final RequestHeaderBuilder mergeFrom(RequestHeader other) {
    if (other == RequestHeader.getDefaultInstance()) {
      return this;
    }
    // A field is copied only when its bit is set in the other message. The value replaces this
    // builder's value by reference, in whichever form it has.
    if ((other.bitField & 0x1) == 0x1) {
      bitField |= 0x1;
      type = other.type;
    }
    if ((other.bitField & 0x4000) == 0x4000) {
      bitField |= 0x4000;
      token = other.token;
    }
    if ((other.bitField & 0x10000) == 0x10000) {
      bitField |= 0x10000;
      userName = other.userName;
    }
    return this;
  }

  @Override
  public final RequestHeaderBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final RequestHeader getDefaultInstanceForType() {
    return RequestHeader.getDefaultInstance();
  }

  @Override
  public final RequestHeaderBuilder clone() {
    return duplicate();
  }

}
