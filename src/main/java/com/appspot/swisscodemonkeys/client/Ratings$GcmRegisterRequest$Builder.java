/*
 * Accumulates the four fields of a Ratings$GcmRegisterRequest and turns them into the immutable
 * message: a string registrationId_, a boolean flag_, a ChangeStateMetadata options_ and a long
 * userId_. Each setter records its field in bitField0_ (bit 1 registrationId_, 2 flag_, 4
 * options_, 8 userId_), and buildPartial copies those bits so the message writes only fields that
 * were set. mergeFrom(message) is the shared path: readFrom parses a stream and merges the result,
 * copy merges a built message, and the message's toBuilder merges itself.
 */
package com.appspot.swisscodemonkeys.client;

public final class Ratings$GcmRegisterRequest$Builder extends
    com.google.protobuf.GeneratedMessageLite.Builder<Ratings$GcmRegisterRequest, Ratings$GcmRegisterRequest$Builder>
    implements Ratings$GcmRegisterRequestOrBuilder {
  /**
   * Presence bits, one per field; a field set to its default value still has its bit set and is
   * still written.
   */
  int bitField0_;
  private boolean flag_;
  private long userId_;
  /**
   * Holds either a String or a ByteString; mergeFrom copies whichever form the source message has.
   */
  Object registrationId_ = "";
  scm.proto.ChangeStateMetadata options_ = scm.proto.ChangeStateMetadata.getDefaultInstance();

  Ratings$GcmRegisterRequest$Builder() {}

  private Ratings$GcmRegisterRequest$Builder readFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    try {
      Ratings$GcmRegisterRequest parsedMessage = null;
      Ratings$GcmRegisterRequest parsed;
      try {
        try {
          // On a malformed stream the message constructor attaches its partly filled self to the
          // exception, which is picked up below.
          parsed = Ratings$GcmRegisterRequest.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (Ratings$GcmRegisterRequest) e.getUnfinishedMessage();
          throw e;
        }
      } catch (Throwable e) {
        // Keep whatever was parsed before the failure.
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
        throw e;
      }
      mergeFrom(parsed);
      return this;
    } catch (Throwable thrown) {
      // sneakyThrow lets checked parse exceptions escape even though the overriding mergeFrom
      // declares none.
      throw sneakyThrow(thrown);
    }
  }

  static Ratings$GcmRegisterRequest$Builder create() {
    return new Ratings$GcmRegisterRequest$Builder();
  }

  private Ratings$GcmRegisterRequest$Builder copy() {
    // The copy goes through an intermediate message, so it starts with the same values and bits,
    // but later setters on either builder do not affect the other.
    return new Ratings$GcmRegisterRequest$Builder().mergeFrom(buildPartial());
  }

  @Override
  public final Ratings$GcmRegisterRequest buildPartial() {
    Ratings$GcmRegisterRequest result = new Ratings$GcmRegisterRequest('\0');
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    // Values are copied unconditionally; an unset field carries its default ("", false, the
    // default ChangeStateMetadata or 0), and only the bit decides whether writeTo emits it.
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.registrationId_ = registrationId_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.flag_ = flag_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.options_ = options_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.userId_ = userId_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  /**
   * Stores into userId_ under bit 8, which is field 4 on the wire.
   */
  public final Ratings$GcmRegisterRequest$Builder setSyncTime(long value) {
    bitField0_ |= 0x00000008;
    userId_ = value;
    return this;
  }

  public final Ratings$GcmRegisterRequest$Builder mergeFrom(Ratings$GcmRegisterRequest other) {
    // The shared default instance has no bits set, so merging it would change nothing; the
    // identity check only skips the work.
    if (other == Ratings$GcmRegisterRequest.getDefaultInstance()) return this;
    if (((other.bitField0_ & 0x00000001) == 0x00000001)) {
      bitField0_ |= 0x00000001;
      registrationId_ = other.registrationId_;
    }
    if (((other.bitField0_ & 0x00000002) == 0x00000002)) {
      setFlag(other.flag_);
    }
    if (((other.bitField0_ & 0x00000004) == 0x00000004)) {
      scm.proto.ChangeStateMetadata value = other.options_;
      // An existing non-default options_ is merged subfield by subfield with the incoming one;
      // otherwise the incoming message simply replaces it, for example on a builder that never set
      // options.
      if (((bitField0_ & 0x00000004) == 0x00000004) &&
          options_ != scm.proto.ChangeStateMetadata.getDefaultInstance()) {
        options_ =
          scm.proto.ChangeStateMetadata.newBuilder(options_).mergeFrom(value).build();
      } else {
        options_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    if (((other.bitField0_ & 0x00000008) == 0x00000008)) {
      setSyncTime(other.userId_);
    }
    return this;
  }

  public final Ratings$GcmRegisterRequest$Builder setRegistrationId(String value) {
    bitField0_ |= 0x00000001;
    registrationId_ = value;
    return this;
  }

  public final Ratings$GcmRegisterRequest$Builder setSettings(scm.proto.ChangeStateMetadata value) {
    bitField0_ |= 0x00000004;
    options_ = value;
    return this;
  }

  public final Ratings$GcmRegisterRequest$Builder setFlag(boolean value) {
    bitField0_ |= 0x00000002;
    flag_ = value;
    return this;
  }

  /**
   * Throws if the result reports itself incomplete; isInitialized() on the message currently always reports
   * complete, so this never throws.
   */
  public final Ratings$GcmRegisterRequest build() {
    Ratings$GcmRegisterRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw new com.google.protobuf.UninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final Ratings$GcmRegisterRequest$Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    return readFrom(input, extensionRegistry);
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final Ratings$GcmRegisterRequest getDefaultInstanceForType() {
    return Ratings$GcmRegisterRequest.getDefaultInstance();
  }

  @Override
  public final Ratings$GcmRegisterRequest$Builder clone() {
    return copy();
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
