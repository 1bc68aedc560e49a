/*
 * Builds a DeleteAccountRequest, a message with no fields, so every build returns a new empty
 * instance. Merging another message only tests for the default instance. Merging a stream parses
 * it and merges a message that holds nothing. build's initialization check always passes.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;
import java.io.IOException;

public final class Ratings$DeleteAccountRequest$Builder extends
          GeneratedMessageLite.Builder<Ratings$DeleteAccountRequest, Ratings$DeleteAccountRequest$Builder>
        implements Ratings$DeleteAccountRequestOrBuilder {
  
  Ratings$DeleteAccountRequest$Builder() {}
  
  static Ratings$DeleteAccountRequest$Builder create() {
    return new Ratings$DeleteAccountRequest$Builder();
  }

  /**
   * Static because the builder has no state to copy; a clone is simply a new empty builder.
   */
  private static Ratings$DeleteAccountRequest$Builder copyBuilder() {
    return new Ratings$DeleteAccountRequest$Builder().mergeFrom(buildPartialMessage());
  }


  /**
   * Each call returns a new empty message rather than the shared default, so separate builds give
   * distinct objects.
   */
  private static Ratings$DeleteAccountRequest buildPartialMessage() {
    Ratings$DeleteAccountRequest result = new Ratings$DeleteAccountRequest(
        (char) 0);
    return result;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final Ratings$DeleteAccountRequest getDefaultInstanceForType() {
    return Ratings$DeleteAccountRequest.getDefaultInstance();
  }

  @Override
  public final Ratings$DeleteAccountRequest build() {
    Ratings$DeleteAccountRequest result = buildPartialMessage();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final Ratings$DeleteAccountRequest buildPartial() {
    return buildPartialMessage();
  }

  @Override
  public final Ratings$DeleteAccountRequest$Builder clone() {
    return copyBuilder();
  }

  public final Ratings$DeleteAccountRequest$Builder mergeFrom(Ratings$DeleteAccountRequest other) {
    // This identity check against the default instance has no effect on the outcome. Any other
    // message also returns this unchanged, since there are no fields to copy.
    if (other == Ratings$DeleteAccountRequest.getDefaultInstance()) return this;

    return this;
  }

  @Override
  public final Ratings$DeleteAccountRequest$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return readFrom(input, extensionRegistry);
  }

  /**
   * On a parse error, whatever partial message was recovered is merged in the finally block before
   * the exception is rethrown; for this empty message that merge changes nothing.
   */
  private Ratings$DeleteAccountRequest$Builder readFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    Ratings$DeleteAccountRequest parsedMessage = null;
    try {
      parsedMessage = Ratings$DeleteAccountRequest.parser.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // keep what was read before the error
      parsedMessage = (Ratings$DeleteAccountRequest) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
}
