package com.appspot.swisscodemonkeys.proto;

/**
 * Mutable builder for NestedValue; bitField0 marks which of its public fields are set.
 */
public final class NestedValueBuilder extends com.google.a.l implements NestedValueOrBuilder {
  public int bitField0;
  public Object accountId = "";
  public Object signature = "";

  NestedValueBuilder() {
  }

  static NestedValueBuilder create() {
    return new NestedValueBuilder();
  }

  private NestedValueBuilder mergeFromStream(com.google.a.g input, com.google.a.j extensionRegistry)
      throws com.google.a.p {
    NestedValue parsedMessage = null;
    try {
      parsedMessage = NestedValue.PARSER.a(input, extensionRegistry);
    } catch (com.google.a.p e) {
      parsedMessage = (NestedValue) e.a;
      throw e;
    } finally {
      // Whatever was parsed before a failure is still merged.
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  private NestedValueBuilder duplicate() {
    return new NestedValueBuilder().mergeFrom(buildPartial());
  }

  public final NestedValue buildPartial() {
    NestedValue result = new NestedValue('\0');
    int fromBits = bitField0;
    int toBits = 0;
    if ((fromBits & 0x1) == 0x1) {
      toBits |= 0x1;
    }
    result.accountId = accountId;
    if ((fromBits & 0x2) == 0x2) {
      toBits |= 0x2;
    }
    result.signature = signature;
    result.bitField0 = toBits;
    return result;
  }

  public final NestedValue build() {
    NestedValue result = buildPartial();
    if (!result.c()) {
      throw new com.google.a.ac();
    }
    return result;
  }

  public final NestedValueBuilder mergeFrom(NestedValue other) {
    // Merging the default instance is a no-op.
    if (other == NestedValue.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) == 0x1) {
      bitField0 |= 0x1;
      accountId = other.accountId;
    }
    if ((other.bitField0 & 0x2) == 0x2) {
      bitField0 |= 0x2;
      signature = other.signature;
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
