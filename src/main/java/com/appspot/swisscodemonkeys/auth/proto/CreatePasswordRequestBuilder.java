package com.appspot.swisscodemonkeys.auth.proto;

/**
 * Mutable builder for CreatePasswordRequest; bitField marks which of its public fields are set.
 */
public final class CreatePasswordRequestBuilder extends com.google.a.l implements CreatePasswordRequestOrBuilder {
  public int bitField;
  public Object email = "";
  public Object password = "";

  CreatePasswordRequestBuilder() {
  }

  static CreatePasswordRequestBuilder create() {
    return new CreatePasswordRequestBuilder();
  }

  private CreatePasswordRequestBuilder mergeFromStream(com.google.a.g input, com.google.a.j extensionRegistry)
      throws com.google.a.p {
    CreatePasswordRequest parsedMessage = null;
    try {
      parsedMessage = CreatePasswordRequest.PARSER.a(input, extensionRegistry);
    } catch (com.google.a.p e) {
      parsedMessage = (CreatePasswordRequest) e.a;
      throw e;
    } finally {
      // Whatever was parsed before a failure is still merged.
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  private CreatePasswordRequestBuilder duplicate() {
    return new CreatePasswordRequestBuilder().mergeFrom(buildPartial());
  }

  private CreatePasswordRequest buildPartial() {
    CreatePasswordRequest result = new CreatePasswordRequest('\0');
    int fromBits = bitField;
    int toBits = 0;
    if ((fromBits & 0x1) == 0x1) {
      toBits |= 0x1;
    }
    result.email = email;
    if ((fromBits & 0x2) == 0x2) {
      toBits |= 0x2;
    }
    result.password = password;
    result.bitField = toBits;
    return result;
  }

  public final CreatePasswordRequest build() {
    CreatePasswordRequest result = buildPartial();
    if (!result.c()) {
      throw new com.google.a.ac();
    }
    return result;
  }

  public final CreatePasswordRequestBuilder mergeFrom(CreatePasswordRequest other) {
    // Merging the default instance is a no-op.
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
