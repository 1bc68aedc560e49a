package com.zalnonex.proto.stats;

/**
 * Mutable builder for StatsRequest; bit 1 of bitField marks data as set.
 */
public final class StatsRequestBuilder extends com.google.a.l implements StatsRequestOrBuilder {
  public int bitField;
  public StatsData data = StatsData.getDefaultInstance();

  StatsRequestBuilder() {
  }

  static StatsRequestBuilder create() {
    return new StatsRequestBuilder();
  }

  private StatsRequestBuilder mergeFromStream(com.google.a.g input, com.google.a.j extensionRegistry)
      throws com.google.a.p {
    StatsRequest parsedMessage = null;
    try {
      parsedMessage = StatsRequest.PARSER.a(input, extensionRegistry);
    } catch (com.google.a.p e) {
      parsedMessage = (StatsRequest) e.a;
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
    return new StatsRequestBuilder().mergeFrom(buildPartial());
  }

  private StatsRequest buildPartial() {
    StatsRequest result = new StatsRequest('\0');
    int toBits = 0;
    if ((bitField & 0x1) == 0x1) {
      toBits |= 0x1;
    }
    result.data = data;
    result.bitField = toBits;
    return result;
  }

  public final StatsRequest build() {
    StatsRequest result = buildPartial();
    if (!result.c()) {
      throw new com.google.a.ac();
    }
    return result;
  }

  public final StatsRequestBuilder mergeFrom(StatsRequest other) {
    // Merging the default instance is a no-op.
    if (other == StatsRequest.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) == 0x1) {
      // A data already set is merged field by field; otherwise the other one replaces it.
      if ((bitField & 0x1) == 0x1 && data != StatsData.getDefaultInstance()) {
        data = StatsData.newBuilder().mergeFrom(data).mergeFrom(other.data).build();
      } else {
        data = other.data;
      }
      bitField |= 0x1;
    }
    return this;
  }

  @Override
  public final com.google.a.b_2 a(com.google.a.g input, com.google.a.j extensionRegistry)
      throws com.google.a.p {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public final com.google.a.l b() {
    return duplicate();
  }

  @Override
  public final boolean c() {
    return true;
  }

  @Override
  public final Object clone() {
    return duplicate();
  }

  @Override
  public final com.google.a.b_2 d() {
    return duplicate();
  }

  @Override
  public final com.google.a.u e() {
    return buildPartial();
  }

  @Override
  public final com.google.a.u f() {
    return build();
  }
}
