/*
 * Carries a store request as a lite protocol buffer message with nine optional fields: five
 * booleans, a query string, an int64 timestamp, and the nested messages Ratings$PurchaseDetails
 * and Ratings$UserItems. The stream constructor reads tagged fields and sets one presence bit per
 * field. getSerializedSize() computes and caches the encoded length, and writeTo() emits only the
 * fields whose bit is set, in field-number order. Values are filled in by
 * Ratings$StoreRequest$Builder, whose buildPartial() writes these package fields and bits directly
 * after calling the char constructor. The default instance, set up once at class load, stands for
 * an empty request.
 */
package com.appspot.swisscodemonkeys.client;

import java.io.IOException;

  public final class Ratings$StoreRequest extends
      com.google.protobuf.GeneratedMessageLite
      implements Ratings$StoreRequestOrBuilder {
    /**
     * Ratings$StoreRequest$Builder.mergeFromStream uses this parser through parsePartialFrom.
     */
    public static com.google.protobuf.Parser<Ratings$StoreRequest> PARSER =
        new StoreRequestParser();

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
    }

    /**
     * getSerializedSize() runs first so that the cached size and the byte form of query are settled before
     * writing.
     */
    @Override
    public final void writeTo(com.google.protobuf.CodedOutputStream output)
        throws IOException {
      getSerializedSize();
      if (((bitField0 & 1) == 1)) {
        output.writeBool(1, sponsored);
      }
      if (((bitField0 & 2) == 2)) {
        output.writeBool(2, owned);
      }
      if (((bitField0 & 4) == 4)) {
        output.writeBytes(3, getQueryBytes());
      }
      if (((bitField0 & 8) == 8)) {
        output.writeInt64(4, timestamp);
      }
      if (((bitField0 & 16) == 16)) {
        output.writeBool(5, hidden);
      }
      if (((bitField0 & 32) == 32)) {
        // Written as a length-prefixed nested message; getSerializedSize() has already sized it
        // with computeMessageSize.
        output.writeMessage(6, purchaseDetails);
      }
      if (((bitField0 & 64) == 64)) {
        output.writeBool(7, trial);
      }
      if (((bitField0 & 128) == 128)) {
        output.writeBool(8, gift);
      }
      if (((bitField0 & 256) == 256)) {
        output.writeMessage(9, userItems);
      }
    }

    /**
     * Encodes a String query to UTF-8 once and keeps the ByteString in query for the size and
     * write passes. A ByteString from parsing or from the builder is returned as is.
     */
    private final com.google.protobuf.ByteString getQueryBytes() {
      Object ref = query;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        query = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * No field is required, so the first call stores 1 and every call returns true; -1 means the
     * check has not run yet.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Adds the encoded length of each set field and caches it in memoizedSerializedSize, where -1
     * means not computed. Each bool costs its one-byte tag plus one byte. Example: with sponsored
     * set and timestamp = 1, the size is 2 + computeInt64Size(4, 1) = 2 + 2 = 4. A negative
     * timestamp is sign-extended to a 10-byte varint.
     */
    @Override
    public final int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0 & 1) == 1)) {
        size += com.google.protobuf.CodedOutputStream
          .computeTagSize(1) + 1;
      }
      if (((bitField0 & 2) == 2)) {
        size += com.google.protobuf.CodedOutputStream
          .computeTagSize(2) + 1;
      }
      if (((bitField0 & 4) == 4)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getQueryBytes());
      }
      if (((bitField0 & 8) == 8)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, timestamp);
      }
      if (((bitField0 & 16) == 16)) {
        size += com.google.protobuf.CodedOutputStream
          .computeTagSize(5) + 1;
      }
      if (((bitField0 & 32) == 32)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, purchaseDetails);
      }
      if (((bitField0 & 64) == 64)) {
        size += com.google.protobuf.CodedOutputStream
          .computeTagSize(7) + 1;
      }
      if (((bitField0 & 128) == 128)) {
        size += com.google.protobuf.CodedOutputStream
          .computeTagSize(8) + 1;
      }
      if (((bitField0 & 256) == 256)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(9, userItems);
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected final Object writeReplace() throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    /**
     * Presence bits, where field i uses 1 << (i - 1): from 0x1 for sponsored up to 0x100 for
     * userItems.
     */
    int bitField0;
    boolean sponsored;
    boolean owned;
    /**
     * Holds a String (from initFields or the builder) or a ByteString (from parsing or
     * getQueryBytes()).
     */
    Object query;
    long timestamp;
    boolean hidden;
    Ratings$PurchaseDetails purchaseDetails;
    boolean trial;
    boolean gift;
    Ratings$UserItems userItems;
    /**
     * Only the default instance and the parsing constructor run this.
     */
    private void initFields() {
      sponsored = false;
      owned = false;
      query = "";
      timestamp = 0L;
      hidden = false;
      purchaseDetails = Ratings$PurchaseDetails.getDefaultInstance();
      trial = false;
      gift = false;
      userItems = Ratings$UserItems.getDefaultInstance();
    }
    private Ratings$StoreRequest() {
    }
    /**
     * Skips initFields so the static block can set up the default instance itself.
     */
    private Ratings$StoreRequest(byte noInit) {}
    /**
     * Leaves all fields unset; Ratings$StoreRequest$Builder.buildPartial() assigns every one of
     * them right after.
     */
    Ratings$StoreRequest(char unused) {
      this();
    }
    private static final Ratings$StoreRequest defaultInstance;
    static {
      defaultInstance = new Ratings$StoreRequest((byte) 0);
      defaultInstance.initFields();
    }
    /**
     * Reads tag/value pairs until readTag() returns 0 or skipField() reports an end-group tag.
     * Each tag is the field number << 3 | the wire type, so 8 is field 1 as a varint and 50 is
     * field 6 length-delimited (6 << 3 | 2). A scalar that appears twice keeps its last value.
     * Parse errors carry this half-filled request as the unfinished message, other IOExceptions
     * are wrapped the same way, and the outer catch rethrows without a throws clause.
     */
    private Ratings$StoreRequest(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
      try {
        initFields();
        boolean done = false;
        int tag;
        while (!done) {
          try {
            tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8:
                bitField0 |= 0x00000001;
                sponsored = input.readBool();
                break;
              case 16:
                bitField0 |= 0x00000002;
                owned = input.readBool();
                break;
              case 26:
                bitField0 |= 0x00000004;
                query = input.readBytes();
                break;
              case 32:
                bitField0 |= 0x00000008;
                timestamp = input.readInt64();
                break;
              case 40:
                bitField0 |= 0x00000010;
                hidden = input.readBool();
                break;
              // A second occurrence of field 6 is merged into the first instead of replacing it.
              // The earlier value becomes a builder, the new value is read, and its fields are
              // merged on top; one copy with only field A set followed by one with only field B
              // set yields both A and B.
              case 50: {
                Ratings$PurchaseDetails$Builder subBuilder = null;
                if (((bitField0 & 32) == 32)) {
                  subBuilder = purchaseDetails.toBuilder();
                }
                purchaseDetails = input.readMessage(Ratings$PurchaseDetails.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(purchaseDetails);
                  purchaseDetails = subBuilder.buildPartial();
                }
                bitField0 |= 0x00000020;
                break;
              }
              case 56: {
                bitField0 |= 0x00000040;
                trial = input.readBool();
                break;
              }
              case 64: {
                bitField0 |= 0x00000080;
                gift = input.readBool();
                break;
              }
              // The same merge-on-repeat rule as field 6, applied to userItems.
              case 74: {
                Ratings$UserItems$Builder subBuilder = null;
                if (((bitField0 & 256) == 256)) {
                  subBuilder = Ratings$UserItems.newBuilder(userItems);
                }
                userItems = input.readMessage(Ratings$UserItems.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(userItems);
                  userItems = subBuilder.buildPartial();
                }
                bitField0 |= 0x00000100;
                break;
              }
              default: {
                // Any other tag goes to skipField(tag). A false result ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Attaching this lets a caller such as the builder's mergeFromStream recover the
            // fields read so far.
            e.setUnfinishedMessage(this);
            throw e;
          } catch (java.io.IOException e) {
            com.google.protobuf.InvalidProtocolBufferException wrapped = new com.google.protobuf.InvalidProtocolBufferException(e.getMessage());
            wrapped.setUnfinishedMessage(this);
            throw wrapped;
          }
        }
      } catch (Throwable thrown) {
        throw rethrowUnchecked(thrown);
      }
    }
    /**
     * The byte parameter only gives this constructor a distinct signature and is ignored.
     */
    Ratings$StoreRequest(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry, byte unused) {
      this(input, extensionRegistry);
    }
    public static Ratings$StoreRequest$Builder newBuilder() { return Ratings$StoreRequest$Builder.create(); }
    @Override
    public final Ratings$StoreRequest$Builder newBuilderForType() { return newBuilder(); }
    @Override
    public final Ratings$StoreRequest$Builder toBuilder() { return newBuilder().mergeFrom(this); }
    /**
     * The builder's mergeFrom compares against this object by identity to skip empty requests.
     */
    public static Ratings$StoreRequest getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public final Ratings$StoreRequest getDefaultInstanceForType() {
      return defaultInstance;
    }
  }
