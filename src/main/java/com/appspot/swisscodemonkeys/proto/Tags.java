/*
 * Decodes a two-field message from a CodedInputStream and encodes it back, keeping each value as
 * either a String or a UTF-8 ByteString. Parsing goes through TagsParser into the stream
 * constructor, which sets a has-bit for each field read. getSerializedSize and writeTo emit only
 * the fields whose bit is set. The encoded size and the initialized flag are memoized per
 * instance, and a String value is converted to a ByteString once and cached back into its field.
 */
package com.appspot.swisscodemonkeys.proto;

import java.io.IOException;

/**
 * Key/value message: key is field 1 and value is field 2, both strings. It implements
 * TagsOrBuilder and returns TagsBuilder from newBuilder.
 */
public final class Tags extends
    com.google.protobuf.GeneratedMessageLite implements
    TagsOrBuilder {
  public static com.google.protobuf.Parser<Tags> PARSER =
      new TagsParser();
  /**
   * Created with the byte constructor, which skips initFields; the static block then gives it an
   * empty key and value.
   */
  private static final Tags defaultInstance =
    new Tags((byte) 0);
  /**
   * -1 marks a value not yet computed; isInitialized stores 1 here and getSerializedSize stores
   * the byte count in the next field.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  /**
   * Has-bits: 0x1 marks key present and 0x2 marks value present.
   */
  int bits;
  Object key;
  Object value;

  static {
    defaultInstance.initFields();
  }

  private Tags() {
  }
  
  private Tags(byte unused) {
  }

  Tags(char unused) {
    this();
  }

  private Tags(com.google.protobuf.CodedInputStream input) {
    try {
      initFields();
      boolean done = false;
      while (!done) {
        try {
          int tag = input.readTag();
          // Tags 10 and 18 are fields 1 and 2 with wire type 2, from (field << 3) | 2, and tag 0
          // means end of input; a field seen twice keeps its last value.
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10:
              bits |= 0x00000001;
              key = input.readBytes();
              break;
            case 18:
              bits |= 0x00000002;
              value = input.readBytes();
              break;
            default:
              // Unknown fields are skipped and not kept; an end-group tag makes skipField return
              // false and stops parsing.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The partly read Tags travels with the exception so a caller can still use what was
          // parsed.
          e.setUnfinishedMessage(this);
          throw e;
        } catch (IOException e) {
          com.google.protobuf.InvalidProtocolBufferException wrapped = new com.google.protobuf.InvalidProtocolBufferException(e.getMessage());
          wrapped.setUnfinishedMessage(this);
          throw wrapped;
        }
      }
    } catch (Throwable t) {
      // Rethrows as is, though the constructor declares no checked exceptions.
      throw sneakyThrow(t);
    }
  }

  Tags(com.google.protobuf.CodedInputStream input, byte unused) {
    this(input);
  }

  public static Tags getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final Tags getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  private com.google.protobuf.ByteString getKeyBytes() {
    // Converts a String to UTF-8 once and caches the ByteString back in key; a parsed value is
    // already a ByteString and is returned directly.
    Object ref = key;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      key = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  private com.google.protobuf.ByteString getValueBytes() {
    Object ref = value;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      value = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  private void initFields() {
    key = "";
    value = "";
  }

  public static TagsBuilder newBuilder() {
    return TagsBuilder.create();
  }
  
  @Override
  public final void writeTo(final com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Memoizes the size first, which also caches the UTF-8 bytes of key and value.
    getSerializedSize();
    if (((bits & 0x00000001) == 0x00000001)) {
      output.writeBytes(1, getKeyBytes());
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, getValueBytes());
    }
  }
  
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    
    // Example: key "id" and value "x" set gives (1 tag + 1 length + 2) + (1 tag + 1 length + 1) =
    // 7 bytes.
    size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(1, getKeyBytes());
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(2, getValueBytes());
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public final TagsBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  public final TagsBuilder newBuilderForType() {
    return newBuilder();
  }
  
  @Override
  protected final Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  // rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Erasure makes the cast a no-op, so the original Throwable escapes unchanged.
    throw (T) thrown;
  }
}
