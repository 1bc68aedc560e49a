/*
 * Decodes and encodes a protobuf-lite message with five optional fields: an int32 type, an int64
 * timestamp, two strings (note, description) and a nested Ratings$StoreItem. The private stream
 * constructor fills the fields and sets one presence bit in bitField0 per field read. writeTo and
 * getSerializedSize emit only the fields whose bit is set. The two strings are held as either
 * String or ByteString and are converted lazily by their accessors. writeTo calls
 * getSerializedSize first, so the byte count is computed and cached before any bytes are written.
 */
package com.appspot.swisscodemonkeys.client;

import java.io.IOException;

public final class Ratings$StoreTransaction extends
    com.google.protobuf.GeneratedMessageLite
    implements Ratings$StoreTransactionOrBuilder {
  /**
   * Parser that parseFrom delegates to when decoding a byte array.
   */
  public static com.google.protobuf.Parser<Ratings$StoreTransaction> PARSER =
      new StoreTransactionParser();

  /**
   * Shared empty message returned by both default-instance accessors, built without field setup
   * because its fields are filled by the static block below.
   */
  private static final Ratings$StoreTransaction defaultInstance =
      new Ratings$StoreTransaction((byte) 0);

  static {
    defaultInstance.initFields();
  }

  private Ratings$StoreTransaction() {
  }
  /**
   * Leaves every field at its Java default, so the static block must run initFields on the default
   * instance before use.
   */
  private Ratings$StoreTransaction(byte noInit) {}

  /**
   * Package-visible way to get an instance without running initFields, so note, description and
   * item start as null until assigned.
   */
  Ratings$StoreTransaction(char unused) {
    this();
  }

  public static Ratings$StoreTransaction getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final Ratings$StoreTransaction getDefaultInstanceForType() {
    return defaultInstance;
  }

  private Ratings$StoreTransaction(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Runs first so any field absent from the input keeps its protobuf default instead of null.
    initFields();
    try {
      boolean done = false;
      while (!done) {
        // A tag packs the field number and wire type as (number << 3) | type, so 8 is field 1
        // varint, 16 field 2 varint, and 26, 34 and 42 are fields 3, 4 and 5 length-delimited (for
        // example 5 << 3 | 2 = 42).
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at the end of the input, which ends decoding.
          case 0:
            done = true;
            break;
          default: {
            // Unknown fields are skipped so newer senders can add fields; skipField returns false
            // on an end-group tag, which also stops the loop.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          case 8: {
            // Each case sets the field's presence bit, and that bit alone decides whether writeTo
            // and getSerializedSize include the field.
            bitField0 |= 0x00000001;
            type = input.readInt32();
            break;
          }
          case 16: {
            bitField0 |= 0x00000002;
            timestamp = input.readInt64();
            break;
          }
          case 26: {
            bitField0 |= 0x00000004;
            // Kept as raw bytes; the accessors decode or re-encode only when asked.
            note = input.readBytes();
            break;
          }
          case 34: {
            bitField0 |= 0x00000008;
            description = input.readBytes();
            break;
          }
          case 42: {
            Ratings$StoreItem$Builder subBuilder = null;
            // A second occurrence of field 5 is merged into the item already read rather than
            // replacing it, so two entries that each set different item fields yield one item
            // carrying both.
            if (((bitField0 & 0x00000010) == 0x00000010)) {
              subBuilder = item.toBuilder();
            }
            item = input.readMessage(Ratings$StoreItem.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(item);
              item = subBuilder.buildPartial();
            }
            bitField0 |= 0x00000010;
            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // Attaching the partly decoded message lets a caller recover the fields read before the
      // failure.
      e.setUnfinishedMessage(this);
      throw e;
    } catch (java.io.IOException e) {
      // Plain I/O errors are rewrapped so callers only ever see com.google.protobuf.InvalidProtocolBufferException, again carrying the
      // partial message.
      com.google.protobuf.InvalidProtocolBufferException exception = new com.google.protobuf.InvalidProtocolBufferException(e.getMessage());
      exception.setUnfinishedMessage(this);
      throw exception;
    }
  }

  /**
   * Package-visible route to the parsing constructor; the extra byte parameter only gives it a
   * distinct signature.
   */
  Ratings$StoreTransaction(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry,
      byte unused)
      throws com.google.protobuf.InvalidProtocolBufferException {
    this(input, extensionRegistry);
  }

  /**
   * Presence bits: 0x01 type, 0x02 timestamp, 0x04 note, 0x08 description, 0x10 item.
   */
  int bitField0;
  public int type;
  public long timestamp;
  /**
   * Holds either a String or a ByteString, depending on which accessor last touched it.
   */
  public java.lang.Object note;

  /**
   * Returns the note as bytes, replacing a stored string by its encoded form.
   */
  private com.google.protobuf.ByteString
      getNoteBytes() {
    java.lang.Object ref = note;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
      // Storing the encoded bytes back means getSerializedSize and writeTo, which both call this,
      // encode the string only once.
      note = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  java.lang.Object description;

  /**
   * Returns the description as a string; the decoded string is kept only when
   * the bytes report that this is safe.
   */
  public final java.lang.String getDescription() {
    java.lang.Object ref = description;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      // Bytes that are not valid UTF-8 decode with replacement characters, so the bytes are kept
      // and re-serializing reproduces them exactly.
      if (bs.isValidUtf8()) {
        description = s;
      }
      return s;
    }
  }

  /**
   * Returns the description as bytes, replacing a stored string by its encoded form.
   */
  private com.google.protobuf.ByteString
      getDescriptionBytes() {
    java.lang.Object ref = description;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
      // Same caching as the note bytes, shared by getSerializedSize and writeTo.
      description = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public Ratings$StoreItem item;

  public final boolean hasItem() {
    return ((bitField0 & 0x00000010) == 0x00000010);
  }

  /**
   * Protobuf defaults: zero numbers, empty strings and the empty item instance.
   */
  private void initFields() {
    type = 0;
    timestamp = 0L;
    note = "";
    description = "";
    item = Ratings$StoreItem.getDefaultInstance();
  }
  /**
   * -1 means not yet computed, 1 means true and 0 means false.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    // Nothing here is checked, so the first call stores 1 and every call returns true.
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Computes and caches the size before writing, as writeMessage on a parent needs it.
    getSerializedSize();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.writeInt32(1, type);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.writeInt64(2, timestamp);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.writeBytes(3, getNoteBytes());
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      output.writeBytes(4, getDescriptionBytes());
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      output.writeMessage(5, item);
    }
  }

  /**
   * -1 marks the size as not yet computed; once computed the value is returned as is.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(1, type);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(2, timestamp);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(3, getNoteBytes());
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(4, getDescriptionBytes());
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(5, item);
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected final java.lang.Object writeReplace() throws java.io.ObjectStreamException {
    // Delegates Java serialization to the base message class.
    return super.writeReplace();
  }

  public static Ratings$StoreTransaction parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static Ratings$StoreTransaction$Builder newBuilder() { return new Ratings$StoreTransaction$Builder(); }

  @Override
  public final Ratings$StoreTransaction$Builder toBuilder() {
    // Starts a fresh builder and copies this message's set fields into it.
    return newBuilder().mergeFrom(this);
  }

  @Override
  public final Ratings$StoreTransaction$Builder newBuilderForType() {
    return newBuilder();
  }
}
