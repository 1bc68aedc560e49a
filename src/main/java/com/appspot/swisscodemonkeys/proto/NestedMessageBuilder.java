package com.appspot.swisscodemonkeys.proto;

/**
 * Mutable builder for NestedMessage; bit 1 of bitField0 marks value as set.
 */
public final class NestedMessageBuilder extends com.google.a.l implements NestedMessageOrBuilder {
  public int bitField0;
  public NestedValue value = NestedValue.getDefaultInstance();

  NestedMessageBuilder() {
  }

  static NestedMessageBuilder create() {
    return new NestedMessageBuilder();
  }

  private NestedMessageBuilder mergeFromStream(com.google.a.g input, com.google.a.j extensionRegistry)
      throws com.google.a.p {
    NestedMessage parsedMessage = null;
    try {
      parsedMessage = NestedMessage.PARSER.a(input, extensionRegistry);
    } catch (com.google.a.p e) {
      parsedMessage = (NestedMessage) e.a;
      throw e;
    } finally {
      // Whatever was parsed before a failure is still merged.
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  private NestedMessageBuilder duplicate() {
    return new NestedMessageBuilder().mergeFrom(buildPartial());
  }

  private NestedMessage buildPartial() {
    NestedMessage result = new NestedMessage('\0');
    int toBits = 0;
    if ((bitField0 & 0x1) == 0x1) {
      toBits |= 0x1;
    }
    result.value = value;
    result.bitField0 = toBits;
    return result;
  }

  public final NestedMessage build() {
    NestedMessage result = buildPartial();
    if (!result.c()) {
      throw new com.google.a.ac();
    }
    return result;
  }

  public final NestedMessageBuilder mergeFrom(NestedMessage other) {
    // Merging the default instance is a no-op.
    if (other == NestedMessage.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) == 0x1) {
      // A value already set is merged field by field; otherwise the other value replaces it.
      if ((bitField0 & 0x1) == 0x1 && value != NestedValue.getDefaultInstance()) {
        value = NestedValue.newBuilderFrom(value).mergeFrom(other.value).buildPartial();
      } else {
        value = other.value;
      }
      bitField0 |= 0x1;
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
