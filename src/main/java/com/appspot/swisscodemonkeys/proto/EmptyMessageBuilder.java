/*
 * Builder for EmptyMessage. Because the message has no fields, the builder holds no state: merging
 * from a message or from a stream changes nothing. build, buildPartial and clone each create a
 * fresh message or builder through EmptyMessage's char constructor, and stream merging parses
 * through EmptyMessage.PARSER.
 */
package com.appspot.swisscodemonkeys.proto;

public final class EmptyMessageBuilder extends
      com.google.protobuf.GeneratedMessageLite.Builder<EmptyMessage, EmptyMessageBuilder>
      implements EmptyMessageOrBuilder {
  EmptyMessageBuilder() {
    
  }

  static EmptyMessageBuilder create() {
    return new EmptyMessageBuilder();
  }

  private EmptyMessageBuilder mergeFromStream(
        final com.google.protobuf.CodedInputStream input,
        final com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    try {
      EmptyMessage partialMessage = null;
      EmptyMessage parsedMessage;
      try {
        try {
          parsedMessage = EmptyMessage.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The unfinished message attached by the parser is kept so it can be merged before the
          // error is rethrown.
          partialMessage = (EmptyMessage) e.getUnfinishedMessage();
          throw e;
        }
      } catch (Throwable e) {
        if (partialMessage != null) {
          mergeFrom(partialMessage);
        }
        // The original error is rethrown after the partial merge, so callers still see the
        // failure.
        throw e;
      }
      mergeFrom(parsedMessage);
      return this;
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  private static EmptyMessageBuilder copyBuilder() {
    return new EmptyMessageBuilder().mergeFrom(buildPartialMessage());
  }

  private static EmptyMessage buildPartialMessage() {
    return new EmptyMessage('\0');
  }
  
  public final EmptyMessageBuilder mergeFrom(
      final EmptyMessage other) {
    // Both paths return this unchanged, since there are no fields to copy.
    if (other == EmptyMessage.getDefaultInstance()) { return this; }
    return this;
  }

  @java.lang.Override
  public final EmptyMessageBuilder mergeFrom(
        final com.google.protobuf.CodedInputStream input,
        final com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }

  @java.lang.Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final EmptyMessage getDefaultInstanceForType() {
    return EmptyMessage.getDefaultInstance();
  }

  @java.lang.Override
  public final EmptyMessageBuilder clone() {
    return copyBuilder();
  }

  @java.lang.Override
  public final EmptyMessage buildPartial() {
    return buildPartialMessage();
  }

  @java.lang.Override
  public final EmptyMessage build() {
    final EmptyMessage result = buildPartialMessage();
    // EmptyMessage.isInitialized always returns true, so this check never throws here.
    if (!result.isInitialized()) {
      throw new com.google.protobuf.UninitializedMessageException(result);
    }
    return result;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
