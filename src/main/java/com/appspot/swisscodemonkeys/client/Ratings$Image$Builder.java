package com.appspot.swisscodemonkeys.client;

/**
 * Builder for Image; presence bits 1, 2, 4 mark data, hash, contentType, and the defaults are
 * empty bytes and JPEG.
 */
public final class Ratings$Image$Builder extends com.google.a.l implements Ratings$ImageOrBuilder {
  private int bitField0_;
  private com.google.a.d data;
  private com.google.a.d hash;
  private Ratings$Image$ContentType contentType;

  Ratings$Image$Builder() {
    this.data = com.google.a.d.a;
    this.hash = com.google.a.d.a;
    this.contentType = Ratings$Image$ContentType.JPEG;
  }

  private Ratings$Image$Builder readFrom(com.google.a.g input, com.google.a.j extensionRegistry) {
    try {
      Ratings$Image parsedPartia = null;
      Ratings$Image parsed;
      try {
        try {
          parsed = Ratings$Image.PARSER.a(input, extensionRegistry);
        } catch (com.google.a.p e) {
          parsedPartia = (Ratings$Image) e.a;
          throw e;
        }
      } catch (Throwable t) {
        if (parsedPartia != null)
          mergeFrom(parsedPartia);
        throw t;
      }
      mergeFrom(parsed);
      return this;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  static Ratings$Image$Builder create() {
    return new Ratings$Image$Builder();
  }

  private Ratings$Image$Builder copyBuilder() {
    // Copies share com.google.a.d values, which are immutable.
    return new Ratings$Image$Builder().mergeFrom(buildPartial());
  }

  public final Ratings$Image build() {
    Ratings$Image image = this.buildPartial();
    if (!image.c()) {
      throw new com.google.a.ac();
    }
    return image;
  }

  public final Ratings$Image buildPartial() {
    // Only presence bits set on the builder are carried over, so an unset field still uses its
    // default value.
    Ratings$Image image = new Ratings$Image('\0');
    int bitField0_ = this.bitField0_;
    int resultBits = 0;
    if ((bitField0_ & 1) == 1) {
      resultBits = 1;
    }
    image.data = this.data;
    if ((bitField0_ & 2) == 2) {
      resultBits |= 2;
    }
    image.hash = this.hash;
    if ((bitField0_ & 4) == 4) {
      resultBits |= 4;
    }
    image.contentType = this.contentType;
    image.bitField0 = resultBits;
    return image;
  }

  /**
   * Only fields marked present on the source are copied; a null hash throws as the setters would.
   */
  public final Ratings$Image$Builder mergeFrom(Ratings$Image image) {
    if (image == Ratings$Image.getDefaultInstance()) {
      return this;
    } else {
      boolean hasData = (image.bitField0 & 1) == 1;
      if (hasData) {
        this.setData(image.data);
      }

      boolean hasHash = ((image.bitField0 & 2) == 2);
      if (hasHash) {
        com.google.a.d hash = image.hash;
        if (hash == null) {
          throw new NullPointerException();
        } else {
          this.bitField0_ |= 2;
          this.hash = hash;
        }
      }

      boolean hasContentType = ((image.bitField0 & 4) == 4);
      if (hasContentType) {
        this.setContentType(image.contentType);
      }

      return this;
    }
  }

  public final Ratings$Image$Builder setData(com.google.a.d data) {
    if (data == null) {
      throw new NullPointerException();
    } else {
      this.bitField0_ |= 1;
      this.data = data;
      return this;
    }
  }

  public final Ratings$Image$Builder setContentType(Ratings$Image$ContentType contentType) {
    if (contentType == null) {
      throw new NullPointerException();
    } else {
      this.bitField0_ |= 4;
      this.contentType = contentType;
      return this;
    }
  }

  @Override
  public final com.google.a.b_2 a(com.google.a.g input, com.google.a.j extensionRegistry) {
    return this.readFrom(input, extensionRegistry);
  }

  @Override
  public final com.google.a.l b() {
    return copyBuilder();
  }

  @Override
  public final Object clone() {
      return copyBuilder();
  }

  @Override
  public final com.google.a.b_2 d() {
      return copyBuilder();
  }

  @Override
  public final com.google.a.u e() {
    return buildPartial();
  }

  @Override
  public final com.google.a.u f() {
    return build();
  }

  @Override
  public final boolean c() {
    // Image has no required fields, so a builder is always complete.
    return true;
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
