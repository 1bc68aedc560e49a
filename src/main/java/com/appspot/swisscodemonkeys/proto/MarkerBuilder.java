/*
 * Builds Marker messages, which carry no fields: every build returns a fresh empty Marker, and
 * merging keeps no state. Parsing through mergeFrom still runs MarkerParser over the stream, so
 * the input is consumed up to its end or an end-group tag even though nothing is kept.
 */
package com.appspot.swisscodemonkeys.proto;

public final class MarkerBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<Marker, MarkerBuilder>
    implements MarkerOrBuilder {
  MarkerBuilder() {
  }

  static MarkerBuilder create() {
    return new MarkerBuilder();
  }
  
  private MarkerBuilder mergeFromStream(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    try {
      Marker parsedMessage = null;
      try {
        parsedMessage = Marker.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        parsedMessage = (Marker) e.getUnfinishedMessage();
        // Rethrown after the finally block merges the partial message, which for Marker changes
        // nothing.
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }
  
  private static MarkerBuilder cloneBuilder() {
    // With no fields to copy, the clone is simply a new builder holding an empty message.
    return new MarkerBuilder().mergeFrom(newMarkerInstance());
  }
  
  private static Marker newMarkerInstance() {
    return new Marker('\0');
  }
  
  public final MarkerBuilder mergeFrom(Marker other) {
    // Both paths return this, since Marker has no fields to merge.
    if (other == Marker.getDefaultInstance()) return this;
    return this;
  }
  
  @Override
  public final MarkerBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final Marker getDefaultInstanceForType() {
    return Marker.getDefaultInstance();
  }

  @Override
  public final MarkerBuilder clone() {
    return cloneBuilder();
  }

  @Override
  public final Marker buildPartial() {
    // Each call returns a new instance, never the shared default instance.
    return newMarkerInstance();
  }
  
  @Override
  public final Marker build() {
    Marker result = newMarkerInstance();
    // Marker.isInitialized always returns true, so this never throws.
    if (!result.isInitialized()) {
      throw new com.google.protobuf.UninitializedMessageException(result);
    }
    return result;
  }

  // rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
