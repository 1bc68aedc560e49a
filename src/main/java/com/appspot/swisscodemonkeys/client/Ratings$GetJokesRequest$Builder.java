/*
 * Accumulates the twelve fields of a Ratings$GetJokesRequest and builds the immutable message.
 * Each setter stores a value and sets its bit in the public bitField0; buildPartial copies every
 * value plus the bits into the message, and mergeFrom(message) copies only fields whose bit is set
 * in the source. Parsing through readFrom, cloning and toBuilder-style merging all funnel through
 * mergeFrom. The String setters and setSettings reject null with NullPointerException.
 */
package com.appspot.swisscodemonkeys.client;

/**
 * Builder for the jokes request. Bits in bitField0 are: 1 flag, 2 category, 4 text, 8 count, 0x10
 * enabled, 0x20 startTime, 0x40 endTime, 0x80 includeDetails, 0x100 showAll, 0x200 sortByDate,
 * 0x400 description, 0x800 options. A value counts as sent only when its bit is set, so a field
 * explicitly set to 0 or false still differs from an unset one.
 */
public final class Ratings$GetJokesRequest$Builder extends
    com.google.protobuf.GeneratedMessageLite.Builder<Ratings$GetJokesRequest, Ratings$GetJokesRequest$Builder>
    implements Ratings$GetJokesRequestOrBuilder {
  /**
   * Public, so code outside the builder can change presence directly; a bit changed without its
   * value changes what buildPartial marks as set.
   */
  public int bitField0;
  private boolean flag_;
  private int count_;
  private boolean enabled_;
  private long startTime_;
  private long endTime_;
  private boolean includeDetails_;
  private boolean showAll_;
  private boolean sortByDate_;
  /**
   * category_, text_ and query hold a String after a setter, or whatever object the source message
   * had after mergeFrom.
   */
  private Object category_ = "";
  private Object text_ = "";
  /**
   * Stored in the message's description field under bit 0x400.
   */
  public Object query = "";
  scm.proto.ChangeStateMetadata options_ = scm.proto.ChangeStateMetadata.getDefaultInstance();

  Ratings$GetJokesRequest$Builder() {}

  private Ratings$GetJokesRequest$Builder readFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    try {
      Ratings$GetJokesRequest parsedMessage = null;
      Ratings$GetJokesRequest parsed;
      try {
        try {
          // parsePartialFrom skips the initialization check; on failure the exception carries the
          // fields decoded so far.
          parsed = Ratings$GetJokesRequest.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (Ratings$GetJokesRequest) e.getUnfinishedMessage();
          throw e;
        }
      } catch (Throwable e) {
        // Keep whatever was parsed before the failure.
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
        throw e;
      }
      mergeFrom(parsed);
      return this;
    } catch (Throwable thrown) {
      // sneakyThrow lets checked parse exceptions escape although mergeFrom declares none.
      throw sneakyThrow(thrown);
    }
  }

  static Ratings$GetJokesRequest$Builder create() {
    return new Ratings$GetJokesRequest$Builder();
  }

  private Ratings$GetJokesRequest$Builder copy() {
    // The clone starts with this builder's values, but later setters on either do not affect the
    // other.
    return new Ratings$GetJokesRequest$Builder().mergeFrom(buildPartial());
  }

  @Override
  public final Ratings$GetJokesRequest buildPartial() {
    Ratings$GetJokesRequest result = new Ratings$GetJokesRequest('\0');
    int from_bitField0_ = bitField0;
    int to_bitField0_ = 0;
    // Example: setLimit(0) alone gives bitField0 0x8, so the message carries count 0 with bit 0x8
    // and every other field at its default with its bit clear.
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.flag = flag_;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.category = category_;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.text = text_;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.count = count_;
    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
      to_bitField0_ |= 0x00000010;
    }
    result.enabled = enabled_;
    if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
      to_bitField0_ |= 0x00000020;
    }
    result.startTime = startTime_;
    if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
      to_bitField0_ |= 0x00000040;
    }
    result.endTime = endTime_;
    if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
      to_bitField0_ |= 0x00000080;
    }
    result.includeDetails = includeDetails_;
    if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
      to_bitField0_ |= 0x00000100;
    }
    result.showAll = showAll_;
    if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
      to_bitField0_ |= 0x00000200;
    }
    result.sortByDate = sortByDate_;
    if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
      to_bitField0_ |= 0x00000400;
    }
    result.description = query;
    if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
      to_bitField0_ |= 0x00000800;
    }
    result.options = options_;
    result.bitField0_ = to_bitField0_;
    return result;
  }

  public final Ratings$GetJokesRequest$Builder setLimit(int value) {
    bitField0 |= 0x00000008;
    count_ = value;
    return this;
  }

  /**
   * Writes startTime_ under bit 0x20; the value reaches the message as startTime.
   */
  public final Ratings$GetJokesRequest$Builder setAuthor(long value) {
    bitField0 |= 0x00000020;
    startTime_ = value;
    return this;
  }

  public final Ratings$GetJokesRequest$Builder mergeFrom(Ratings$GetJokesRequest other) {
    // The shared default has no bits set, so returning early loses nothing.
    if (other == Ratings$GetJokesRequest.getDefaultInstance()) return this;
    if (((other.bitField0_ & 0x00000001) == 0x00000001)) {
      // Boolean and numeric fields go through their setters, which set the same bit; the three
      // string fields are copied with their bit directly, without the null check.
      setFlag(other.flag);
    }
    if (((other.bitField0_ & 0x00000002) == 0x00000002)) {
      bitField0 |= 0x00000002;
      category_ = other.category;
    }
    if (((other.bitField0_ & 0x00000004) == 0x00000004)) {
      bitField0 |= 0x00000004;
      text_ = other.text;
    }
    if (((other.bitField0_ & 0x00000008) == 0x00000008)) {
      setLimit(other.count);
    }
    if (((other.bitField0_ & 0x00000010) == 0x00000010)) {
      setFifthFlag(other.enabled);
    }
    if (((other.bitField0_ & 0x00000020) == 0x00000020)) {
      setAuthor(other.startTime);
    }
    if (((other.bitField0_ & 0x00000040) == 0x00000040)) {
      setEndTime(other.endTime);
    }
    if (((other.bitField0_ & 0x00000080) == 0x00000080)) {
      setIncludeDetails(other.includeDetails);
    }
    if (((other.bitField0_ & 0x00000100) == 0x00000100)) {
      setAuthorWithoutMe(other.showAll);
    }
    if (((other.bitField0_ & 0x00000200) == 0x00000200)) {
      setFavorites(other.sortByDate);
    }
    if (((other.bitField0_ & 0x00000400) == 0x00000400)) {
      bitField0 |= 0x00000400;
      query = other.description;
    }
    if (((other.bitField0_ & 0x00000800) == 0x00000800)) {
      scm.proto.ChangeStateMetadata value = other.options;
      // Existing non-default options are merged subfield by subfield with the incoming ones;
      // otherwise the incoming message replaces them, for example on a fresh builder.
      if (((bitField0 & 0x00000800) == 0x00000800) &&
          options_ != scm.proto.ChangeStateMetadata.getDefaultInstance()) {
        options_ =
          scm.proto.ChangeStateMetadata.newBuilder(options_).mergeFrom(value).build();
      } else {
        options_ = value;
      }
      bitField0 |= 0x00000800;
    }
    return this;
  }

  public final Ratings$GetJokesRequest$Builder setCategory(
      String value) {
    // Null is rejected before the bit is set, so a failed call leaves the builder unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x00000002;
    category_ = value;
    return this;
  }

  public final Ratings$GetJokesRequest$Builder setFlag(boolean value) {
    bitField0 |= 0x00000001;
    flag_ = value;
    return this;
  }

  public final Ratings$GetJokesRequest$Builder setQuery(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x00000400;
    query = value;
    return this;
  }

  /**
   * Unlike mergeFrom, this replaces any options already set rather than merging into them.
   */
  public final Ratings$GetJokesRequest$Builder setSettings(scm.proto.ChangeStateMetadata value) {
    if (value == null) {
      throw new NullPointerException();
    }
    options_ = value;
    bitField0 |= 0x00000800;
    return this;
  }

  /**
   * Throws UninitializedMessageException only if the built message reports itself incomplete.
   */
  public final Ratings$GetJokesRequest build() {
    Ratings$GetJokesRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw new com.google.protobuf.UninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final Ratings$GetJokesRequest$Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    return readFrom(input, extensionRegistry);
  }

  public final Ratings$GetJokesRequest$Builder setEndTime(long value) {
    bitField0 |= 0x00000040;
    endTime_ = value;
    return this;
  }

  /**
   * Sets text_ under bit 0x4 and, like setCategory, rejects null.
   */
  public final Ratings$GetJokesRequest$Builder setFilter(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x00000004;
    text_ = value;
    return this;
  }

  /**
   * Sets enabled_ under bit 0x10, reaching the message as enabled.
   */
  public final Ratings$GetJokesRequest$Builder setFifthFlag(boolean value) {
    bitField0 |= 0x00000010;
    enabled_ = value;
    return this;
  }

  public final Ratings$GetJokesRequest$Builder setIncludeDetails(boolean value) {
    bitField0 |= 0x00000080;
    includeDetails_ = value;
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // The builder has no required fields to check.
    return true;
  }

  @Override
  public final Ratings$GetJokesRequest getDefaultInstanceForType() {
    return Ratings$GetJokesRequest.getDefaultInstance();
  }

  @Override
  public final Ratings$GetJokesRequest$Builder clone() {
    return copy();
  }

  /**
   * Sets showAll_ under bit 0x100, reaching the message as showAll.
   */
  public final Ratings$GetJokesRequest$Builder setAuthorWithoutMe(boolean value) {
    bitField0 |= 0x00000100;
    showAll_ = value;
    return this;
  }

  /**
   * Sets sortByDate_ under bit 0x200, reaching the message as sortByDate.
   */
  public final Ratings$GetJokesRequest$Builder setFavorites(boolean value) {
    bitField0 |= 0x00000200;
    sortByDate_ = value;
    return this;
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
