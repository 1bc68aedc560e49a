package com.appspot.swisscodemonkeys.login.proto;

/**
 * Mutable builder for FacebookAuthInfoRequest; presentFields marks which of its public fields are set.
 */
public final class FacebookAuthInfoRequestBuilder extends com.google.a.l implements FacebookAuthInfoRequestOrBuilder {
  public int presentFields;
  public Object accessToken = "";

  FacebookAuthInfoRequestBuilder() {
  }

  static FacebookAuthInfoRequestBuilder create() {
    return new FacebookAuthInfoRequestBuilder();
  }

  private FacebookAuthInfoRequestBuilder mergeFromStream(com.google.a.g input, com.google.a.j extensionRegistry)
      throws com.google.a.p {
    FacebookAuthInfoRequest parsedMessage = null;
    try {
      parsedMessage = FacebookAuthInfoRequest.PARSER.a(input, extensionRegistry);
    } catch (com.google.a.p e) {
      parsedMessage = (FacebookAuthInfoRequest) e.a;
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
    return new FacebookAuthInfoRequestBuilder().mergeFrom(buildPartial());
  }

  private FacebookAuthInfoRequest buildPartial() {
    FacebookAuthInfoRequest result = new FacebookAuthInfoRequest('\0');
    int fromBits = presentFields;
    int toBits = 0;
    if ((fromBits & 0x1) == 0x1) {
      toBits |= 0x1;
    }
    result.accessToken = accessToken;
    result.bitField = toBits;
    return result;
  }

  public final FacebookAuthInfoRequest build() {
    FacebookAuthInfoRequest result = buildPartial();
    if (!result.c()) {
      throw new com.google.a.ac();
    }
    return result;
  }

  public final FacebookAuthInfoRequestBuilder mergeFrom(FacebookAuthInfoRequest other) {
    // Merging the default instance is a no-op.
    if (other == FacebookAuthInfoRequest.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) == 0x1) {
      presentFields |= 0x1;
      accessToken = other.accessToken;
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
