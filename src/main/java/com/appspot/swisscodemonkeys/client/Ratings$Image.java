/*
 * Holds a protocol buffer lite message with two byte-string fields and one enum field, read from a
 * CodedInputStream and written back with writeTo. Each field has a presence bit in bitField0 (1
 * data, 2 hash, 4 contentType) that the parsing constructor sets and that getSerializedSize and
 * writeTo test, so only fields marked present go on the wire. The serialized size is computed once
 * and cached, and writeTo calls getSerializedSize first. Builders come from Ratings$Image$Builder
 * through newBuilder and toBuilder, and a shared default instance with empty bytes and JPEG is
 * made in the static block.
 */
package com.appspot.swisscodemonkeys.client;

import java.io.IOException;

public final class Ratings$Image extends com.google.protobuf.GeneratedMessageLite
    implements Ratings$ImageOrBuilder {
  private Ratings$Image() {
  }
  /**
   * Used only for the default instance; fields stay unset until the static block calls initFields.
   */
  private Ratings$Image(byte noInit) {}
  /**
   * Package-visible constructor that does no field setup; callers assign every field and bitField0
   * themselves.
   */
  Ratings$Image(char marker) {
    this();
  }

  /**
   * Reads tags until tag 0 marks the end of input. A tag is the field number times eight plus the
   * wire type, so 10 is field 1 length-delimited, 18 is field 2 length-delimited and 24 is field 3
   * as a varint.
   */
  private Ratings$Image(com.google.protobuf.CodedInputStream input) {
    try {
      initFields();
      boolean done = false;
      while (!done) {
        try {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10:
              bitField0 |= 0x00000001;
              data = input.readBytes();
              break;
            case 18:
              bitField0 |= 0x00000002;
              hash = input.readBytes();
              break;
            case 24: {
              // An enum number ContentType does not know gives null, so the value is dropped, bit
              // 4 stays clear and contentType keeps JPEG.
              Ratings$Image$ContentType type = Ratings$Image$ContentType.forNumber(input.readInt32());
              if (type != null) {
                bitField0 |= 0x00000004;
                contentType = type;
              }
              break;
            }
            // Unknown tags are skipped; skipField(tag) returning false means an end-group tag, which also
            // ends this message.
            default:
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Attaches the fields read so far, so a caller can still recover the partial message.
          e.setUnfinishedMessage(this);
          throw e;
        } catch (IOException e) {
          // Any other I/O failure is turned into InvalidProtocolBufferException carrying the
          // partial message.
          com.google.protobuf.InvalidProtocolBufferException exception = new com.google.protobuf.InvalidProtocolBufferException(e.getMessage());
          exception.setUnfinishedMessage(this);
          throw exception;
        }
      }
    } catch (Throwable t) {
      // The constructor declares no exceptions, so the checked parse exception leaves through
      // sneakyThrow.
      throw sneakyThrow(t);
    }
  }

  /**
   * Package-visible way into the private parsing constructor.
   */
  Ratings$Image(com.google.protobuf.CodedInputStream input, byte marker) {
    this(input);
  }
  
  private static final Ratings$Image defaultInstance;
  public static Ratings$Image getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final Ratings$Image getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  public static com.google.protobuf.Parser<Ratings$Image> PARSER = new ImageParser();
  
  /**
   * A field whose bit is clear is neither counted nor written, even if its value was assigned.
   */
  int bitField0;
  public com.google.protobuf.ByteString data;
  com.google.protobuf.ByteString hash;
  Ratings$Image$ContentType contentType;
  
  private void initFields() {
    data = com.google.protobuf.ByteString.EMPTY;
    hash = com.google.protobuf.ByteString.EMPTY;
    contentType = Ratings$Image$ContentType.JPEG;
  }
  /**
   * -1 means not yet computed; with no required fields the first call stores 1 and every call
   * returns true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public final void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fills the size cache before writing; the returned value is not used.
    getSerializedSize();
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.writeBytes(1, data);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, hash);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.writeEnum(3, contentType.value);
    }
  }
  
  /**
   * Cached on the first call, so every field must be set before the first getSerializedSize or
   * writeTo.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(1, data);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(2, hash);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(3, contentType.value);
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  @java.lang.Override
  protected final java.lang.Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }
  
  public static Ratings$Image$Builder newBuilder() { return Ratings$Image$Builder.create(); }
  @Override
  public final Ratings$Image$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Copies into a fresh builder only the fields present in prototype.
   */
  public static Ratings$Image$Builder newBuilder(Ratings$Image prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public Ratings$Image$Builder toBuilder() { return newBuilder().mergeFrom(this); }
  
  static {
    // Built with the constructor that does no setup, then given the defaults: empty data, empty
    // hash and JPEG.
    defaultInstance = new Ratings$Image((byte) 0);
    defaultInstance.initFields();
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
