/*
 * Represents a message with two length-delimited fields, label (field 1) and name (field 2), each
 * held as a String or a UTF-8 ByteString. Decoding runs from PARSER through LabelsParser into the
 * stream constructor, which sets a bit in bits for each field it reads. getSerializedSize and
 * writeTo emit only the fields whose bit is set. LabelsBuilder fills the package-private fields
 * through the char constructor.
 */
package com.appspot.swisscodemonkeys.proto;

import java.io.IOException;

public final class Labels extends
    com.google.protobuf.GeneratedMessageLite implements
    LabelsOrBuilder {
  public static com.google.protobuf.Parser<Labels> PARSER =
      new LabelsParser();
  /**
   * Built with the byte constructor, which skips initFields, so the static block below must give
   * it its empty defaults.
   */
  private static final Labels defaultInstance =
    new Labels((byte) 0);
  /**
   * -1 means not yet computed; isInitialized caches 1 here and getSerializedSize caches the byte
   * count in the next field.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  /**
   * Has-bits: 0x1 marks label present and 0x2 marks name present.
   */
  int bits;
  Object label;
  Object name;

  static {
    defaultInstance.initFields();
  }

  private Labels() {
  }
  
  private Labels(byte unused) {
  }

  Labels(char unused) {
    this();
  }

  private Labels(com.google.protobuf.CodedInputStream input) {
    try {
      initFields();
      boolean done = false;
      while (!done) {
        try {
          int tag = input.readTag();
          // A tag is (field number << 3) | wire type, so 10 and 18 are fields 1 and 2 with wire
          // type 2 (length-delimited), and 0 means end of input; a field seen twice keeps its last
          // value.
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10:
              bits |= 0x00000001;
              label = input.readBytes();
              break;
            case 18:
              bits |= 0x00000002;
              name = input.readBytes();
              break;
            default:
              // Unknown fields are skipped and dropped; skipField returns false on an end-group
              // tag, which also ends the message.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Attach the fields read so far so LabelsBuilder.mergeFromStream can still merge them.
          e.setUnfinishedMessage(this);
          throw e;
        } catch (IOException e) {
          com.google.protobuf.InvalidProtocolBufferException wrapped = new com.google.protobuf.InvalidProtocolBufferException(e.getMessage());
          wrapped.setUnfinishedMessage(this);
          throw wrapped;
        }
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  Labels(com.google.protobuf.CodedInputStream input, byte unused) {
    this(input);
  }

  public static Labels getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final Labels getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  private com.google.protobuf.ByteString getLabelBytes() {
    // Encodes a String to UTF-8 once and stores the ByteString back, so later size and write calls
    // reuse it; a parsed value is already a ByteString and is returned as is.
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

  private com.google.protobuf.ByteString getNameBytes() {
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
  
  private void initFields() {
    label = "";
    name = "";
  }

  public static LabelsBuilder newBuilder() {
    return LabelsBuilder.create();
  }
  
  @Override
  public final void writeTo(final com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Memoizes the size first, which also caches the ByteString form of each String field.
    getSerializedSize();
    if (((bits & 0x00000001) == 0x00000001)) {
      output.writeBytes(1, getLabelBytes());
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, getNameBytes());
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
    
    // Example: only label "ab" set gives computeBytesSize = 1 tag byte + 1 length byte + 2 data
    // bytes = 4.
    size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(1, getLabelBytes());
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(2, getNameBytes());
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public final LabelsBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  public final LabelsBuilder newBuilderForType() {
    return newBuilder();
  }
  
  @Override
  protected final Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  // rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original Throwable is thrown unchanged; the RuntimeException
    // return type only lets callers write throw sneakyThrow(t).
    throw (T) thrown;
  }
}
