/*
 * Protocol-buffer lite message for a jokes response, with three optional nested messages tracked
 * by presence bits 1, 2 and 4. The stream constructor decodes fields 1 to 3 and merges repeated
 * occurrences of the same field. getSerializedSize, writeTo and isInitialized look only at fields
 * whose bit is set, and each caches its result where applicable. The builder fills the
 * package-private fields through buildPartial and reads them back in mergeFrom.
 */
package com.appspot.swisscodemonkeys.client;

import java.io.IOException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

public final class Ratings$GetJokesResponse extends GeneratedMessageLite implements Ratings$GetJokesResponseOrBuilder {
  public static Parser<Ratings$GetJokesResponse> PARSER = new GetJokesResponseParser();
  /**
   * Created through the no-init constructor and given default nested messages by the static block.
   */
  private static final Ratings$GetJokesResponse DEFAULT_INSTANCE = new Ratings$GetJokesResponse((byte) 0);
  /**
   * -1 means unknown, 0 not initialized and 1 initialized; isInitialized fills this in on first
   * call.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  Ratings$CategoryList categories;
  /**
   * Presence bits: 1 categories, 2 blurbs, 4 blurbDetails.
   */
  int bitField0_;
  Ratings$BlurbList blurbs;
  Ratings$BlurbDetails blurbDetails;

  static {
    DEFAULT_INSTANCE.initFields();
  }

  private Ratings$GetJokesResponse() {
  }

  private Ratings$GetJokesResponse(byte noInit) {
  }

  /**
   * Used by the builder's buildPartial, which assigns every field afterwards.
   */
  Ratings$GetJokesResponse(char fromBuilder) {
    this();
  }

  private Ratings$GetJokesResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
    try {
      // Start from default nested messages so that absent fields are never null.
      initFields();
      boolean done = false;
      while (!done) {
        try {
          // Tags 10, 18 and 26 are fields 1, 2 and 3 with the length-delimited wire type (number
          // << 3 | 2); 0 ends the input.
          int tag = input.readTag();
          if (tag != 0) {
            // These stay null unless the field was already seen, and a non-null builder signals
            // that the new occurrence must be merged.
            Ratings$BlurbDetails$Builder blurbDetailsBuilder = null;
            Ratings$BlurbList$Builder blurbsBuilder = null;
            Ratings$CategoryList$Builder categoriesBuilder = null;
            if (tag != 10) {
              if (tag != 18) {
                if (tag != 26) {
                  // Unknown fields are dropped; false from skipField marks an end-group tag and
                  // stops the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                } else {
                  // A repeated field 3 is merged into the earlier value instead of overwriting it.
                  if ((this.bitField0_ & 4) == 4) {
                    blurbDetailsBuilder = this.blurbDetails.toBuilder();
                  }
                  this.blurbDetails = input.readMessage(Ratings$BlurbDetails.PARSER, extensionRegistry);
                  if (blurbDetailsBuilder != null) {
                    blurbDetailsBuilder.mergeFrom(this.blurbDetails);
                    this.blurbDetails = blurbDetailsBuilder.buildPartial();
                  }
                  this.bitField0_ |= 4;
                }
              } else {
                if ((this.bitField0_ & 2) == 2) {
                  blurbsBuilder = this.blurbs.toBuilder();
                }
                this.blurbs = input.readMessage(Ratings$BlurbList.PARSER, extensionRegistry);
                if (blurbsBuilder != null) {
                  blurbsBuilder.mergeFrom(this.blurbs);
                  this.blurbs = blurbsBuilder.buildPartial();
                }
                this.bitField0_ |= 2;
              }
            } else {
              // A repeated field 1 is merged likewise, so two category lists in one input combine
              // into one.
              if ((this.bitField0_ & 1) == 1) {
                categoriesBuilder = this.categories.toBuilder();
              }
              Ratings$CategoryList parsedCategories = input.readMessage(Ratings$CategoryList.PARSER, extensionRegistry);
              this.categories = parsedCategories;
              if (categoriesBuilder != null) {
                categoriesBuilder.mergeFrom(parsedCategories);
                this.categories = categoriesBuilder.buildPartial();
              }
              this.bitField0_ |= 1;
            }
          } else {
            done = true;
          }
        } catch (InvalidProtocolBufferException e) {
          // The partly filled message travels with the exception, so a builder can keep what was
          // decoded.
          e.setUnfinishedMessage(this);
          throw e;
        } catch (IOException e) {
          // Non-protocol I/O errors are rewrapped so that callers handle a single exception type.
          InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e.getMessage());
          exception.setUnfinishedMessage(this);
          throw exception;
        }
      }
    } catch (Throwable t) {
      // Rethrown unchecked because the constructor declares no checked exceptions.
      throw sneakyThrow(t);
    }
  }

  /**
   * The byte parameter only separates the parser-facing overload.
   */
  Ratings$GetJokesResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry, byte fromParser) {
    this(input, extensionRegistry);
  }

  public static Ratings$GetJokesResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Ratings$GetJokesResponse getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  private void initFields() {
    this.categories = Ratings$CategoryList.getDefaultInstance();
    this.blurbs = Ratings$BlurbList.getDefaultInstance();
    this.blurbDetails = Ratings$BlurbDetails.getDefaultInstance();
  }

  public static Ratings$GetJokesResponse$Builder newBuilder() {
    return new Ratings$GetJokesResponse$Builder();
  }

  @Override
  public final int getSerializedSize() {
    int memoized = this.memoizedSerializedSize;
    if (memoized != -1) {
      return memoized;
    }
    // Each nested message costs its tag, a varint length and its own serialized size.
    int size = (this.bitField0_ & 1) == 1 ? 0 + CodedOutputStream.computeMessageSize(1, this.categories) : 0;
    if ((this.bitField0_ & 2) == 2) {
      size += CodedOutputStream.computeMessageSize(2, this.blurbs);
    }
    if ((this.bitField0_ & 4) == 4) {
      size += CodedOutputStream.computeMessageSize(3, this.blurbDetails);
    }
    // Never cleared, so the fields must stay fixed after the first size computation.
    this.memoizedSerializedSize = size;
    return size;
  }

  @Override
  public final boolean isInitialized() {
    byte memoized = this.memoizedIsInitialized;
    if (memoized == 1) {
      return true;
    }
    if (memoized == 0) {
      return false;
    }
    // Checks the set fields in the order categories, blurbs, details and caches 0 at the first
    // incomplete one.
    if (hasCategories() && !this.categories.isInitialized()) {
      this.memoizedIsInitialized = (byte) 0;
      return false;
    } else if (hasBlurbs() && !this.blurbs.isInitialized()) {
      this.memoizedIsInitialized = (byte) 0;
      return false;
    } else if (hasBlurbDetails() && !this.blurbDetails.isInitialized()) {
      this.memoizedIsInitialized = (byte) 0;
      return false;
    } else {
      this.memoizedIsInitialized = (byte) 1;
      return true;
    }
  }

  public final boolean hasBlurbDetails() {
    return (this.bitField0_ & 4) == 4;
  }

  public final boolean hasBlurbs() {
    return (this.bitField0_ & 2) == 2;
  }

  public final boolean hasCategories() {
    return (this.bitField0_ & 1) == 1;
  }

  @Override
  public final MessageLite.Builder newBuilderForType() {
    return newBuilder();
  }

  @Override
  public final MessageLite.Builder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    // Computing the size first caches the nested sizes that writeMessage needs for the length
    // prefixes.
    getSerializedSize();
    if ((this.bitField0_ & 1) == 1) {
      output.writeMessage(1, this.categories);
    }
    if ((this.bitField0_ & 2) == 2) {
      output.writeMessage(2, this.blurbs);
    }
    if ((this.bitField0_ & 4) == 4) {
      output.writeMessage(3, this.blurbDetails);
    }
  }

  @Override
  protected final Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The erased cast lets any Throwable pass as unchecked.
    throw (T) thrown;
  }
}
