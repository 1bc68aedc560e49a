/*
 * Collects a status, error text, payload and extensions for a ResponseEnvelope and copies them
 * into a new message in buildPartial, with bits 0x1, 0x2 and 0x4 marking status, error and payload
 * as set. mergeFrom overwrites the singular fields that are set and appends extensions. Stream
 * input is parsed by ResponseEnvelope.PARSER and merged, and clone merges a partial build into a
 * new builder.
 */
package scm.rpc.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Mutable builder for ResponseEnvelope.
 */
public final class ResponseEnvelopeBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<ResponseEnvelope, ResponseEnvelopeBuilder> {
  private int bitField0;
  private int status;
  /**
   * Holds either a String from setError, or the String or bytes taken from another message in
   * mergeFrom.
   */
  private Object error = "";
  private com.google.protobuf.ByteString payload = com.google.protobuf.ByteString.EMPTY;
  private List<ExtensionData> extensions = new ArrayList<ExtensionData>();

  ResponseEnvelopeBuilder() {
  }

  static ResponseEnvelopeBuilder create() {
    return new ResponseEnvelopeBuilder();
  }

  public final ResponseEnvelopeBuilder setStatus(int value) {
    // The bit is set even for 0, so a status of 0 is written explicitly. A status never set is
    // left out and still reads as 0 on the receiving side.
    bitField0 |= 0x1;
    status = value;
    return this;
  }

  public final ResponseEnvelopeBuilder setError(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x2;
    error = value;
    return this;
  }

  public final ResponseEnvelopeBuilder setPayload(com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x4;
    payload = value;
    return this;
  }

  public final ResponseEnvelopeBuilder addExtension(ExtensionData value) {
    if (value == null) {
      throw new NullPointerException();
    }
    extensions.add(value);
    return this;
  }

  private ResponseEnvelopeBuilder mergeFromStream(com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    ResponseEnvelope parsedMessage = null;
    try {
      // If parsing fails, the finally block still merges the partial message from the exception
      // before it is rethrown, so what was read is kept.
      parsedMessage = ResponseEnvelope.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (ResponseEnvelope) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  private ResponseEnvelopeBuilder duplicate() {
    return new ResponseEnvelopeBuilder().mergeFrom(buildPartial());
  }

  @Override
  public final ResponseEnvelope buildPartial() {
    ResponseEnvelope result = new ResponseEnvelope('\0');
    result.status = status;
    result.error = error;
    result.payload = payload;
    // The list is copied, so later addExtension calls on this builder do not reach the built
    // message.
    result.extensions = Collections.unmodifiableList(new ArrayList<ExtensionData>(extensions));
    result.bitField0 = bitField0;
    return result;
  }

  public final ResponseEnvelope build() {
    return buildPartial();
  }

  public final ResponseEnvelopeBuilder mergeFrom(ResponseEnvelope other) {
    if (other == ResponseEnvelope.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) == 0x1) {
      setStatus(other.status);
    }
    if ((other.bitField0 & 0x2) == 0x2) {
      // Copied without setError because other.error may be a ByteString. It keeps whichever form
      // it has.
      bitField0 |= 0x2;
      error = other.error;
    }
    if ((other.bitField0 & 0x4) == 0x4) {
      setPayload(other.payload);
    }
    // Extensions accumulate: merging the same message twice adds its extensions twice.
    extensions.addAll(other.extensions);
    return this;
  }

  @Override
  public final ResponseEnvelopeBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final ResponseEnvelope getDefaultInstanceForType() {
    return ResponseEnvelope.getDefaultInstance();
  }

  @Override
  public final ResponseEnvelopeBuilder clone() {
    return duplicate();
  }

}
