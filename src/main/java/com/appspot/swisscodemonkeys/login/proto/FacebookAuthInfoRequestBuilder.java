/*
 * Collects the token of a FacebookAuthInfoRequest and turns it into a message. Input comes from
 * direct assignment, from another message or from a byte stream. Stream input is parsed into a
 * message by PARSER and then merged, so both paths end in mergeFrom(FacebookAuthInfoRequest).
 * buildPartial copies the token into a new message and maps bit 0x1 of presentFields onto the
 * message's bitField.
 */
package com.appspot.swisscodemonkeys.login.proto;

/**
 * Mutable builder for FacebookAuthInfoRequest; presentFields marks which of its public fields are set.
 */
public final class FacebookAuthInfoRequestBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<FacebookAuthInfoRequest, FacebookAuthInfoRequestBuilder> implements FacebookAuthInfoRequestOrBuilder {
  /**
   * Code that assigns accessToken directly must also set bit 0x1 here. Otherwise the message gets
   * the value but does not write it.
   */
  public int presentFields;
  public Object accessToken = "";

  FacebookAuthInfoRequestBuilder() {
  }

  static FacebookAuthInfoRequestBuilder create() {
    return new FacebookAuthInfoRequestBuilder();
  }

  private FacebookAuthInfoRequestBuilder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    FacebookAuthInfoRequest parsedMessage = null;
    try {
      parsedMessage = FacebookAuthInfoRequest.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // On a parse error the partial message is recovered here, so the finally block still merges
      // it before the exception leaves.
      parsedMessage = (FacebookAuthInfoRequest) e.getUnfinishedMessage();
      throw e;
    } finally {
      // Whatever was parsed before a failure is still merged.
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  private FacebookAuthInfoRequestBuilder duplicate() {
    // Only a token whose bit is set survives the copy, because mergeFrom skips unset fields. A
    // token assigned without its bit comes back as "".
    return new FacebookAuthInfoRequestBuilder().mergeFrom(buildPartial());
  }

  @Override
  public final FacebookAuthInfoRequest buildPartial() {
    FacebookAuthInfoRequest result = new FacebookAuthInfoRequest('\0');
    int fromBits = presentFields;
    int toBits = 0;
    if ((fromBits & 0x1) == 0x1) {
      toBits |= 0x1;
    }
    // The value is copied whether or not its bit is set; the bit alone decides whether it is
    // written.
    result.accessToken = accessToken;
    result.bitField = toBits;
    return result;
  }

  public final FacebookAuthInfoRequest build() {
    FacebookAuthInfoRequest result = buildPartial();
    // The message's isInitialized always returns true, so this check never throws here.
    if (!result.isInitialized()) {
      throw new com.google.protobuf.UninitializedMessageException(result);
    }
    return result;
  }

  public final FacebookAuthInfoRequestBuilder mergeFrom(FacebookAuthInfoRequest other) {
    // The default instance has no bits set, so merging it would change nothing; the identity check
    // only skips the work.
    if (other == FacebookAuthInfoRequest.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) == 0x1) {
      presentFields |= 0x1;
      // The reference, String or ByteString, is shared rather than copied.
      accessToken = other.accessToken;
    }
    return this;
  }

  @Override
  public final FacebookAuthInfoRequestBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final FacebookAuthInfoRequest getDefaultInstanceForType() {
    return FacebookAuthInfoRequest.getDefaultInstance();
  }

  @Override
  public final FacebookAuthInfoRequestBuilder clone() {
    return duplicate();
  }

}
