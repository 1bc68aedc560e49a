package com.appspot.swisscodemonkeys.proto;

/**
 * Mutable builder for Labels; its public fields can be set directly from outside.
 */
public final class LabelsBuilder extends
    com.google.a.l
    implements LabelsOrBuilder {
  public int bits;
  public Object label = "";
  public Object name = "";

  LabelsBuilder() {
  }
  
  /**
   * Even when parsing fails, the fields read so far are merged into this builder first.
   */
  private LabelsBuilder mergeFromStream(
      com.google.a.g input,
      com.google.a.j extensionRegistry) {
    try {
      Labels parsedMessage = null;
      try {
        // lets the checked parse exception be caught below
        if (false) {
          throw (com.google.a.p) null;
        }
        parsedMessage = Labels.PARSER.a(input, extensionRegistry);
      } catch (com.google.a.p e) {
        parsedMessage = (Labels) e.a;
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  static LabelsBuilder create() {
    return new LabelsBuilder();
  }
  
  private LabelsBuilder cloneBuilder() {
    return new LabelsBuilder().mergeFrom(buildPartial());
  }
  
  /**
   * Field values are copied even when their bit is clear, so unset fields carry the builder's
   * defaults.
   */
  private Labels buildPartial() {
    Labels result = new Labels('\0');
    int from_bits = bits;
    int to_bits = 0;
    if (((from_bits & 0x00000001) == 0x00000001)) {
      to_bits |= 0x00000001;
    }
    result.label = label;
    if (((from_bits & 0x00000002) == 0x00000002)) {
      to_bits |= 0x00000002;
    }
    result.name = name;
    result.bits = to_bits;
    return result;
  }
  
  public final Labels build() {
    Labels result = buildPartial();
    if (!result.c()) {
      throw new com.google.a.ac();
    }
    return result;
  }
  
  public final LabelsBuilder mergeFrom(Labels other) {
    // Returns at once for the default instance, which has no fields set.
    if (other == Labels.getDefaultInstance()) return this;
    if (((other.bits & 0x00000001) == 0x00000001)) {
      bits |= 0x00000001;
      label = other.label;
    }
    if (((other.bits & 0x00000002) == 0x00000002)) {
      bits |= 0x00000002;
      name = other.name;
    }
    return this;
  }
  
  @Override
  public final com.google.a.b_2 a(
      com.google.a.g input,
      com.google.a.j extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public final com.google.a.l b() {
    return cloneBuilder();
  }
  
  @Override
  public final boolean c() {
    return true;
  }

  @Override
  public final Object clone() {
    return cloneBuilder();
  }
  
  @Override
  public final com.google.a.b_2 d() {
    return cloneBuilder();
  }
  
  @Override
  public final com.google.a.u e() {
    return buildPartial();
  }
  
  @Override
  public final com.google.a.u f() {
    return build();
  }

  // rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
