package scm.rpc.proto;

/**
 * Mutable builder for ExtensionData.
 */
public final class ExtensionDataBuilder extends com.google.a.l {
  private int bitField0;
  private int id;
  private com.google.a.d data = com.google.a.d.a;

  ExtensionDataBuilder() {
  }

  static ExtensionDataBuilder create() {
    return new ExtensionDataBuilder();
  }

  public final ExtensionDataBuilder setId(int value) {
    bitField0 |= 0x1;
    id = value;
    return this;
  }

  public final ExtensionDataBuilder setData(com.google.a.d value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x2;
    data = value;
    return this;
  }

  private ExtensionDataBuilder mergeFromStream(com.google.a.g input,
      com.google.a.j extensionRegistry) throws com.google.a.p {
    ExtensionData parsedMessage = null;
    try {
      parsedMessage = ExtensionData.PARSER.a(input, extensionRegistry);
    } catch (com.google.a.p e) {
      parsedMessage = (ExtensionData) e.a;
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  private ExtensionDataBuilder duplicate() {
    return new ExtensionDataBuilder().mergeFrom(buildPartial());
  }

  public final ExtensionData buildPartial() {
    ExtensionData result = new ExtensionData('\0');
    result.id = id;
    result.data = data;
    result.bitField0 = bitField0;
    return result;
  }

  public final ExtensionData build() {
    return buildPartial();
  }

  public final ExtensionDataBuilder mergeFrom(ExtensionData other) {
    if (other == ExtensionData.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) == 0x1) {
      setId(other.id);
    }
    if ((other.bitField0 & 0x2) == 0x2) {
      setData(other.data);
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
