/*
 * Holds a request message with eleven optional fields (two int64, two int32, six booleans and one
 * ChangeStateMetadata submessage) and converts it to and from the protobuf wire format. The
 * parsing constructor reads tags in a loop, stores each known field and sets that field's bit in
 * bitField0. writeTo and getSerializedSize then emit and count only the fields whose bit is set,
 * in field-number order. getSerializedSize caches its result, and writeTo calls it before writing
 * any bytes. The shared default instance has every field at its zero value and no presence bits
 * set, and builders are obtained through newBuilder or toBuilder.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import scm.proto.ChangeStateMetadata;
import scm.proto.ChangeStateMetadataBuilder;

public             final class Ratings$ChangeStateRequest extends
        GeneratedMessageLite implements Ratings$ChangeStateRequestOrBuilder {
  private Ratings$ChangeStateRequest() {
  }

  /**
   * Leaves the fields unset. Being private, it is used only by the static block, which then fills
   * the default instance through initFields.
   */
  private Ratings$ChangeStateRequest(byte noInit) {}

  /**
   * Package-private entry point for builders. Fields keep their declaration defaults and bitField0
   * starts at zero, so the caller must set values and presence bits afterwards; submessage stays
   * null here.
   */
  Ratings$ChangeStateRequest(char fromBuilder) {
      this();
  }
/**
 * Reads fields until a zero tag, or until skipField declines a tag. Each wire tag is (field number
 * << 3) | wire type. For example, 8 is field 1 encoded as a varint, and 90 = (11 << 3) | 2 is
 * field 11, which is length-delimited.
 */
private Ratings$ChangeStateRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Runs first so that absent fields read as defaults; in particular, submessage becomes the
        // default ChangeStateMetadata instead of staying null. bitField0 is left at zero.
        initFields();
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            // The default label is written first, but Java still matches every case value before
            // falling back to it. Each branch ends in break, so nothing falls through.
            switch (tag) {
              // a zero tag marks the end of the input
              case 0:
                done = true;
                break;
              // unknown field: skip it, stop if it cannot be skipped
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // The bit records presence, so a field sent with value 0 is still written back out
              // by writeTo and counted by getSerializedSize.
              case 8: {
                bitField0 |= 0x00000001;
                longValue = input.readInt64();
                break;
              }
              case 16: {
                bitField0 |= 0x00000002;
                flagOne = input.readBool();
                break;
              }
              case 24: {
                bitField0 |= 0x00000004;
                intValue = input.readInt32();
                break;
              }
              case 32: {
                bitField0 |= 0x00000008;
                flagTwo = input.readBool();
                break;
              }
              case 40: {
                bitField0 |= 0x00000010;
                intTwo = input.readInt32();
                break;
              }
              case 48: {
                bitField0 |= 0x00000020;
                flagThree = input.readBool();
                break;
              }
              case 56: {
                bitField0 |= 0x00000040;
                flagFour = input.readBool();
                break;
              }
              case 64: {
                bitField0 |= 0x00000080;
                longTwo = input.readInt64();
                break;
              }
              case 72: {
                bitField0 |= 0x00000100;
                flagFive = input.readBool();
                break;
              }
              case 80: {
                bitField0 |= 0x00000200;
                flagSix = input.readBool();
                break;
              }
              // If field 11 arrives twice, the earlier value seeds a builder and the later one is
              // merged over it. Fields set in the later occurrence win, and the others are kept.
              case 90: {
                // merge into an already read submessage instead of replacing it
                ChangeStateMetadataBuilder subBuilder = null;
                if (((bitField0 & 0x00000400) == 0x00000400)) {
                  subBuilder = ChangeStateMetadata.newBuilder(submessage);
                }
                submessage = input.readMessage(ChangeStateMetadata.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(submessage);
                  submessage = subBuilder.buildPartial();
                }
                bitField0 |= 0x00000400;
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Attaches the fields read so far, so a caller can still merge the partial message
            // before the exception propagates.
            e.setUnfinishedMessage(this);
            throw e;
          } catch (IOException e) {
            // Any other IO failure is rethrown as InvalidProtocolBufferException, carrying the partial message in the same way.
            InvalidProtocolBufferException error = new InvalidProtocolBufferException(
                e.getMessage());
            error.setUnfinishedMessage(this);
            throw error;
          }
        }
    }

  Ratings$ChangeStateRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry, byte fromParser) throws InvalidProtocolBufferException {
    this(input, extensionRegistry);
  }

  /**
   * Parser instance for this message type, of class ChangeStateRequestParser.
   */
  public static Parser<Ratings$ChangeStateRequest> PARSER = new ChangeStateRequestParser();

  /**
   * Presence bits: bit 0 (0x1) is field 1, up to bit 10 (0x400) for field 11, following the tag
   * order. Example: with only intValue and submessage set, bitField0 = 0x4 | 0x400 = 0x404.
   */
  int bitField0;
  long longValue;
  int intValue;
  int intTwo;
  long longTwo;
  ChangeStateMetadata submessage;
  boolean flagOne;
  boolean flagTwo;
  boolean flagThree;
  boolean flagFour;
  boolean flagFive;
  boolean flagSix;
  /**
   * Resets every value to zero, false or the default submessage without touching bitField0, so
   * presence is unchanged.
   */
  private void initFields() {
    longValue = 0L;
    flagOne = false;
    intValue = 0;
    flagTwo = false;
    intTwo = 0;
    flagThree = false;
    flagFour = false;
    longTwo = 0L;
    flagFive = false;
    flagSix = false;
    submessage = ChangeStateMetadata.getDefaultInstance();
  }
  /**
   * -1 means not yet checked and 1 means initialized. No field is required, so the check here
   * always ends at true.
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
  public final void writeTo(CodedOutputStream output)
                      throws IOException {
    // Called for its side effect of filling the size cache; the returned value is not used here.
    getSerializedSize();
    // Fields are written in field-number order, each only when its presence bit is set.
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.writeInt64(1, longValue);
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.writeBool(2, flagOne);
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.writeInt32(3, intValue);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      output.writeBool(4, flagTwo);
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      output.writeInt32(5, intTwo);
    }
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      output.writeBool(6, flagThree);
    }
    if (((bitField0 & 0x00000040) == 0x00000040)) {
      output.writeBool(7, flagFour);
    }
    if (((bitField0 & 0x00000080) == 0x00000080)) {
      output.writeInt64(8, longTwo);
    }
    if (((bitField0 & 0x00000100) == 0x00000100)) {
      output.writeBool(9, flagFive);
    }
    if (((bitField0 & 0x00000200) == 0x00000200)) {
      output.writeBool(10, flagSix);
    }
    if (((bitField0 & 0x00000400) == 0x00000400)) {
      output.writeMessage(11, submessage);
    }
  }

  /**
   * Cache for getSerializedSize, where -1 means not yet computed. The code here sets it once and
   * never resets it.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Example: if only longValue = 300 is set, the field 1 tag takes one byte and 300 as a varint
    // takes two, so size = 3.
    size = 0;
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .computeInt64Size(1, longValue);
    }
    // a boolean takes its tag plus one byte
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeTagSize(2) + 1;
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeInt32Size(3, intValue);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeTagSize(4) + 1;
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream
        .computeInt32Size(5, intTwo);
    }
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      size += CodedOutputStream
        .computeTagSize(6) + 1;
    }
    if (((bitField0 & 0x00000040) == 0x00000040)) {
      size += CodedOutputStream
        .computeTagSize(7) + 1;
    }
    if (((bitField0 & 0x00000080) == 0x00000080)) {
      size += CodedOutputStream
        .computeInt64Size(8, longTwo);
    }
    if (((bitField0 & 0x00000100) == 0x00000100)) {
      size += CodedOutputStream
        .computeTagSize(9) + 1;
    }
    if (((bitField0 & 0x00000200) == 0x00000200)) {
      size += CodedOutputStream
        .computeTagSize(10) + 1;
    }
    // The submessage's size includes its tag, a length prefix and the submessage's own serialized
    // size.
    if (((bitField0 & 0x00000400) == 0x00000400)) {
      size += CodedOutputStream
        .computeMessageSize(11, submessage);
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected final Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  public static Ratings$ChangeStateRequest getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final Ratings$ChangeStateRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Built once at class load with the no-init constructor, then filled by initFields, so its
   * submessage is the ChangeStateMetadata default rather than null.
   */
  private static final Ratings$ChangeStateRequest defaultInstance;
  static {
    defaultInstance = new Ratings$ChangeStateRequest(
        (byte) 0);
    defaultInstance.initFields();
  }

  public static Ratings$ChangeStateRequest$Builder newBuilder() { return Ratings$ChangeStateRequest$Builder.create(); }
  @Override
  public final Ratings$ChangeStateRequest$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Copies this message's set fields into a fresh builder through mergeFrom.
   */
  @Override
  public final Ratings$ChangeStateRequest$Builder toBuilder() { return newBuilder().mergeFrom(this); }
}
