package com.appspot.swisscodemonkeys.login.proto;

/**
 * Mutable builder for RequiresLoginMessage; bitField marks which of its public fields are set.
 */
public final class RequiresLoginMessageBuilder extends com.google.a.l implements RequiresLoginMessageOrBuilder {
  public int bitField;
  public boolean requiresLogin = false;

  RequiresLoginMessageBuilder() {
  }

  static RequiresLoginMessageBuilder create() {
    return new RequiresLoginMessageBuilder();
  }

  private RequiresLoginMessageBuilder mergeFromStream(com.google.a.g input, com.google.a.j extensionRegistry)
      throws com.google.a.p {
    RequiresLoginMessage parsedMessage = null;
    try {
      parsedMessage = RequiresLoginMessage.PARSER.a(input, extensionRegistry);
    } catch (com.google.a.p e) {
      parsedMessage = (RequiresLoginMessage) e.a;
      throw e;
    } finally {
      // Whatever was parsed before a failure is still merged.
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  private RequiresLoginMessageBuilder duplicate() {
    return new RequiresLoginMessageBuilder().mergeFrom(buildPartial());
  }

  private RequiresLoginMessage buildPartial() {
    RequiresLoginMessage result = new RequiresLoginMessage('\0');
    int fromBits = bitField;
    int toBits = 0;
    if ((fromBits & 0x1) == 0x1) {
      toBits |= 0x1;
    }
    result.requiresLogin = requiresLogin;
    result.bitField = toBits;
    return result;
  }

  public final RequiresLoginMessage build() {
    RequiresLoginMessage result = buildPartial();
    if (!result.c()) {
      throw new com.google.a.ac();
    }
    return result;
  }

  public final RequiresLoginMessageBuilder mergeFrom(RequiresLoginMessage other) {
    // Merging the default instance is a no-op.
    if (other == RequiresLoginMessage.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) == 0x1) {
      bitField |= 0x1;
      requiresLogin = other.requiresLogin;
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
