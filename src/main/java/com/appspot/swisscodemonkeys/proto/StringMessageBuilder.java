/*
 * Builder for StringMessage that mirrors the message's state: bit 0x1 of bitField marks text as
 * set, and text starts as the empty string. buildPartial copies text and the bit into a new
 * message made through the char constructor. mergeFrom copies text only from a message whose bit
 * is set. Stream merging parses a whole StringMessage through StringMessage.PARSER and then merges
 * it, merging a partly read message first if parsing fails.
 */
package com.appspot.swisscodemonkeys.proto;

public final class StringMessageBuilder extends
      com.google.protobuf.GeneratedMessageLite.Builder<StringMessage, StringMessageBuilder>
      implements StringMessageOrBuilder {
  /**
   * These public fields are independent, so text assigned without bit 0x1 is carried into the
   * message but left out by writeTo.
   */
  public int bitField;
  public java.lang.Object text = "";

  StringMessageBuilder() {
    
  }

  private StringMessageBuilder mergeFromStream(
        final com.google.protobuf.CodedInputStream input,
        final com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    try {
      StringMessage partialMessage = null;
      StringMessage parsedMessage;
      try {
        try {
          parsedMessage = StringMessage.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Keeps the unfinished message so its content can be merged before the error is
          // rethrown.
          partialMessage = (StringMessage) e.getUnfinishedMessage();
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

  static StringMessageBuilder create() {
    return new StringMessageBuilder();
  }

  private StringMessageBuilder copyBuilder() {
    // The clone goes through buildPartial, so it carries the same text and presence bit.
    return new StringMessageBuilder().mergeFrom(buildPartial());
  }

  @java.lang.Override
  public final StringMessage buildPartial() {
    final StringMessage result = new StringMessage('\0');
    int from_bitField = bitField;
    int to_bitField = 0;
    if ((from_bitField & 0x00000001) == 0x00000001) {
      to_bitField |= 0x00000001;
    }
    // text is copied whatever the bit says; with the bit clear the value is held but not
    // serialised.
    result.text = text;
    result.bitField0 = to_bitField;
    return result;
  }

  public final StringMessage build() {
    final StringMessage result = buildPartial();
    // StringMessage.isInitialized always returns true, so build never throws here.
    if (!result.isInitialized()) {
      throw new com.google.protobuf.UninitializedMessageException(result);
    }
    return result;
  }
  
  public final StringMessageBuilder mergeFrom(
      final StringMessage other) {
    // The default instance, or a message without the field, leaves the builder unchanged; a set
    // field overwrites the current text.
    if (other != StringMessage.getDefaultInstance()
        && (other.bitField0 & 0x00000001) == 0x00000001) {
      bitField |= 0x00000001;
      text = other.text;
    }
    return this;
  }

  @java.lang.Override
  public final StringMessageBuilder mergeFrom(
        final com.google.protobuf.CodedInputStream input,
        final com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }

  @java.lang.Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final StringMessage getDefaultInstanceForType() {
    return StringMessage.getDefaultInstance();
  }

  @java.lang.Override
  public final StringMessageBuilder clone() {
    return copyBuilder();
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
