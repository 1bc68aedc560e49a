/*
 * Mutable builder for the jokes response, holding three nested messages (categories, blurbs and
 * blurb details) with a presence bit for each. Values arrive through mergeFrom, either from a
 * message or from a stream, and repeated merges of one nested field combine contents rather than
 * replace them. buildPartial copies the current references and bits into a new response without
 * any check. build adds the initialization check and throws if a set nested message is incomplete.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

public final class Ratings$GetJokesResponse$Builder extends GeneratedMessageLite.Builder<Ratings$GetJokesResponse, Ratings$GetJokesResponse$Builder> implements Ratings$GetJokesResponseOrBuilder {
  /**
   * Presence bits: 1 categories, 2 blurbs, 4 blurbDetails.
   */
  private int bitField0_;
  private Ratings$CategoryList categories;
  private Ratings$BlurbList blurbs;
  private Ratings$BlurbDetails blurbDetails;

  /**
   * Nested fields start as default instances rather than null, so merging and isInitialized can
   * call them directly.
   */
  Ratings$GetJokesResponse$Builder() {
    this.categories = Ratings$CategoryList.getDefaultInstance();
    this.blurbs = Ratings$BlurbList.getDefaultInstance();
    this.blurbDetails = Ratings$BlurbDetails.getDefaultInstance();
  }

  static Ratings$GetJokesResponse$Builder create() {
    return new Ratings$GetJokesResponse$Builder();
  }

  /**
   * If parsing fails part way, the decoded part is merged into this builder before the exception
   * propagates, so the builder keeps the fields read so far.
   */
  private Ratings$GetJokesResponse$Builder readFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
    try {
      Ratings$GetJokesResponse parsedPartial = null;
      Ratings$GetJokesResponse parsed;
      try {
        try {
          parsed = Ratings$GetJokesResponse.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedPartial = (Ratings$GetJokesResponse) e.getUnfinishedMessage();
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
      // Rethrown unchecked because mergeFrom declares no checked exceptions.
      throw sneakyThrow(t);
    }
  }

  private Ratings$GetJokesResponse$Builder copyBuilder() {
    // A fresh builder has no bits set, so mergeFrom takes the snapshot's nested references as they
    // are; nested messages end up shared rather than deep-copied.
    return new Ratings$GetJokesResponse$Builder().mergeFrom(buildPartial());
  }

  @Override
  public final Ratings$GetJokesResponse buildPartial() {
    // The char constructor skips initFields; every field is assigned below.
    Ratings$GetJokesResponse getJokesResponse = new Ratings$GetJokesResponse('\0');
    int bitField0_ = this.bitField0_;
    int resultBits = 0;
    if ((bitField0_ & 1) == 1) {
      resultBits = 1;
    }
    // References are copied whatever the bits say; only resultBits decides which fields count as
    // present.
    getJokesResponse.categories = this.categories;
    if ((bitField0_ & 2) == 2) {
      resultBits |= 2;
    }
    getJokesResponse.blurbs = this.blurbs;
    if ((bitField0_ & 4) == 4) {
      resultBits |= 4;
    }
    getJokesResponse.blurbDetails = this.blurbDetails;
    getJokesResponse.bitField0_ = resultBits;
    return getJokesResponse;
  }

  public final Ratings$GetJokesResponse$Builder mergeFrom(Ratings$GetJokesResponse response) {
    // Merging the shared default instance changes nothing.
    if (response == Ratings$GetJokesResponse.getDefaultInstance())
      return this;
    if (response.hasCategories()) {
      Ratings$CategoryList category = response.categories;
      // A nested merge happens only when this builder already holds a non-default value; otherwise
      // the incoming reference is taken as it is.
      if ((this.bitField0_ & 1) == 1 && this.categories != Ratings$CategoryList.getDefaultInstance()) {
        this.categories = Ratings$CategoryList.newBuilder(this.categories).mergeFrom(category).buildPartial();
      } else {
        this.categories = category;
      }
      this.bitField0_ |= 1;
    }
    if (response.hasBlurbs()) {
      Ratings$BlurbList blurb = response.blurbs;
      if ((this.bitField0_ & 2) == 2 && this.blurbs != Ratings$BlurbList.getDefaultInstance()) {
        this.blurbs = Ratings$BlurbList.newBuilder(this.blurbs).mergeFrom(blurb).buildPartial();
      } else {
        this.blurbs = blurb;
      }
      this.bitField0_ |= 2;
    }
    if (response.hasBlurbDetails()) {
      Ratings$BlurbDetails extensions = response.blurbDetails;
      if ((this.bitField0_ & 4) == 4 && this.blurbDetails != Ratings$BlurbDetails.getDefaultInstance()) {
        this.blurbDetails = Ratings$BlurbDetails.newBuilderFrom(this.blurbDetails).mergeFrom(extensions).buildPartial();
      } else {
        this.blurbDetails = extensions;
      }
      this.bitField0_ |= 4;
    }

    return this;
  }

  @Override
  public final Ratings$GetJokesResponse$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
    return this.readFrom(input, extensionRegistry);
  }

  @Override
  public final Ratings$GetJokesResponse$Builder clone() {
      return copyBuilder();
  }

  @Override
  public final boolean isInitialized() {
    // A nested message is checked only when its bit is set; unset fields always pass.
    return ((this.bitField0_ & 1) != 1 || this.categories.isInitialized())
        && ((this.bitField0_ & 2) != 2 || this.blurbs.isInitialized())
        && ((this.bitField0_ & 4) != 4 || this.blurbDetails.isInitialized());
  }

  @Override
  public final Ratings$GetJokesResponse getDefaultInstanceForType() {
    return Ratings$GetJokesResponse.getDefaultInstance();
  }

  @Override
  public final Ratings$GetJokesResponse build() {
    Ratings$GetJokesResponse getJokesResponse = this.buildPartial();
    if (!getJokesResponse.isInitialized()) {
      throw new UninitializedMessageException(getJokesResponse);
    }
    return getJokesResponse;
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
