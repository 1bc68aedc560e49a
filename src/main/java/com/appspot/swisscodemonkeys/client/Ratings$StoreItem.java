/*
 * Holds one store item as a lite protocol buffer message with seven optional fields: three
 * strings, two int32 values, a bool and an ItemType enum. PARSER or the stream constructor reads
 * tagged fields, sets each field's presence bit and keeps the string fields as raw ByteString. To
 * serialize, getSerializedSize() computes and caches the size, then writeTo() emits the fields
 * whose bit is set. The string fields are typed Object and switch between String and ByteString as
 * the text getters and byte getters convert them lazily. The shared default instance stands for an
 * empty item.
 */
package com.appspot.swisscodemonkeys.client;

import java.io.IOException;

  /**
   * Each optional field i has presence bit 1 << (i - 1) in bitField0. writeTo(output) and getSerializedSize() only
   * encode fields whose bit is set.
   */
  public final class Ratings$StoreItem extends
      com.google.protobuf.GeneratedMessageLite
      implements Ratings$StoreItemOrBuilder {
    /**
     * parseFrom(byte[]) delegates to this parser.
     */
    public static com.google.protobuf.Parser<Ratings$StoreItem> PARSER =
        new StoreItemParser();

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // Never returns normally. The RuntimeException return type only lets callers write throw
      // rethrowUnchecked(t), so the compiler treats that path as ended. The cast to T is erased at
      // runtime, so the original throwable escapes unchanged.
      throw (T) thrown;
    }

    /**
     * Fields are written in field-number order. getSerializedSize() runs first so that the cached size and the
     * byte form of the string fields are settled before anything is written.
     */
    @Override
    public final void writeTo(com.google.protobuf.CodedOutputStream output)
        throws IOException {
      getSerializedSize();
      if (((bitField0 & 1) == 1)) {
        output.writeBytes(1, getItemIdBytes());
      }
      if (((bitField0 & 2) == 2)) {
        output.writeBytes(2, getItemNameBytes());
      }
      if (((bitField0 & 4) == 4)) {
        output.writeBytes(3, getDescriptionBytes());
      }
      if (((bitField0 & 8) == 8)) {
        output.writeInt32(4, price);
      }
      if (((bitField0 & 16) == 16)) {
        output.writeInt32(5, count);
      }
      if (((bitField0 & 32) == 32)) {
        output.writeBool(6, free);
      }
      if (((bitField0 & 64) == 64)) {
        output.writeEnum(7, type.number);
      }
    }

    /**
     * Converts a String value to UTF-8 once and stores the ByteString back in itemId, so one
     * serialization's size pass and write pass use the same bytes without encoding twice. A value
     * that is already a ByteString, as after parsing, is returned as is. A later getItemId() may
     * turn the field back into a String, and the next call then encodes again.
     */
    private final com.google.protobuf.ByteString getItemIdBytes() {
      Object ref = itemId;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        itemId = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Same String-to-ByteString caching as getItemIdBytes(), applied to itemName.
     */
    private final com.google.protobuf.ByteString getItemNameBytes() {
      Object ref = itemName;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        itemName = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Same caching for description. Because description is public, any value assigned to it must
     * be a String or a ByteString, or the cast below throws ClassCastException.
     */
    private final com.google.protobuf.ByteString getDescriptionBytes() {
      Object ref = description;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        description = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * No field is required, so the first call stores 1 in memoizedIsInitialized and every call
     * returns true. A value of -1 means the check has not run yet.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Adds up the encoded length of each set field and caches the total in memoizedSerializedSize,
     * where -1 means not yet computed; later calls return the cache. Example: with only itemId set
     * to "ab", computeBytesSize gives 1 tag byte + 1 length byte + 2 data bytes = 4.
     */
    @Override
    public final int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0 & 1) == 1)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getItemIdBytes());
      }
      if (((bitField0 & 2) == 2)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getItemNameBytes());
      }
      if (((bitField0 & 4) == 4)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getDescriptionBytes());
      }
      if (((bitField0 & 8) == 8)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, price);
      }
      if (((bitField0 & 16) == 16)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, count);
      }
      if (((bitField0 & 32) == 32)) {
        // A bool takes one byte on the wire, so its size is the field 6 tag plus 1.
        size += com.google.protobuf.CodedOutputStream
          .computeTagSize(6) + 1;
      }
      if (((bitField0 & 64) == 64)) {
        // Sized from type.number, the same value that writeTo() passes to writeEnum.
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(7, type.number);
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected final Object writeReplace() throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * In both fields -1 means not computed yet, and nothing in this class resets either one once
     * it is set.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    /**
     * Presence bits filled by the parsing constructor. A field whose bit is clear is left out of
     * the encoded form, even when its value differs from the default.
     */
    int bitField0;
    /**
     * Holds a String (from initFields or getItemId) or a ByteString (from parsing or
     * getItemIdBytes); itemName and description follow the same rule.
     */
    Object itemId;
    Object itemName;
    public Object description;
    public int price;
    public int count;
    public boolean free;
    public Ratings$StoreItem$ItemType type;
    /**
     * Only the default instance and the parsing constructor call this. The two other constructors
     * leave the object fields null until they are assigned.
     */
    private void initFields() {
      itemId = "";
      itemName = "";
      description = "";
      price = 0;
      count = 0;
      free = false;
      type = Ratings$StoreItem$ItemType.UNKNOWN;
    }
    private Ratings$StoreItem() {
    }
    /**
     * Skips initFields so the static block can set up the default instance itself.
     */
    private Ratings$StoreItem(byte noInit) {}
    Ratings$StoreItem(char unused) {
      this();
    }
    /**
     * Built once at class load with no presence bits set. getDefaultInstance() and
     * getDefaultInstanceForType() both return this object.
     */
    private static final Ratings$StoreItem defaultInstance;
    static {
      defaultInstance = new Ratings$StoreItem((byte) 0);
      defaultInstance.initFields();
    }
    /**
     * Reads tag/value pairs until readTag() returns 0 or skipField() reports an end-group tag.
     * Each tag is the field number << 3 | the wire type, so 10 is field 1 length-delimited (1 << 3
     * | 2) and 32 is field 4 as a varint. A field that appears twice keeps its last value. Parse
     * errors carry this half-filled message as the unfinished message, and other IOExceptions are
     * wrapped the same way.
     */
    private Ratings$StoreItem(
        com.google.protobuf.CodedInputStream input) {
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
              case 10: {
                bitField0 |= 0x00000001;
                itemId = input.readBytes();
                break;
              }
              case 18: {
                bitField0 |= 0x00000002;
                itemName = input.readBytes();
                break;
              }
              case 26: {
                bitField0 |= 0x00000004;
                description = input.readBytes();
                break;
              }
              case 32: {
                bitField0 |= 0x00000008;
                price = input.readInt32();
                break;
              }
              case 40: {
                bitField0 |= 0x00000010;
                count = input.readInt32();
                break;
              }
              case 48: {
                bitField0 |= 0x00000020;
                free = input.readBool();
                break;
              }
              case 56: {
                // forNumber() returns null for an unknown number. The value is then dropped, bit
                // 0x40 stays clear and type keeps UNKNOWN from initFields.
                int rawValue = input.readInt32();
                Ratings$StoreItem$ItemType value = Ratings$StoreItem$ItemType.forNumber(rawValue);
                if (value != null) {
                  bitField0 |= 0x00000040;
                  type = value;
                }
                break;
              }
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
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
    Ratings$StoreItem(com.google.protobuf.CodedInputStream input, byte unused) {
      this(input);
    }
    public static Ratings$StoreItem$Builder newBuilder() { return new Ratings$StoreItem$Builder(); }
    /**
     * Copies the prototype's set fields into a fresh builder through mergeFrom.
     */
    public static Ratings$StoreItem$Builder newBuilder(Ratings$StoreItem prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public static Ratings$StoreItem parseFrom(byte[] input) throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
    }
    public static Ratings$StoreItem getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public final Ratings$StoreItem getDefaultInstanceForType() {
      return defaultInstance;
    }
    /**
     * Returns the String form of itemId, decoding a parsed ByteString as UTF-8.
     */
    public final String getItemId() {
      Object ref = itemId;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded String replaces the byte form only when isValidUtf8() is true. Otherwise each call
        // decodes again.
        if (bs.isValidUtf8()) {
          itemId = s;
        }
        return s;
      }
    }
    public final int getPrice() {
      return price;
    }

    /**
     * Same decode-and-cache rule as getItemId(), applied to itemName.
     */
    public final String getItemName() {
      Object ref = itemName;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          itemName = s;
        }
        return s;
      }
    }
    /**
     * Copies this message's set fields into a new builder.
     */
    public final Ratings$StoreItem$Builder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    public final Ratings$StoreItem$Builder newBuilderForType() { return newBuilder(); }
  }
