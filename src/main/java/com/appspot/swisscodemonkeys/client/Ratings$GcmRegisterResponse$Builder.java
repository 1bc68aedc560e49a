/*
 * Accumulates a single boolean, kept in flag_, and builds it into a Ratings$GcmRegisterResponse
 * whose success field and presence bit mirror the builder's. No setter is present, so values enter
 * only through mergeFrom, either from another message or from readFrom, which parses a stream and
 * merges the result, keeping partial data when parsing fails.
 */
package com.appspot.swisscodemonkeys.client;

public final class Ratings$GcmRegisterResponse$Builder extends
    com.google.protobuf.GeneratedMessageLite.Builder<Ratings$GcmRegisterResponse, Ratings$GcmRegisterResponse$Builder>
    implements Ratings$GcmRegisterResponseOrBuilder {
  /**
   * Bit 1 is the only bit used; it marks flag_ as present so the built message writes the success
   * field.
   */
  private int bitField0_;
  private boolean flag_;

  Ratings$GcmRegisterResponse$Builder() {}

  static Ratings$GcmRegisterResponse$Builder create() {
    return new Ratings$GcmRegisterResponse$Builder();
  }

  private Ratings$GcmRegisterResponse$Builder readFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    try {
      Ratings$GcmRegisterResponse parsedMessage = null;
      Ratings$GcmRegisterResponse parsed;
      try {
        try {
          parsed = Ratings$GcmRegisterResponse.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (Ratings$GcmRegisterResponse) e.getUnfinishedMessage();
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
      // sneakyThrow rethrows checked parse exceptions although mergeFrom declares none.
      throw sneakyThrow(thrown);
    }
  }

  private Ratings$GcmRegisterResponse$Builder copy() {
    // The copy goes through an intermediate message and shares no later changes with this builder.
    return new Ratings$GcmRegisterResponse$Builder().mergeFrom(buildPartial());
  }

  @Override
  public final Ratings$GcmRegisterResponse buildPartial() {
    Ratings$GcmRegisterResponse result = new Ratings$GcmRegisterResponse('\0');
    // Example: after merging a message with success true, bitField0_ is 1, so the result gets bit
    // 1 and success true; with the bit clear it gets 0 and success false.
    int to_bitField0_ = ((bitField0_ & 0x00000001) == 0x00000001) ? 0x00000001 : 0;
    result.success = flag_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public final Ratings$GcmRegisterResponse$Builder mergeFrom(Ratings$GcmRegisterResponse other) {
    // Identity test against the shared default, which has no bit set, so skipping it loses
    // nothing.
    if (other == Ratings$GcmRegisterResponse.getDefaultInstance()) return this;
    if (((other.bitField0_ & 0x00000001) == 0x00000001)) {
      bitField0_ |= 0x00000001;
      flag_ = other.success;
    }
    return this;
  }

  @Override
  public final Ratings$GcmRegisterResponse$Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    return readFrom(input, extensionRegistry);
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final Ratings$GcmRegisterResponse getDefaultInstanceForType() {
    return Ratings$GcmRegisterResponse.getDefaultInstance();
  }

  @Override
  public final Ratings$GcmRegisterResponse$Builder clone() {
    return copy();
  }

  @Override
  public final Ratings$GcmRegisterResponse build() {
    Ratings$GcmRegisterResponse result = buildPartial();
    if (!result.isInitialized()) {
      throw new com.google.protobuf.UninitializedMessageException(result);
    }
    return result;
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
