/*
 * Represents a message with five optional fields: enabled (bool, field 1), name (string, 2), data
 * (bytes, 3), timestamp (int64, 4) and label (string, 5). Bytes from parseFrom or PARSER pass
 * through RecordParser into the stream constructor, which sets one has-bit per field read. writeTo
 * and getSerializedSize emit only the fields whose bit is set, in field order. RecordBuilder fills
 * the fields directly through the char constructor and uses hasLabel when merging.
 */
package com.appspot.swisscodemonkeys.proto;

import java.io.IOException;

public final class Record extends
    com.google.protobuf.GeneratedMessageLite implements
    RecordOrBuilder {
  public static com.google.protobuf.Parser<Record> PARSER =
      new RecordParser();
  private static final Record defaultInstance =
    new Record((byte) 0);
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  /**
   * Has-bits: 0x01 enabled, 0x02 name, 0x04 data, 0x08 timestamp, 0x10 label.
   */
  int bits;
  public boolean enabled;
  /**
   * Holds a String or a ByteString, as does label; data is always a ByteString.
   */
  Object name;
  com.google.protobuf.ByteString data;
  long timestamp;
  public Object label;

  static {
    // The default instance comes from the byte constructor, which sets nothing, so its defaults
    // are applied here.
    defaultInstance.initFields();
  }

  private Record() {
  }
  
  private Record(byte unused) {
  }

  Record(char unused) {
    this();
  }

  private Record(com.google.protobuf.CodedInputStream input) {
    try {
      initFields();
      boolean done = false;
      while (!done) {
        try {
          int tag = input.readTag();
          // Tag = (field << 3) | wire type: 8 and 32 are fields 1 and 4 as varints; 18, 26 and 42
          // are fields 2, 3 and 5, length-delimited; 0 is end of input. A repeated field
          // overwrites the earlier value.
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8:
              bits |= 0x00000001;
              enabled = input.readBool();
              break;
            case 18:
              bits |= 0x00000002;
              name = input.readBytes();
              break;
            case 26:
              bits |= 0x00000004;
              data = input.readBytes();
              break;
            case 32:
              bits |= 0x00000008;
              timestamp = input.readInt64();
              break;
            case 42:
              bits |= 0x00000010;
              label = input.readBytes();
              break;
            default:
              // Unknown fields are skipped and lost, so they are not written back; an end-group
              // tag makes skipField return false and ends the loop.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The partly filled Record goes with the exception so RecordBuilder.mergeFromStream can
          // merge what was read.
          e.setUnfinishedMessage(this);
          throw e;
        } catch (IOException e) {
          com.google.protobuf.InvalidProtocolBufferException wrapped = new com.google.protobuf.InvalidProtocolBufferException(e.getMessage());
          wrapped.setUnfinishedMessage(this);
          throw wrapped;
        }
      }
    } catch (Throwable t) {
      // Rethrows unchanged, so InvalidProtocolBufferException reaches callers although it is
      // undeclared.
      throw sneakyThrow(t);
    }
  }

  Record(com.google.protobuf.CodedInputStream input, byte unused) {
    this(input);
  }

  public static Record getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final Record getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static Record parseFrom(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
    // Malformed bytes raise InvalidProtocolBufferException; an empty array yields a new Record
    // with no bits set and default values.
    return PARSER.parseFrom(bytes);
  }

  public static RecordBuilder newBuilder(Record prototype) {
    // Copies only the fields the prototype marks present; the others keep the builder defaults.
    return newBuilder().mergeFrom(prototype);
  }

  private com.google.protobuf.ByteString getNameBytes() {
    // Caches the UTF-8 encoding of a String name back into the field, so size and write calls
    // encode it only once.
    Object ref = name;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      name = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  private com.google.protobuf.ByteString getLabelBytes() {
    Object ref = label;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      label = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  private void initFields() {
    enabled = false;
    name = "";
    data = com.google.protobuf.ByteString.EMPTY;
    timestamp = 0L;
    label = "";
  }

  public static RecordBuilder newBuilder() {
    return RecordBuilder.create();
  }

  @Override
  public final void writeTo(final com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Memoizes the size first, which also caches the UTF-8 bytes of name and label.
    getSerializedSize();
    if (((bits & 0x00000001) == 0x00000001)) {
      output.writeBool(1, enabled);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, getNameBytes());
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      output.writeBytes(3, data);
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      output.writeInt64(4, timestamp);
    }
    if (((bits & 0x00000010) == 0x00000010)) {
      output.writeBytes(5, getLabelBytes());
    }
  }

  public final boolean hasLabel() {
    return ((bits & 0x00000010) == 0x00000010);
  }
  
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    // No field is required, so the cached answer is always true.
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    
    // Example: enabled=true and timestamp=5 set gives (1 tag + 1) + (1 tag + 1 varint byte) = 4; a
    // negative timestamp takes 10 varint bytes, so that field alone would cost 11.
    size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      // tag plus one byte for the bool value
      size += com.google.protobuf.CodedOutputStream
        .computeTagSize(1) + 1;
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(2, getNameBytes());
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(3, data);
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(4, timestamp);
    }
    if (((bits & 0x00000010) == 0x00000010)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(5, getLabelBytes());
    }
    // Cached for the life of the instance, so later calls return this value without rereading the
    // fields.
    memoizedSerializedSize = size;
    return size;
  }

  public final RecordBuilder toBuilder() {
    // Copies the set fields into a fresh builder and leaves this Record unchanged.
    return newBuilder().mergeFrom(this);
  }

  @Override
  public final RecordBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  protected final Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  // rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Erasure makes the cast a no-op, so the caught Throwable is rethrown as is.
    throw (T) thrown;
  }
}
