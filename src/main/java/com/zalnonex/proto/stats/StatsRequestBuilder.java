/*
 * Holds one StatsData for a request and copies it into a new StatsRequest on build. mergeFrom
 * takes data from any non-default request whose bit is set, merging it into data already held. The
 * stream path parses a full request first and merges that, even after a parse error.
 */
package com.zalnonex.proto.stats;

/**
 * Mutable builder for StatsRequest; bit 1 of bitField marks data as set.
 */
public final class StatsRequestBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<StatsRequest, StatsRequestBuilder> implements StatsRequestOrBuilder {
  public int bitField;
  /**
   * Public: writing here without setting bit 0x1 leaves data out of what the built message writes.
   */
  public StatsData data = StatsData.getDefaultInstance();

  StatsRequestBuilder() {
  }

  static StatsRequestBuilder create() {
    return new StatsRequestBuilder();
  }

  private StatsRequestBuilder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    StatsRequest parsedMessage = null;
    try {
      parsedMessage = StatsRequest.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // The request constructor attaches itself before throwing, so the cast yields a partial
      // request with whatever data was read.
      parsedMessage = (StatsRequest) e.getUnfinishedMessage();
      throw e;
    } finally {
      // Whatever was parsed before a failure is still merged.
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  private StatsRequestBuilder duplicate() {
    // The clone shares the same batch reference and bit.
    return new StatsRequestBuilder().mergeFrom(buildPartial());
  }

  @Override
  public final StatsRequest buildPartial() {
    StatsRequest result = new StatsRequest('\0');
    int toBits = 0;
    if ((bitField & 0x1) == 0x1) {
      toBits |= 0x1;
    }
    // Data is copied even with bit 0x1 clear; only the bit decides whether it is written.
    result.data = data;
    result.bitField = toBits;
    return result;
  }

  public final StatsRequest build() {
    StatsRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw new com.google.protobuf.UninitializedMessageException(result);
    }
    return result;
  }

  public final StatsRequestBuilder mergeFrom(StatsRequest other) {
    if (other == StatsRequest.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) == 0x1) {
      // A data already set is merged field by field; otherwise the other one replaces it.
      if ((bitField & 0x1) == 0x1 && data != StatsData.getDefaultInstance()) {
        // build is used rather than buildPartial; since StatsData is always initialized, it never
        // throws here.
        data = StatsData.newBuilder().mergeFrom(data).mergeFrom(other.data).build();
      } else {
        data = other.data;
      }
      bitField |= 0x1;
    }
    return this;
  }

  @Override
  public final StatsRequestBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final StatsRequest getDefaultInstanceForType() {
    return StatsRequest.getDefaultInstance();
  }

  @Override
  public final StatsRequestBuilder clone() {
    return duplicate();
  }

}
