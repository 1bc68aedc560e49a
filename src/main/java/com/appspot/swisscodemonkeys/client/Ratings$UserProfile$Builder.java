/*
 * Collects the fields of a Ratings$UserProfile and produces the message through build or
 * buildPartial. The fields are strings, a Gender, nested Ratings$Image and Ratings$BlurbList
 * messages, numbers, flags, and two repeated lists. In bitField0, bits 0x1 to 0x2000 and 0x10000
 * mark singular fields that were set. Bits 0x4000 and 0x8000 instead mean the builder owns a
 * mutable copy of tags or items. buildPartial translates these into the message's presence bits.
 * mergeFrom goes the other way: it copies each field the other message has, merges nested messages
 * and appends lists.
 */
package com.appspot.swisscodemonkeys.client;

public final class Ratings$UserProfile$Builder extends
    com.google.protobuf.GeneratedMessageLite.Builder<Ratings$UserProfile, Ratings$UserProfile$Builder>
    implements Ratings$UserProfileOrBuilder {
  /**
   * Bits: 0x1 name, 0x2 location, 0x4 gender, 0x8 photo, 0x10 blurbList, 0x20 tagline, 0x40 age,
   * 0x80 showEmail, 0x100 showLocation, 0x200 level, 0x400 lastActive, 0x800 verified, 0x1000
   * points, 0x2000 joinDate, 0x4000 owns tags, 0x8000 owns items, 0x10000 timestamp.
   */
  public int bitField0;

  Ratings$UserProfile$Builder() {}

  static Ratings$UserProfile$Builder create() {
    return new Ratings$UserProfile$Builder();
  }

  /**
   * Goes through buildPartial, which releases both lists, so each builder copies before its next
   * append.
   */
  private Ratings$UserProfile$Builder copy() {
    return create().mergeFrom(buildPartial());
  }

  @Override
  public final Ratings$UserProfile$Builder clone() {
    return copy();
  }

  private java.lang.Object name = "";
  public final Ratings$UserProfile$Builder setName(
      java.lang.String value) {
    // Rejecting null keeps name a real value, since buildPartial copies it into the message
    // unconditionally.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x00000001;
    name = value;
    return this;
  }

  public java.lang.Object location = "";

  private java.util.List<Ratings$StoreItem> items = java.util.Collections.emptyList();

  public final Ratings$UserProfile build() {
    Ratings$UserProfile result = buildPartial();
    // Fails only when a set blurbList reports itself incomplete, the single check in
    // isInitialized.
    if (!result.isInitialized()) {
      throw new com.google.protobuf.UninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final Ratings$UserProfile buildPartial() {
    Ratings$UserProfile result = new Ratings$UserProfile('\0');
    // Snapshot of the presence bits; values are copied whether set or not, so unset fields carry
    // the builder defaults while their message bits stay clear.
    int from_bitField0_ = bitField0;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.name = name;
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    result.location = location;
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    result.gender = gender;
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    result.photo = photo;
    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
      to_bitField0_ |= 0x00000010;
    }
    result.blurbList = blurbList;
    if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
      to_bitField0_ |= 0x00000020;
    }
    result.tagline = tagline;
    if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
      to_bitField0_ |= 0x00000040;
    }
    result.age = age;
    if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
      to_bitField0_ |= 0x00000080;
    }
    result.showEmail = showEmail;
    if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
      to_bitField0_ |= 0x00000100;
    }
    result.showLocation = showLocation;
    if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
      to_bitField0_ |= 0x00000200;
    }
    result.level = level;
    if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
      to_bitField0_ |= 0x00000400;
    }
    result.lastActive = lastActive;
    if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
      to_bitField0_ |= 0x00000800;
    }
    result.verified = verified;
    if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
      to_bitField0_ |= 0x00001000;
    }
    result.points = points;
    if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
      to_bitField0_ |= 0x00002000;
    }
    result.joinDate = joinDate;
    // Reads the live bitField0 because the ownership bits are cleared here; they are not copied
    // into the result's presence bits.
    if (((bitField0 & 0x00004000) == 0x00004000)) {
      tags = new com.google.protobuf.UnmodifiableLazyStringList(tags);
      bitField0 = (bitField0 & ~0x00004000);
    }
    result.tags = tags;
    if (((bitField0 & 0x00008000) == 0x00008000)) {
      items = java.util.Collections.unmodifiableList(items);
      bitField0 = (bitField0 & ~0x00008000);
    }
    result.items = items;
    // the builder's timestamp bit maps to a different bit in the message
    if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
      to_bitField0_ |= 0x00004000;
    }
    // For example, setTimestamp(5) sets builder bit 0x10000, which becomes message bit 0x4000 with
    // id 5.
    result.id = timestamp;
    result.bitField0 = to_bitField0_;
    return result;
  }

  /**
   * Builder default for gender; it reaches the message even when bit 0x4 is unset.
   */
  private Ratings$UserProfile$Gender gender = Ratings$UserProfile$Gender.MALE;

  private Ratings$UserProfile$Builder mergeFromInput(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    Ratings$UserProfile parsedMessage = null;
    try {
      // On a decoding error, whatever was read is still merged in the finally block before the
      // exception is rethrown.
      parsedMessage = Ratings$UserProfile.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (Ratings$UserProfile) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  @Override
  public final Ratings$UserProfile$Builder
  mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return mergeFromInput(input, extensionRegistry);
  }

  public final Ratings$UserProfile$Builder setGender(Ratings$UserProfile$Gender value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x00000004;
    gender = value;
    return this;
  }

  private Ratings$Image photo = Ratings$Image.getDefaultInstance();
  private Ratings$BlurbList blurbList = Ratings$BlurbList.getDefaultInstance();
  private java.lang.Object tagline = "";

  public final Ratings$UserProfile$Builder mergeFrom(Ratings$UserProfile other) {
    // The shared empty message has nothing to merge.
    if (other == Ratings$UserProfile.getDefaultInstance()) return this;
    if (other.hasName()) {
      bitField0 |= 0x00000001;
      name = other.name;
    }
    if (other.hasLocation()) {
      bitField0 |= 0x00000002;
      location = other.location;
    }
    if (other.hasGender()) {
      // Goes through setGender, which sets bit 0x4 and rejects null.
      setGender(other.gender);
    }
    if ((other.bitField0 & 0x00000008) == 0x00000008) {
      Ratings$Image otherPhoto = other.photo;
      // Merges field by field only when this builder already holds a non-default photo; otherwise
      // it adopts the other photo as is, since merging into an empty one gives the same fields.
      if (((bitField0 & 0x00000008) == 0x00000008)
          && photo != Ratings$Image.getDefaultInstance()) {
        photo = Ratings$Image.newBuilder(photo).mergeFrom(otherPhoto).buildPartial();
      } else {
        photo = otherPhoto;
      }
      bitField0 |= 0x00000008;
    }
    if (other.hasBlurbList()) {
      Ratings$BlurbList otherBlurbList = other.blurbList;
      if (((bitField0 & 0x00000010) == 0x00000010)
          && blurbList != Ratings$BlurbList.getDefaultInstance()) {
        blurbList = Ratings$BlurbList.newBuilder(blurbList).mergeFrom(otherBlurbList).buildPartial();
      } else {
        blurbList = otherBlurbList;
      }
      bitField0 |= 0x00000010;
    }
    if (other.hasTagline()) {
      bitField0 |= 0x00000020;
      tagline = other.tagline;
    }
    if ((other.bitField0 & 0x00000040) == 0x00000040) {
      bitField0 |= 0x00000040;
      age = other.age;
    }
    if ((other.bitField0 & 0x00000080) == 0x00000080) {
      bitField0 |= 0x00000080;
      showEmail = other.showEmail;
    }
    if ((other.bitField0 & 0x00000100) == 0x00000100) {
      bitField0 |= 0x00000100;
      showLocation = other.showLocation;
    }
    if (other.hasLevel()) {
      bitField0 |= 0x00000200;
      level = other.level;
    }
    if (other.hasLastActive()) {
      // setLastActive sets bit 0x400 along with the value.
      setLastActive(other.lastActive);
    }
    if (other.hasVerified()) {
      bitField0 |= 0x00000800;
      verified = other.verified;
    }
    if ((other.bitField0 & 0x00001000) == 0x00001000) {
      bitField0 |= 0x00001000;
      points = other.points;
    }
    if ((other.bitField0 & 0x00002000) == 0x00002000) {
      bitField0 |= 0x00002000;
      joinDate = other.joinDate;
    }
    // Same list sharing as items: an empty builder list adopts the other's list and clears the
    // ownership bit, and otherwise the list is copied once and appended to.
    if (!other.tags.isEmpty()) {
      if (tags.isEmpty()) {
        tags = other.tags;
        bitField0 = (bitField0 & ~0x00004000);
      } else {
        if (!((bitField0 & 0x00004000) == 0x00004000)) {
          tags = new com.google.protobuf.LazyStringArrayList(tags);
          bitField0 |= 0x00004000;
        }
        tags.addAll(other.tags);
      }
    }
    if (!other.items.isEmpty()) {
      if (items.isEmpty()) {
        items = other.items;
        bitField0 = (bitField0 & ~0x00008000);
      } else {
        if (!((bitField0 & 0x00008000) == 0x00008000)) {
          items = new java.util.ArrayList<Ratings$StoreItem>(items);
          bitField0 |= 0x00008000;
        }
        items.addAll(other.items);
      }
    }
    // Message bit 0x4000 marks id, which maps back to the builder's timestamp, reversing the
    // mapping in buildPartial.
    if ((other.bitField0 & 0x00004000) == 0x00004000) {
      setTimestamp(other.id);
    }
    return this;
  }

  private int age ;

  private boolean showEmail ;

  private boolean showLocation ;

  private int level ;

  private long lastActive ;

  public final Ratings$UserProfile$Builder setTagline(String value) {
    bitField0 |= 0x00000020;
    tagline = value;
    return this;
  }

  public final Ratings$UserProfile$Builder setAge(int value) {
    bitField0 |= 0x00000040;
    age = value;
    return this;
  }

  public final Ratings$UserProfile$Builder setShowEmail(boolean value) {
    bitField0 |= 0x00000080;
    showEmail = value;
    return this;
  }

  public final Ratings$UserProfile$Builder setShowLocation(boolean value) {
    bitField0 |= 0x00000100;
    showLocation = value;
    return this;
  }

  public final Ratings$UserProfile$Builder setLastActive(long value) {
    bitField0 |= 0x00000400;
    lastActive = value;
    return this;
  }

  private boolean verified ;

  private long points ;

  private long joinDate ;

  private com.google.protobuf.LazyStringList tags = com.google.protobuf.LazyStringArrayList.EMPTY;

  private long timestamp ;
  /**
   * Uses bit 0x10000 because 0x4000 in the builder already marks ownership of tags.
   */
  public final Ratings$UserProfile$Builder setTimestamp(long value) {
    bitField0 |= 0x00010000;
    timestamp = value;
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // Only the nested blurbList is checked, and only when it was set.
    return !((bitField0 & 0x00000010) == 0x00000010) || blurbList.isInitialized();
  }

  @Override
  public final Ratings$UserProfile getDefaultInstanceForType() {
    return Ratings$UserProfile.getDefaultInstance();
  }

}
