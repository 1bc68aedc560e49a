package com.appspot.swisscodemonkeys.auth.proto;

/**
 * Mutable builder for ChangePasswordRequest; bitField marks which of its public fields are set.
 */
public final class ChangePasswordRequestBuilder extends com.google.a.l implements ChangePasswordRequestOrBuilder {
  public int bitField;
  public Object password = "";
  public Object confirmPassword = "";

  ChangePasswordRequestBuilder() {
  }

  static ChangePasswordRequestBuilder create() {
    return new ChangePasswordRequestBuilder();
  }

  private ChangePasswordRequestBuilder mergeFromStream(com.google.a.g input, com.google.a.j extensionRegistry)
      throws com.google.a.p {
    ChangePasswordRequest parsedMessage = null;
    try {
      parsedMessage = ChangePasswordRequest.PARSER.a(input, extensionRegistry);
    } catch (com.google.a.p e) {
      parsedMessage = (ChangePasswordRequest) e.a;
      throw e;
    } finally {
      // Whatever was parsed before a failure is still merged.
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  private ChangePasswordRequestBuilder duplicate() {
    return new ChangePasswordRequestBuilder().mergeFrom(buildPartial());
  }

  private ChangePasswordRequest buildPartial() {
    ChangePasswordRequest result = new ChangePasswordRequest('\0');
    int fromBits = bitField;
    int toBits = 0;
    if ((fromBits & 0x1) == 0x1) {
      toBits |= 0x1;
    }
    result.password = password;
    if ((fromBits & 0x2) == 0x2) {
      toBits |= 0x2;
    }
    result.confirmPassword = confirmPassword;
    result.bitField = toBits;
    return result;
  }

  public final ChangePasswordRequest build() {
    ChangePasswordRequest result = buildPartial();
    if (!result.c()) {
      throw new com.google.a.ac();
    }
    return result;
  }

  public final ChangePasswordRequestBuilder mergeFrom(ChangePasswordRequest other) {
    // Merging the default instance is a no-op.
    if (other == ChangePasswordRequest.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) == 0x1) {
      bitField |= 0x1;
      password = other.password;
    }
    if ((other.bitField & 0x2) == 0x2) {
      bitField |= 0x2;
      confirmPassword = other.confirmPassword;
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
