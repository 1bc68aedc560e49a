/*
 * Builder for an image message with three optional fields (data bytes, hash bytes and a content
 * type), each tracked by a presence bit. Fields are set by setData, setContentType or mergeFrom,
 * and parsing a stream merges the decoded image in, keeping partial results on error. buildPartial
 * copies the values and bits into a new image, and build adds the image's own initialization
 * check.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

public final class Ratings$Image$Builder extends GeneratedMessageLite.Builder<Ratings$Image, Ratings$Image$Builder> implements Ratings$ImageOrBuilder {
  /**
   * Presence bits: 1 data, 2 hash, 4 contentType.
   */
  private int bitField0_;
  private ByteString data;
  private ByteString hash;
  private Ratings$Image$ContentType contentType;

  /**
   * A new builder holds these defaults with no bits set, so every field reads as unset.
   */
  Ratings$Image$Builder() {
    this.data = ByteString.EMPTY;
    this.hash = ByteString.EMPTY;
    this.contentType = Ratings$Image$ContentType.JPEG;
  }

  private Ratings$Image$Builder readFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
    try {
      Ratings$Image parsedPartial = null;
      Ratings$Image parsed;
      try {
        try {
          // On a parse error, the unfinished image is merged before rethrowing, so the decoded
          // fields survive.
          parsed = Ratings$Image.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedPartial = (Ratings$Image) e.getUnfinishedMessage();
          throw e;
        }
      } catch (Throwable t) {
        if (parsedPartial != null)
          mergeFrom(parsedPartial);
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
    // Copies by building a snapshot and merging it into a fresh builder; the byte strings are
    // shared.
    return new Ratings$Image$Builder().mergeFrom(buildPartial());
  }

  public final Ratings$Image build() {
    Ratings$Image image = this.buildPartial();
    if (!image.isInitialized()) {
      throw new UninitializedMessageException(image);
    }
    return image;
  }

  @Override
  public final Ratings$Image buildPartial() {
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
    // The image keeps its bits in bitField0, with no trailing underscore.
    image.bitField0 = resultBits;
    return image;
  }

  public final Ratings$Image$Builder mergeFrom(Ratings$Image image) {
    // Merging the shared default instance changes nothing.
    if (image == Ratings$Image.getDefaultInstance()) {
      return this;
    } else {
      // Only fields set on the incoming image overwrite this builder; an image with only a hash
      // keeps this builder's data and content type.
      boolean hasData = (image.bitField0 & 1) == 1;
      if (hasData) {
        this.setData(image.data);
      }

      boolean hasHash = ((image.bitField0 & 2) == 2);
      if (hasHash) {
        ByteString hash = image.hash;
        // Hash is set inline with the same null rule as setData.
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

  public final Ratings$Image$Builder setData(ByteString data) {
    // A null argument throws before the bit is set, leaving the builder unchanged.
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
  public final Ratings$Image$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
    return this.readFrom(input, extensionRegistry);
  }

  @Override
  public final Ratings$Image$Builder clone() {
      return copyBuilder();
  }

  @Override
  public final boolean isInitialized() {
    // Nothing is checked here, so the builder always reports itself initialized.
    return true;
  }

  @Override
  public final Ratings$Image getDefaultInstanceForType() {
    return Ratings$Image.getDefaultInstance();
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
