/*
 * Collects values for a nine-field message, merges them in from another message or from wire
 * input, and builds the message. Six builder fields store values under different names: name into
 * blurb, enabled into approved, description into author, flagged into featured, notes into source
 * and starred into locked. score and hidden keep their names, and profile goes to userProfile.
 * bitField0 tracks which values were set, mergeFrom copies only the other message's present
 * fields, and build adds an initialization check on top of buildPartial.
 */
package com.appspot.swisscodemonkeys.client;

public final class Ratings$BlurbDetails$Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Ratings$BlurbDetails, Ratings$BlurbDetails$Builder>
    implements Ratings$BlurbDetailsOrBuilder
{
  /**
   * Presence bits run from 0x1 for name to 0x100 for starred; buildPartial copies each one to the
   * matching bit of the message.
   */
  private int bitField0;
  /**
   * Strings start empty and profile starts as the default instance, so an unset field builds as
   * its default rather than null.
   */
  private Object name = "";

  private boolean enabled;

  private int score;

  private Object description = "";

  private Ratings$UserProfile profile = Ratings$UserProfile.getDefaultInstance();
  private boolean flagged;
  private Object notes = "";
  private boolean hidden;
  private boolean starred;

  Ratings$BlurbDetails$Builder() {
  }

  /**
   * Parses a whole message, then merges it in a finally block. If parsing fails, the fields read
   * before the error arrive as the exception's unfinished message and are still merged before the
   * exception propagates.
   */
  private Ratings$BlurbDetails$Builder mergeFromInput(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    try {
      Ratings$BlurbDetails parsedMessage = null;
      try {
        parsedMessage = Ratings$BlurbDetails.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        parsedMessage = (Ratings$BlurbDetails)e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  static Ratings$BlurbDetails$Builder create()
  {
    return new Ratings$BlurbDetails$Builder();
  }

  private Ratings$BlurbDetails$Builder copy() {
    // Takes a snapshot through buildPartial. profile is carried over by reference, because the new
    // builder has no profile bit yet and takes the else branch of mergeFrom.
    return new Ratings$BlurbDetails$Builder().mergeFrom(buildPartial());
  }

  public final Ratings$BlurbDetails$Builder mergeFrom(Ratings$BlurbDetails other) {
    // Identity check: merging the shared default instance changes nothing, so the method returns
    // early.
    if (other == Ratings$BlurbDetails.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) == 1) {
      bitField0 |= 1;
      name = other.blurb;
    }
    if (other.hasApproved()) {
      bitField0 |= 2;
      enabled = other.approved;
    }
    if (other.hasScore()) {
      bitField0 |= 4;
      score = other.score;
    }
    if ((other.bitField0 & 0x8) == 8) {
      bitField0 |= 8;
      description = other.author;
    }
    // If this builder already holds a non-default profile, the two are merged field by field;
    // otherwise the incoming profile replaces it. Either way, the profile bit is then set.
    if (other.hasUserProfile()) {
      Ratings$UserProfile value = other.userProfile;
      if (((bitField0 & 0x10) == 16) && 
        (profile != Ratings$UserProfile.getDefaultInstance())) {
        profile = Ratings$UserProfile.newBuilder(profile).mergeFrom(value).buildPartial();
      }
      else {
        profile = value;
      }
      bitField0 |= 16;
    }
    if ((other.bitField0 & 0x20) == 32) {
      bitField0 |= 32;
      flagged = other.featured;
    }
    if ((other.bitField0 & 0x40) == 64) {
      bitField0 |= 64;
      notes = other.source;
    }
    if ((other.bitField0 & 0x80) == 128) {
      bitField0 |= 128;
      hidden = other.hidden;
    }
    if (other.hasLocked()) {
      bitField0 |= 256;
      starred = other.locked;
    }
    return this;
  }

  @Override
  public final Ratings$BlurbDetails buildPartial() {
    // Values are copied whether or not their bit is set; only the bits decide presence, so an
    // unset field carries its default value with its bit clear.
    Ratings$BlurbDetails result = new Ratings$BlurbDetails('\0');
    int from_bitField0 = bitField0;
    int to_bitField0 = 0;
    if ((from_bitField0 & 0x1) == 1) {
      to_bitField0 |= 1;
    }
    result.blurb = name;
    if ((from_bitField0 & 0x2) == 2) {
      to_bitField0 |= 2;
    }
    result.approved = enabled;
    if ((from_bitField0 & 0x4) == 4) {
      to_bitField0 |= 4;
    }
    result.score = score;
    if ((from_bitField0 & 0x8) == 8) {
      to_bitField0 |= 8;
    }
    result.author = description;
    if ((from_bitField0 & 0x10) == 16) {
      to_bitField0 |= 16;
    }
    result.userProfile = profile;
    if ((from_bitField0 & 0x20) == 32) {
      to_bitField0 |= 32;
    }
    result.featured = flagged;
    if ((from_bitField0 & 0x40) == 64) {
      to_bitField0 |= 64;
    }
    result.source = notes;
    if ((from_bitField0 & 0x80) == 128) {
      to_bitField0 |= 128;
    }
    result.hidden = hidden;
    if ((from_bitField0 & 0x100) == 256) {
      to_bitField0 |= 256;
    }
    result.locked = starred;
    result.bitField0 = to_bitField0;
    return result;
  }

  @Override
  public final Ratings$BlurbDetails$Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    return mergeFromInput(input, extensionRegistry);
  }

  @Override
  public final boolean isInitialized() {
    // Only a present profile can fail this check; no other field has a requirement here.
    if (((bitField0 & 0x10) == 16) && 
      (!profile.isInitialized())) {
      return false;
    }

    return true;
  }

  @Override
  public final Ratings$BlurbDetails getDefaultInstanceForType() {
    return Ratings$BlurbDetails.getDefaultInstance();
  }

  @Override
  public final Ratings$BlurbDetails$Builder clone() {
    return copy();
  }

  /**
   * Builds and throws com.google.protobuf.UninitializedMessageException when the result fails its initialization check.
   */
  @Override
  public final Ratings$BlurbDetails build() {
    // The check runs on the built message, not through this builder's own isInitialized.
    Ratings$BlurbDetails result = buildPartial();
    if (!result.isInitialized()) {
      throw new com.google.protobuf.UninitializedMessageException(result);
    }
    return result;
  }

  // Rethrows any throwable, checked or not, without a throws clause.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
