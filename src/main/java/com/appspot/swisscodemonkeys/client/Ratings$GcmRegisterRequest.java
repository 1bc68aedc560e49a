/*
 * Immutable request message holding registrationId_, flag_, options_ and userId_, with presence
 * bits in bitField0_. The private stream constructor decodes it tag by tag, and writeTo with
 * getSerializedSize encodes only fields whose bit is set. Builders fill the package-private fields
 * directly after creating it through the char constructor. The serialized size is computed once
 * and cached in memoizedSerializedSize, which writeTo fills before writing.
 */
package com.appspot.swisscodemonkeys.client;

import java.io.IOException;

public final class Ratings$GcmRegisterRequest extends
    com.google.protobuf.GeneratedMessageLite implements Ratings$GcmRegisterRequestOrBuilder {
  public static com.google.protobuf.Parser<Ratings$GcmRegisterRequest> PARSER =
      new GcmRegisterRequestParser();
  /**
   * Created through the no-init constructor and filled by the static block below; it has no bits
   * set, and builders compare against it by identity.
   */
  private static final Ratings$GcmRegisterRequest defaultInstance =
      new Ratings$GcmRegisterRequest((byte) 0);
  /**
   * -1 means not yet computed; once filled, each cached value is reused on every later call.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  int bitField0_;
  /**
   * A String when set by a builder, a ByteString after decoding; getRegistrationIdBytes replaces a
   * String with its UTF-8 bytes in place.
   */
  Object registrationId_;
  boolean flag_;
  scm.proto.ChangeStateMetadata options_;
  long userId_;

  static {
    defaultInstance.initFields();
  }

  private Ratings$GcmRegisterRequest() {
  }

  private Ratings$GcmRegisterRequest(byte noInit) {}

  Ratings$GcmRegisterRequest(char fromBuilder) {
    this();
  }

  private Ratings$GcmRegisterRequest(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    try {
      // Fields start at defaults, so any field absent from the stream reads as its default with
      // its bit clear.
      initFields();
      int done = 0;
      while (done == 0) {
        try {
          try {
            // A tag is the field number shifted left three bits, OR the wire type: 10 is field 1
            // length-delimited, 16 field 2 varint, 26 field 3 length-delimited, 32 field 4 varint,
            // and 0 marks the end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = 1;
                continue;
              case 10:
                bitField0_ |= 0x00000001;
                registrationId_ = input.readBytes();
                continue;
              case 16:
                bitField0_ |= 0x00000002;
                flag_ = input.readBool();
                continue;
              case 26: {
                scm.proto.ChangeStateMetadataBuilder subBuilder;
                // When field 3 appears more than once, the earlier value seeds a sub-builder and
                // the newly read one is merged on top, so a later occurrence overrides only the
                // subfields it carries.
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                  subBuilder = scm.proto.ChangeStateMetadata.newBuilder(options_);
                } else {
                  subBuilder = null;
                }
                options_ = input.readMessage(scm.proto.ChangeStateMetadata.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(options_);
                  options_ = subBuilder.build();
                }
                bitField0_ |= 0x00000004;
                continue;
              }
              case 32:
                bitField0_ |= 0x00000008;
                userId_ = input.readInt64();
                continue;
              default:
                // Unknown fields are skipped and dropped; skipField returns false on an end-group
                // tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = 1;
                }
                continue;
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The partly filled message travels with the exception so the builder's readFrom can
            // merge what was decoded before the error.
            e.setUnfinishedMessage(this);
            throw e;
          } catch (IOException e) {
            com.google.protobuf.InvalidProtocolBufferException wrapped = new com.google.protobuf.InvalidProtocolBufferException(e.getMessage());
            wrapped.setUnfinishedMessage(this);
            throw wrapped;
          }
        } catch (Throwable e) {
          throw e;
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  Ratings$GcmRegisterRequest(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry,
      byte fromParser) {
    this(input, extensionRegistry);
  }

  public static Ratings$GcmRegisterRequest getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final Ratings$GcmRegisterRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  private com.google.protobuf.ByteString getRegistrationIdBytes() {
    Object ref = registrationId_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      registrationId_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  private void initFields() {
    registrationId_ = "";
    flag_ = false;
    options_ = scm.proto.ChangeStateMetadata.getDefaultInstance();
    userId_ = 0L;
  }

  public static Ratings$GcmRegisterRequest$Builder newBuilder() {
    return Ratings$GcmRegisterRequest$Builder.create();
  }

  @Override
  public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // Called first so the size cache is filled before any bytes are written.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeBytes(1, getRegistrationIdBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeBool(2, flag_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeMessage(3, options_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeInt64(4, userId_);
    }
  }

  @Override
  public final boolean isInitialized() {
    boolean initialized = true;
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) {
      if (isInitialized != 1) {
        initialized = false;
      }
    } else {
      // No field is required, and nothing here sets the cache to anything but 1, so every call
      // returns true.
      memoizedIsInitialized = 1;
    }
    return initialized;
  }

  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size == -1) {
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Example: a registrationId_ of 5 ASCII characters costs one tag byte, one length byte and
        // 5 data bytes, 7 in all; plain assignment works because size is still 0.
        size = com.google.protobuf.CodedOutputStream.computeBytesSize(1, getRegistrationIdBytes()) + 0;
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // A bool always encodes as one byte, added to the tag size.
        size += com.google.protobuf.CodedOutputStream.computeTagSize(2) + 1;
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, options_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream.computeInt64Size(4, userId_);
      }
      memoizedSerializedSize = size;
    }
    return size;
  }

  @Override
  public final Ratings$GcmRegisterRequest$Builder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  public final Ratings$GcmRegisterRequest$Builder newBuilderForType() {
    return newBuilder();
  }

  @Override
  protected final Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
