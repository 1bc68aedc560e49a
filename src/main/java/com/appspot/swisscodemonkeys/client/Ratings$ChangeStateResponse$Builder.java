/*
 * Accumulates the single optional boolean of a ChangeStateResponse and turns it into a message.
 * Values arrive either by merging another message or by parsing a stream, and both paths copy
 * value only when the source's presence bit is set. buildPartial copies the value and its bit into
 * a new message. build adds an initialization check, which always passes because the message has
 * no required fields.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;
import java.io.IOException;

public final class Ratings$ChangeStateResponse$Builder extends
          GeneratedMessageLite.Builder<Ratings$ChangeStateResponse, Ratings$ChangeStateResponse$Builder>
        implements Ratings$ChangeStateResponseOrBuilder {
  
  Ratings$ChangeStateResponse$Builder() {}
  
  static Ratings$ChangeStateResponse$Builder create() {
    return new Ratings$ChangeStateResponse$Builder();
  }

  /**
   * Builds a message from the current state and merges it into a fresh builder, so the copy shares
   * no state with this builder.
   */
  private Ratings$ChangeStateResponse$Builder copyBuilder() {
    return new Ratings$ChangeStateResponse$Builder().mergeFrom(buildPartial());
  }


  @Override
  public final Ratings$ChangeStateResponse buildPartial() {
    Ratings$ChangeStateResponse result = new Ratings$ChangeStateResponse(
        (char) 0);
    // Only the presence bit is carried over. value is copied even when that bit is clear; it is
    // then still false, because only mergeFrom assigns it, and mergeFrom sets the bit as well.
    int from_bitField0_ = bitField0;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.value = value;
    result.bitField0 = to_bitField0_;
    return result;
  }
  
  private int bitField0;
  private boolean value;

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final Ratings$ChangeStateResponse getDefaultInstanceForType() {
    return Ratings$ChangeStateResponse.getDefaultInstance();
  }

  @Override
  public final Ratings$ChangeStateResponse build() {
    Ratings$ChangeStateResponse result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final Ratings$ChangeStateResponse$Builder clone() {
    return copyBuilder();
  }

  public final Ratings$ChangeStateResponse$Builder mergeFrom(Ratings$ChangeStateResponse other) {
    // Merging the shared default instance is a no-op, detected by object identity.
    if (other == Ratings$ChangeStateResponse.getDefaultInstance()) return this;

    // An unset field in other leaves this builder's value alone; a set one overwrites it.
    if (((other.bitField0 & 0x00000001) == 0x00000001)) {
      bitField0 |= 0x00000001;
      value = other.value;
    }
    return this;
  }

  @Override
  public final Ratings$ChangeStateResponse$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return readFrom(input, extensionRegistry);
  }

  /**
   * If parsing fails partway, the finally block still merges the fields read before the error, and
   * then the exception continues to the caller.
   */
  private Ratings$ChangeStateResponse$Builder readFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    Ratings$ChangeStateResponse parsedMessage = null;
    try {
      parsedMessage = Ratings$ChangeStateResponse.parser.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // keep what was read before the error
      parsedMessage = (Ratings$ChangeStateResponse) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
}
