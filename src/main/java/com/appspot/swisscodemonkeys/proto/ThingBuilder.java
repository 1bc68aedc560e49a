/*
 * Builder for Thing with four optional fields: three strings and a Record. Their presence is
 * tracked by bits 0x1 to 0x8 in bitField. Setters reject null and set their bit. buildPartial
 * copies all four values and their bits into a new Thing made through its char constructor.
 * mergeFrom takes each field the other Thing reports as set. Stream merging parses a complete
 * Thing through Thing.PARSER and then merges it, merging a partly read Thing first if parsing
 * fails.
 */
package com.appspot.swisscodemonkeys.proto;

public final class ThingBuilder extends
      com.google.protobuf.GeneratedMessageLite.Builder<Thing, ThingBuilder>
      implements ThingOrBuilder {
  /**
   * Bit meanings: 0x1 title, 0x2 subtitle, 0x4 summary, 0x8 section. While a bit is clear, its
   * field keeps its initial default.
   */
  private int bitField;
  private java.lang.Object firstValue = "";
  private java.lang.Object secondValue = "";
  private java.lang.Object thirdValue = "";
  /**
   * Starts as Record's shared default instance; mergeFrom compares against that instance by
   * identity.
   */
  private Record nested = Record.getDefaultInstance();

  ThingBuilder() {
    
  }

  static ThingBuilder create() {
    return new ThingBuilder();
  }

  private ThingBuilder mergeFromStream(
        final com.google.protobuf.CodedInputStream input,
        final com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    try {
      Thing partialMessage = null;
      Thing parsedMessage;
      try {
        try {
          parsedMessage = Thing.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Keeps the unfinished Thing so its fields can be merged before the error is rethrown.
          partialMessage = (Thing) e.getUnfinishedMessage();
          throw e;
        }
      } catch (Throwable e) {
        if (partialMessage != null) {
          mergeFrom(partialMessage);
        }
        throw e;
      }
      mergeFrom(parsedMessage);
      return this;
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  private ThingBuilder copyBuilder() {
    // The clone goes through buildPartial, so it carries the same values and bits.
    return new ThingBuilder().mergeFrom(buildPartial());
  }

  @java.lang.Override
  public final Thing buildPartial() {
    final Thing result = new Thing('\0');
    int from_bitField = bitField;
    int to_bitField = 0;
    // Values are copied whether or not their bit is set; only the copied bits mark which fields
    // are present.
    if ((from_bitField & 0x00000001) == 0x00000001) {
      to_bitField |= 0x00000001;
    }
    result.title = firstValue;
    if ((from_bitField & 0x00000002) == 0x00000002) {
      to_bitField |= 0x00000002;
    }
    result.subtitle = secondValue;
    if ((from_bitField & 0x00000004) == 0x00000004) {
      to_bitField |= 0x00000004;
    }
    result.summary = thirdValue;
    if ((from_bitField & 0x00000008) == 0x00000008) {
      to_bitField |= 0x00000008;
    }
    result.section = nested;
    result.bitField = to_bitField;
    return result;
  }
  
  public final ThingBuilder setTitle(String value) {
    // Null is rejected before any state changes, so a failed call leaves the builder untouched.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000001;
    firstValue = value;
    return this;
  }

  public final ThingBuilder setSubtitle(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000002;
    secondValue = value;
    return this;
  }

  public final ThingBuilder setSummary(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000004;
    thirdValue = value;
    return this;
  }

  public final ThingBuilder setSection(Record value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000008;
    nested = value;
    return this;
  }

  public final ThingBuilder mergeFrom(
      final Thing other) {
    // Merging the shared default instance changes nothing.
    if (other == Thing.getDefaultInstance()) { return this; }
    // String fields that are set in the other message overwrite this builder's values.
    if (other.hasTitle()) {
      bitField |= 0x00000001;
      firstValue = other.title;
    }
    if ((other.bitField & 0x00000002) == 0x00000002) {
      bitField |= 0x00000002;
      secondValue = other.subtitle;
    }
    if ((other.bitField & 0x00000004) == 0x00000004) {
      bitField |= 0x00000004;
      thirdValue = other.summary;
    }
    if ((other.bitField & 0x00000008) == 0x00000008) {
      final Record section = other.section;
      // A section that was already set and is not the default is loaded into Record's builder, and
      // the incoming section is passed to that builder's mergeFrom. Otherwise the incoming Record
      // is stored as is. Example: an empty builder merging a Thing that has a section simply takes
      // that section.
      if (((bitField & 0x00000008) == 0x00000008)
          && (nested != Record.getDefaultInstance())) {
        nested = Record.newBuilder(nested)
          .mergeFrom(section).buildPartial();
      } else {
        nested = section;
      }
      bitField |= 0x00000008;
    }
    return this;
  }

  @java.lang.Override
  public final ThingBuilder mergeFrom(
        final com.google.protobuf.CodedInputStream input,
        final com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }

  @java.lang.Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final Thing getDefaultInstanceForType() {
    return Thing.getDefaultInstance();
  }

  @java.lang.Override
  public final ThingBuilder clone() {
    return copyBuilder();
  }

  @java.lang.Override
  public final Thing build() {
    final Thing result = buildPartial();
    // The check uses Thing's own isInitialized; this builder's isInitialized returns true
    // regardless of its state.
    if (!result.isInitialized()) {
      throw new com.google.protobuf.UninitializedMessageException(result);
    }
    return result;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The erased cast rethrows the original Throwable unchanged, even when it is a checked
    // exception.
    throw (T) thrown;
  }
}
