/*
 * Assembles CreatePasswordRequest messages from public fields that callers set or that are merged
 * in from a message or a stream. buildPartial hands the current values and presence bits to a new
 * message. A merge takes only the source's fields whose bit is set, replacing the builder's value
 * for each.
 */
package com.appspot.swisscodemonkeys.auth.proto;

/**
 * Mutable builder for CreatePasswordRequest; bitField marks which of its public fields are set.
 */
public final class CreatePasswordRequestBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<CreatePasswordRequest, CreatePasswordRequestBuilder> implements CreatePasswordRequestOrBuilder {
  public int bitField;
  public Object email = "";
  public Object password = "";

  CreatePasswordRequestBuilder() {
  }

  static CreatePasswordRequestBuilder create() {
    return new CreatePasswordRequestBuilder();
  }

  private CreatePasswordRequestBuilder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    CreatePasswordRequest parsedMessage = null;
    try {
      parsedMessage = CreatePasswordRequest.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (CreatePasswordRequest) e.getUnfinishedMessage();
      throw e;
    } finally {
      // Whatever was parsed before a failure is still merged.
      if (parsedMessage != null) {
        // Runs on success and failure alike, so fields read before a parse error are kept in the
        // builder when the exception is thrown.
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  private CreatePasswordRequestBuilder duplicate() {
    // Used by clone; a field whose bit is clear is not merged, so the copy holds the empty default
    // for it.
    return new CreatePasswordRequestBuilder().mergeFrom(buildPartial());
  }

  @Override
  public final CreatePasswordRequest buildPartial() {
    CreatePasswordRequest result = new CreatePasswordRequest('\0');
    int fromBits = bitField;
    int toBits = 0;
    if ((fromBits & 0x1) == 0x1) {
      toBits |= 0x1;
    }
    // Copied unconditionally; the bit alone decides whether it is serialized.
    result.email = email;
    if ((fromBits & 0x2) == 0x2) {
      toBits |= 0x2;
    }
    result.password = password;
    // The message gets its own copy of the bits, so later bit changes in the builder do not reach
    // it.
    result.bitField = toBits;
    return result;
  }

  public final CreatePasswordRequest build() {
    CreatePasswordRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw new com.google.protobuf.UninitializedMessageException(result);
    }
    return result;
  }

  public final CreatePasswordRequestBuilder mergeFrom(CreatePasswordRequest other) {
    // The default instance has no bits set, so it is skipped by identity.
    if (other == CreatePasswordRequest.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) == 0x1) {
      bitField |= 0x1;
      email = other.email;
    }
    if ((other.bitField & 0x2) == 0x2) {
      bitField |= 0x2;
      password = other.password;
    }
    return this;
  }

  @Override
  public final CreatePasswordRequestBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public final boolean isInitialized() {
    // Every field is optional, so build never throws.
    return true;
  }

  @Override
  public final CreatePasswordRequest getDefaultInstanceForType() {
    return CreatePasswordRequest.getDefaultInstance();
  }

  @Override
  public final CreatePasswordRequestBuilder clone() {
    return duplicate();
  }

}
