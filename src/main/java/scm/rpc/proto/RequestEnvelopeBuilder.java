/*
 * Accumulates a header, a payload and an extension list for a RequestEnvelope and copies them into
 * a new message in buildPartial, with presence bits marking the header (0x1) and payload (0x2).
 * mergeFrom replaces the singular fields that are set and appends extensions. Both the stream path
 * and clone go through it: a stream is parsed by RequestEnvelope.PARSER and then merged, and clone
 * merges a fresh partial build into a new builder.
 */
package scm.rpc.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Mutable builder for RequestEnvelope.
 */
public final class RequestEnvelopeBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<RequestEnvelope, RequestEnvelopeBuilder> {
  private int bitField0;
  private RequestHeader header = RequestHeader.getDefaultInstance();
  private com.google.protobuf.ByteString payload = com.google.protobuf.ByteString.EMPTY;
  /**
   * Extensions are kept in call order, duplicates included, with no presence bit.
   */
  private List<ExtensionData> extensions = new ArrayList<ExtensionData>();

  RequestEnvelopeBuilder() {
  }

  static RequestEnvelopeBuilder create() {
    return new RequestEnvelopeBuilder();
  }

  public final RequestEnvelopeBuilder setHeader(RequestHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x1;
    header = value;
    return this;
  }

  public final RequestEnvelopeBuilder setPayload(com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x2;
    payload = value;
    return this;
  }

  public final RequestEnvelopeBuilder addExtension(ExtensionData value) {
    if (value == null) {
      throw new NullPointerException();
    }
    extensions.add(value);
    return this;
  }

  private RequestEnvelopeBuilder mergeFromStream(com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    RequestEnvelope parsedMessage = null;
    try {
      // If parsing fails, the finally block still merges the partial message from the exception
      // before it is rethrown, so fields and extensions read before the failure stay in this
      // builder.
      parsedMessage = RequestEnvelope.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (RequestEnvelope) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  private RequestEnvelopeBuilder duplicate() {
    // State passes through a built message. An unset header or payload stays unset in the copy
    // because its bit is not set.
    return new RequestEnvelopeBuilder().mergeFrom(buildPartial());
  }

  @Override
  public final RequestEnvelope buildPartial() {
    RequestEnvelope result = new RequestEnvelope('\0');
    result.header = header;
    result.payload = payload;
    // The list is copied, so extensions added to the builder afterwards do not appear in this
    // message. The header and payload are shared by reference.
    result.extensions = Collections.unmodifiableList(new ArrayList<ExtensionData>(extensions));
    result.bitField0 = bitField0;
    return result;
  }

  public final RequestEnvelope build() {
    return buildPartial();
  }

  public final RequestEnvelopeBuilder mergeFrom(RequestEnvelope other) {
    if (other == RequestEnvelope.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) == 0x1) {
      setHeader(other.header);
    }
    if ((other.bitField0 & 0x2) == 0x2) {
      setPayload(other.payload);
    }
    // Extensions are appended, not replaced. Merging a message with two extensions into a builder
    // holding one leaves three, and merging the same message twice adds its extensions twice.
    extensions.addAll(other.extensions);
    return this;
  }

  @Override
  public final RequestEnvelopeBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final RequestEnvelope getDefaultInstanceForType() {
    return RequestEnvelope.getDefaultInstance();
  }

  @Override
  public final RequestEnvelopeBuilder clone() {
    return duplicate();
  }

}
