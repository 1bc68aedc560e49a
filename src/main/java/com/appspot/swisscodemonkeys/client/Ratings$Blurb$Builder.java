/*
 * Collects the fields of a Ratings$Blurb and copies them into a new message. Values arrive through
 * setTitle, through mergeFrom with another Ratings$Blurb, or through a CodedInputStream, which is
 * parsed into a whole message and then merged. Each assignment also sets a bit in the shared
 * bitField mask. That mask decides which nested messages are merged rather than replaced, whether
 * isInitialized passes, and what presence mask the built message gets. build is buildPartial plus
 * an isInitialized check, and clone passes a buildPartial snapshot through mergeFrom into a new
 * builder.
 */
package com.appspot.swisscodemonkeys.client;

import java.io.IOException;

public final  class Ratings$Blurb$Builder extends
    com.google.protobuf.GeneratedMessageLite.Builder<Ratings$Blurb, Ratings$Blurb$Builder> implements  Ratings$BlurbOrBuilder {

  private 	long			startTime;
  private 	int				status;
  private 	boolean			featured;
  private		long		endTime;
  private		Object		link;
  private 	Ratings$Category		category;
  /**
   * Presence mask with one bit per field, set whenever setTitle or mergeFrom assigns that field
   * and never cleared in this class. Bit 0x1 marks the title, which isInitialized requires.
   */
  public int bitField;
  private boolean enabled;
  private float score;
  private int count;
  private int itemCount;
  public Object title;
  private Object caption;
  private Object source;
  private Object summary;
  private int level;
  private int priority;
  private Object altText;
  private int kind;
  private boolean visible;
  private Ratings$Blurb parent;
  private Object language;
  private Ratings$Image image;
  private int rating;
  private long timestamp;
  private int votes;
  private int order;
  private int likes;
  private long expireTime;
  private Object author;

  /**
   * Text fields start as empty strings and nested message fields as their default instances, so
   * buildPartial gives an unset field to the result as an empty value rather than null.
   */
  Ratings$Blurb$Builder() {
    title = "";
    summary = "";
    author = "";
    altText = "";
    parent = Ratings$Blurb.getDefaultInstance();
    caption = "";
    image = Ratings$Image.getDefaultInstance();
    language = "";
    source = "";
    link = "";
    category = Ratings$Category.getDefaultInstance();
  }

  // Whatever was parsed is merged, even when parsing fails partway.
  private Ratings$Blurb$Builder parseAndMerge(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Stays null if parsing throws an IOException other than InvalidProtocolBufferException, and
    // then the finally block merges nothing.
    Ratings$Blurb parsedMessage = null;
    try {
      parsedMessage = Ratings$Blurb.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (Ratings$Blurb) e.getUnfinishedMessage();
      // The finally block merges the partial message before this exception leaves the method, so
      // the caller gets both the error and the fields read before it.
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  private Ratings$Blurb$Builder copy() {
    // buildPartial creates a new object on every call, so mergeFrom's default-instance shortcut
    // cannot skip it. The new builder gains only the fields whose presence bits mergeFrom reads,
    // and the rest keep the constructor defaults.
    return new Ratings$Blurb$Builder().mergeFrom(buildPartial());
  }

  public final Ratings$Blurb$Builder mergeFrom(Ratings$Blurb other) {
    // This is an identity comparison, not equality: only the shared default instance itself
    // returns early.
    if (other == Ratings$Blurb.getDefaultInstance()) return this;
    // Scalar and text fields follow one pattern: if other marks the field present, its value is
    // copied and the matching bit is set here. An absent field leaves this builder's value and bit
    // as they were. Some checks call has methods, while others test other.bitField0 directly.
    if (other.hasText()) {
      bitField |= 0x00000001;
      title = other.text;
    }
    if ((other.bitField0 & 0x00000002) == 0x00000002) {
      bitField |= 0x00000002;
      rating = other.rating;
    }
    if ((other.bitField0 & 0x00000004) == 0x00000004) {
      bitField |= 0x00000004;
      score = other.weight;
    }
    if ((other.bitField0 & 0x00000008) == 0x00000008) {
      bitField |= 0x00000008;
      votes = other.votes;
    }
    if ((other.bitField0 & 0x00000010) == 0x00000010) {
      bitField |= 0x00000010;
      summary = other.title;
    }
    if ((other.bitField0 & 0x00000020) == 0x00000020) {
      bitField |= 0x00000020;
      timestamp = other.timestamp;
    }
    if (other.hasAuthor()) {
      bitField |= 0x00000040;
      author = other.author;
    }
    if ((other.bitField0 & 0x00000080) == 0x00000080) {
      bitField |= 0x00000080;
      likes = other.likes;
    }
    if (other.hasViews()) {
      bitField |= 0x00000100;
      count = other.views;
    }
    if (other.hasPriority()) {
      bitField |= 0x00000200;
      priority = other.priority;
    }
    if (other.hasUrl()) {
      bitField |= 0x00000400;
      altText = other.url;
    }
    if ((other.bitField0 & 0x00000800) == 0x00000800) {
      bitField |= 0x00000800;
      order = other.order;
    }
    if (other.hasReply()) {
      Ratings$Blurb value = other.reply;
      // A nested message is merged field by field only when this builder already holds a
      // non-default reply. Otherwise the incoming reference is taken as it is. Example: with bit
      // 0x1000 clear, parent simply becomes other.reply.
      if (((bitField & 0x00001000) == 0x00001000) &&
          parent != Ratings$Blurb.getDefaultInstance()) {
        parent =
          Ratings$Blurb.newBuilder(parent).mergeFrom(value).buildPartial();
      } else {
        parent = value;
      }
      bitField |= 0x00001000;
    }
    if (other.hasSummary()) {
      bitField |= 0x00002000;
      caption = other.summary;
    }
    if ((other.bitField0 & 0x00020000) == 0x00020000) {
      bitField |= 0x00020000;
      itemCount = other.count;
    }
    if ((other.bitField0 & 0x00080000) == 0x00080000) {
      bitField |= 0x00080000;
      visible = other.visible;
    }
    if ((other.bitField0 & 0x00010000) == 0x00010000) {
      Ratings$Image value = other.image;
      // Same merge-or-replace rule as for the reply above, keyed on bit 0x10000 of this builder.
      if (((bitField & 0x00010000) == 0x00010000) &&
          image != Ratings$Image.getDefaultInstance()) {
        image =
          Ratings$Image.newBuilder(image).mergeFrom(value).buildPartial();
      } else {
        image = value;
      }
      bitField |= 0x00010000;
    }
    if ((other.bitField0 & 0x00800000) == 0x00800000) {
      bitField |= 0x00800000;
      status = other.rank;
    }
    if ((other.bitField0 & 0x08000000) == 0x08000000) {
      bitField |= 0x08000000;
      language = other.tag;
    }
    if ((other.bitField0 & 0x00008000) == 0x00008000) {
      bitField |= 0x00008000;
      enabled = other.pinned;
    }
    if ((other.bitField0 & 0x00040000) == 0x00040000) {
      bitField |= 0x00040000;
      source = other.caption;
    }
    if ((other.bitField0 & 0x00200000) == 0x00200000) {
      bitField |= 0x00200000;
      featured = other.hidden;
    }
    if ((other.bitField0 & 0x02000000) == 0x02000000) {
      bitField |= 0x02000000;
      startTime = other.created;
    }
    if (other.hasHeight()) {
      bitField |= 0x01000000;
      kind = other.height;
    }
    if (other.hasWidth()) {
      bitField |= 0x00004000;
      level = other.width;
    }
    if ((other.bitField0 & 0x04000000) == 0x04000000) {
      bitField |= 0x04000000;
      endTime = other.updated;
    }
    if ((other.bitField0 & 0x00400000) == 0x00400000) {
      bitField |= 0x00400000;
      expireTime = other.expires;
    }
    if (other.hasLabel()) {
      bitField |= 0x00100000;
      link = other.label;
    }
    if (other.hasCategory()) {
		Ratings$Category value = other.category;
		// Same rule again for the category, keyed on bit 0x10000000. isInitialized reads the same
		// bit to decide whether to check the category.
		if (((bitField & 0x10000000) == 0x10000000) &&
			category != Ratings$Category.getDefaultInstance()) {
		category =
			Ratings$Category.newBuilder(category).mergeFrom(value).buildPartial();
		} else {
		category = value;
		}
		bitField |= 0x10000000;
    }
    return this;
  }

  /**
   * Sets bit 0x1 together with the value. This is the bit isInitialized insists on, so a builder
   * that got neither setTitle nor a merged text cannot pass build.
   */
  public final Ratings$Blurb$Builder setTitle(String value) {
    bitField |= 0x00000001;
    title = value;
    return this;
  }

  public final Ratings$Blurb build() {
    Ratings$Blurb result = buildPartial();
    // buildPartial does no validation. Here the built message is checked, and build throws
    // UninitializedMessageException instead of returning it when it reports it is not initialized.
    if (!result.isInitialized()) {
      throw new com.google.protobuf.UninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final Ratings$Blurb$Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Goes through parseAndMerge, so a stream that fails mid-message still leaves its parsed
    // fields merged into this builder before the exception reaches the caller.
    return parseAndMerge(input, extensionRegistry);
  }

  @Override
  public final boolean isInitialized() {
    // The checks run on the builder's own mask: the title bit first, then each nested message only
    // if its bit is set. Example: bitField 0x00001001 also requires parent.isInitialized(), while
    // bitField 0x00000001 returns true without looking at parent or category.
    if ((bitField & 0x00000001) != 0x00000001) {
      return false;
    }
    if ((bitField & 0x00001000) == 0x00001000) {
      if (!parent.isInitialized()) {
        return false;
      }
    }
    if ((bitField & 0x10000000) == 0x10000000) {
      if (!category.isInitialized()) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final Ratings$Blurb getDefaultInstanceForType() {
    return Ratings$Blurb.getDefaultInstance();
  }

  @Override
  public final Ratings$Blurb$Builder clone() {
    return copy();
  }

  @Override
  public final Ratings$Blurb buildPartial() {
    // A fresh message is created on each call, but the nested messages and text objects are handed
    // over by reference, so the result and this builder share them.
    Ratings$Blurb result = new Ratings$Blurb('\0');
    int from_bitField = bitField;
    int to_bitField = 0;
    // Every field value is copied whether or not its bit is set, and the bit tests only rebuild
    // the presence mask. They cover each bit from 0x1 to 0x10000000, so to_bitField ends up equal
    // to bitField & 0x1FFFFFFF: for example, 0x00001001 stays 0x00001001.
    if (((from_bitField & 0x00000001) == 0x00000001)) {
      to_bitField |= 0x00000001;
    }
    result.text = title;
    if (((from_bitField & 0x00000002) == 0x00000002)) {
      to_bitField |= 0x00000002;
    }
    result.rating = rating;
    if (((from_bitField & 0x00000004) == 0x00000004)) {
      to_bitField |= 0x00000004;
    }
    result.weight = score;
    if (((from_bitField & 0x00000008) == 0x00000008)) {
      to_bitField |= 0x00000008;
    }
    result.votes = votes;
    if (((from_bitField & 0x00000010) == 0x00000010)) {
      to_bitField |= 0x00000010;
    }
    result.title = summary;
    if (((from_bitField & 0x00000020) == 0x00000020)) {
      to_bitField |= 0x00000020;
    }
    result.timestamp = timestamp;
    if (((from_bitField & 0x00000040) == 0x00000040)) {
      to_bitField |= 0x00000040;
    }
    result.author = author;
    if (((from_bitField & 0x00000080) == 0x00000080)) {
      to_bitField |= 0x00000080;
    }
    result.likes = likes;
    if (((from_bitField & 0x00000100) == 0x00000100)) {
      to_bitField |= 0x00000100;
    }
    result.views = count;
    if (((from_bitField & 0x00000200) == 0x00000200)) {
      to_bitField |= 0x00000200;
    }
    result.priority = priority;
    if (((from_bitField & 0x00000400) == 0x00000400)) {
      to_bitField |= 0x00000400;
    }
    result.url = altText;
    if (((from_bitField & 0x00000800) == 0x00000800)) {
      to_bitField |= 0x00000800;
    }
    result.order = order;
    if (((from_bitField & 0x00001000) == 0x00001000)) {
      to_bitField |= 0x00001000;
    }
    result.reply = parent;
    if (((from_bitField & 0x00002000) == 0x00002000)) {
      to_bitField |= 0x00002000;
    }
    result.summary = caption;
    if (((from_bitField & 0x00004000) == 0x00004000)) {
      to_bitField |= 0x00004000;
    }
    result.count = itemCount;
    if (((from_bitField & 0x00008000) == 0x00008000)) {
      to_bitField |= 0x00008000;
    }
    result.visible = visible;
    if (((from_bitField & 0x00010000) == 0x00010000)) {
      to_bitField |= 0x00010000;
    }
    result.image = image;
    if (((from_bitField & 0x00020000) == 0x00020000)) {
      to_bitField |= 0x00020000;
    }
    result.rank = status;
    if (((from_bitField & 0x00040000) == 0x00040000)) {
      to_bitField |= 0x00040000;
    }
    result.tag = language;
    if (((from_bitField & 0x00080000) == 0x00080000)) {
      to_bitField |= 0x00080000;
    }
    result.pinned = enabled;
    if (((from_bitField & 0x00100000) == 0x00100000)) {
      to_bitField |= 0x00100000;
    }
    result.caption = source;
    if (((from_bitField & 0x00200000) == 0x00200000)) {
      to_bitField |= 0x00200000;
    }
    result.hidden = featured;
    if (((from_bitField & 0x00400000) == 0x00400000)) {
      to_bitField |= 0x00400000;
    }
    result.created = startTime;
    if (((from_bitField & 0x00800000) == 0x00800000)) {
      to_bitField |= 0x00800000;
    }
    result.height = kind;
    if (((from_bitField & 0x01000000) == 0x01000000)) {
      to_bitField |= 0x01000000;
    }
    result.width = level;
    if (((from_bitField & 0x02000000) == 0x02000000)) {
      to_bitField |= 0x02000000;
    }
    result.updated = endTime;
    if (((from_bitField & 0x04000000) == 0x04000000)) {
      to_bitField |= 0x04000000;
    }
    result.expires = expireTime;
    if (((from_bitField & 0x08000000) == 0x08000000)) {
      to_bitField |= 0x08000000;
    }
    result.label = link;
    if (((from_bitField & 0x10000000) == 0x10000000)) {
      to_bitField |= 0x10000000;
    }
    result.category = category;
    // Assigned after all the values, so the result's presence mask reflects the whole mask
    // gathered above.
    result.bitField0 = to_bitField;
    return result;
  }

}
