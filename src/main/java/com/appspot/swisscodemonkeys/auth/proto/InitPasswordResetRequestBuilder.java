package com.appspot.swisscodemonkeys.auth.proto;

/**
 * Mutable builder for InitPasswordResetRequest; bitField marks which of its public fields are set.
 */
public final class InitPasswordResetRequestBuilder extends com.google.a.l implements InitPasswordResetRequestOrBuilder {
  public int bitField;
  public Object email = "";

  InitPasswordResetRequestBuilder() {
  }

  static InitPasswordResetRequestBuilder create() {
    return new InitPasswordResetRequestBuilder();
  }

  private InitPasswordResetRequestBuilder mergeFromStream(com.google.a.g input, com.google.a.j extensionRegistry)
      throws com.google.a.p {
    InitPasswordResetRequest parsedMessage = null;
    try {
      parsedMessage = InitPasswordResetRequest.PARSER.a(input, extensionRegistry);
    } catch (com.google.a.p e) {
      parsedMessage = (InitPasswordResetRequest) e.a;
      throw e;
    } finally {
      // Whatever was parsed before a failure is still merged.
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  private InitPasswordResetRequestBuilder duplicate() {
    return new InitPasswordResetRequestBuilder().mergeFrom(buildPartial());
  }

  private InitPasswordResetRequest buildPartial() {
    InitPasswordResetRequest result = new InitPasswordResetRequest('\0');
    int fromBits = bitField;
    int toBits = 0;
    if ((fromBits & 0x1) == 0x1) {
      toBits |= 0x1;
    }
    result.email = email;
    result.bitField = toBits;
    return result;
  }

  public final InitPasswordResetRequest build() {
    InitPasswordResetRequest result = buildPartial();
    if (!result.c()) {
      throw new com.google.a.ac();
    }
    return result;
  }

  public final InitPasswordResetRequestBuilder mergeFrom(InitPasswordResetRequest other) {
    // Merging the default instance is a no-op.
    if (other == InitPasswordResetRequest.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) == 0x1) {
      bitField |= 0x1;
      email = other.email;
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
