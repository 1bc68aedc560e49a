/*
 * Builds a DeleteAccountResponse, which has no fields, so build and buildPartial each return a new
 * empty message. mergeFrom for a message leaves the builder unchanged whatever is passed.
 * mergeFrom for a stream runs the message's parser and merges the result, which likewise adds
 * nothing. Because isInitialized returns true, build never throws.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;
import java.io.IOException;

public final class Ratings$DeleteAccountResponse$Builder extends
          GeneratedMessageLite.Builder<Ratings$DeleteAccountResponse, Ratings$DeleteAccountResponse$Builder>
        implements Ratings$DeleteAccountResponseOrBuilder {
  
  Ratings$DeleteAccountResponse$Builder() {}
  
  static Ratings$DeleteAccountResponse$Builder create() {
    return new Ratings$DeleteAccountResponse$Builder();
  }

  /**
   * Needs no builder state, because an empty builder is an exact copy of any other.
   */
  private static Ratings$DeleteAccountResponse$Builder copyBuilder() {
    return new Ratings$DeleteAccountResponse$Builder().mergeFrom(buildPartialMessage());
  }


  /**
   * A new object on every call, distinct from the shared default instance.
   */
  private static Ratings$DeleteAccountResponse buildPartialMessage() {
    Ratings$DeleteAccountResponse result = new Ratings$DeleteAccountResponse(
        (char) 0);
    return result;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final Ratings$DeleteAccountResponse getDefaultInstanceForType() {
    return Ratings$DeleteAccountResponse.getDefaultInstance();
  }

  @Override
  public final Ratings$DeleteAccountResponse build() {
    Ratings$DeleteAccountResponse result = buildPartialMessage();
    // result.isInitialized always returns true, so this branch is never taken.
    if (!result.isInitialized()) {
      throw new UninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final Ratings$DeleteAccountResponse buildPartial() {
    return buildPartialMessage();
  }

  @Override
  public final Ratings$DeleteAccountResponse$Builder clone() {
    return copyBuilder();
  }

  public final Ratings$DeleteAccountResponse$Builder mergeFrom(Ratings$DeleteAccountResponse other) {
    // Returns early for the default instance; other messages reach the same return, since no
    // fields exist to merge.
    if (other == Ratings$DeleteAccountResponse.getDefaultInstance()) return this;

    return this;
  }

  @Override
  public final Ratings$DeleteAccountResponse$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return readFrom(input, extensionRegistry);
  }

  /**
   * A failed parse still merges the unfinished message in the finally block, then rethrows; for a
   * message with no fields that merge is a no-op.
   */
  private Ratings$DeleteAccountResponse$Builder readFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    Ratings$DeleteAccountResponse parsedMessage = null;
    try {
      parsedMessage = Ratings$DeleteAccountResponse.parser.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // keep what was read before the error
      parsedMessage = (Ratings$DeleteAccountResponse) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
}
