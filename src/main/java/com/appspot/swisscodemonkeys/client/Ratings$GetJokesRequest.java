/*
 * Protocol-buffer lite message with twelve optional fields, each paired with a presence bit in
 * bitField0_. The stream constructor decodes tagged fields into those members and sets their bits.
 * getSerializedSize and writeTo then handle only fields whose bit is set, in field-number order
 * from 1 to 12, and the size is cached on first computation. The text fields start as empty
 * Strings or arrive as byte strings from parsing, and the private byte getters turn a String into
 * UTF-8 bytes in place before it is sized or written. The shared default instance is created
 * without initialization and is filled by the static block.
 */
package com.appspot.swisscodemonkeys.client;

import java.io.IOException;
import scm.proto.ChangeStateMetadata;
import scm.proto.ChangeStateMetadataBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

public final class Ratings$GetJokesRequest extends GeneratedMessageLite implements Ratings$GetJokesRequestOrBuilder {
  public static Parser<Ratings$GetJokesRequest> PARSER = new GetJokesRequestParser();
  /**
   * Built through the no-init constructor, so its fields stay at Java defaults until the static
   * block below runs initFields on it.
   */
  private static final Ratings$GetJokesRequest DEFAULT_INSTANCE = new Ratings$GetJokesRequest((byte) 0);
  /**
   * -1 means not yet checked and 1 means initialized; isInitialized in this class only ever stores
   * 1.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed; getSerializedSize stores the byte count here and returns it on
   * later calls without recomputing.
   */
  private int memoizedSerializedSize = -1;
  /**
   * One presence bit per field in declaration order: 1 flag, 2 category, 4 text, 8 count, 16
   * enabled, 32 startTime, 64 endTime, 128 includeDetails, 256 showAll, 512 sortByDate, 1024
   * description, 2048 options.
   */
  int bitField0_;
  boolean flag;
  /**
   * Holds either a String or a byte string; the byte getters replace a String with its UTF-8 bytes
   * on first use.
   */
  Object category;
  /**
   * Follows the same String-or-bytes rule as category, with getTextBytes doing the conversion.
   */
  Object text;
  int count;
  boolean enabled;
  long startTime;
  long endTime;
  boolean includeDetails;
  boolean showAll;
  boolean sortByDate;
  /**
   * Follows the same String-or-bytes rule as category, with getDescriptionBytes doing the
   * conversion.
   */
  Object description;
  /**
   * Never null after initFields, because it starts as the ChangeStateMetadata default instance.
   */
  ChangeStateMetadata options;

  static {
    DEFAULT_INSTANCE.initFields();
  }

  private Ratings$GetJokesRequest() {
  }

  /**
   * Leaves every field at its Java default; it is used for DEFAULT_INSTANCE, which the static
   * block then initializes.
   */
  private Ratings$GetJokesRequest(byte noInit) {
  }

  /**
   * The char parameter only selects this overload; initFields is not run, so the caller assigns
   * each field itself.
   */
  Ratings$GetJokesRequest(char fromBuilder) {
    this();
  }

  private Ratings$GetJokesRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
    try {
      // Start from proto defaults so that fields absent from the input read back as empty strings,
      // zero, false or the default options message.
      initFields();
      boolean done = false;
      while (!done) {
        try {
          // A tag packs the field number and wire type as number << 3 | type, so 8 is field 1 as a
          // varint and 18 is field 2 length-delimited; 0 means the input has ended.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8:
              this.bitField0_ |= 1;
              this.flag = input.readBool();
              break;
            case 18:
              this.bitField0_ |= 2;
              // Kept as raw bytes without UTF-8 validation; the field holds a ByteString from here
              // on.
              this.category = input.readBytes();
              break;
            case 26:
              this.bitField0_ |= 4;
              this.text = input.readBytes();
              break;
            case 32:
              this.bitField0_ |= 8;
              this.count = input.readInt32();
              break;
            case 40:
              this.bitField0_ |= 16;
              this.enabled = input.readBool();
              break;
            case 48:
              this.bitField0_ |= 32;
              this.startTime = input.readInt64();
              break;
            case 56:
              this.bitField0_ |= 64;
              this.endTime = input.readInt64();
              break;
            case 64:
              this.bitField0_ |= 128;
              this.includeDetails = input.readBool();
              break;
            case 72:
              this.bitField0_ |= 256;
              this.showAll = input.readBool();
              break;
            case 80:
              this.bitField0_ |= 512;
              this.sortByDate = input.readBool();
              break;
            case 90:
              this.bitField0_ |= 1024;
              this.description = input.readBytes();
              break;
            case 98:
              // When options already appeared earlier in the same input, the new occurrence is
              // merged into the old one instead of replacing it, so two field-12 entries that each
              // set a different subfield end up with both set.
              ChangeStateMetadataBuilder optionsBuilder = null;
              if ((this.bitField0_ & 2048) == 2048) {
                optionsBuilder = ChangeStateMetadata.newBuilder(this.options);
              }
              this.options = input.readMessage(ChangeStateMetadata.PARSER, extensionRegistry);
              if (optionsBuilder != null) {
                optionsBuilder.mergeFrom(this.options);
                this.options = optionsBuilder.buildPartial();
              }
              this.bitField0_ |= 2048;
              break;
            default:
              // Unknown fields are skipped and not kept; skipField returns false on an end-group
              // tag, which ends this message.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
          }
        } catch (InvalidProtocolBufferException e) {
          // Attaching the partly filled message lets a caller keep the fields decoded before the
          // error.
          e.setUnfinishedMessage(this);
          throw e;
        } catch (IOException e) {
          // Other I/O failures are rewrapped as protocol errors, so callers see one exception type
          // that carries the partial message.
          InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e.getMessage());
          exception.setUnfinishedMessage(this);
          throw exception;
        }
      }
    } catch (Throwable t) {
      // The constructor declares no checked exceptions, so sneakyThrow passes the exception on
      // unchanged past the compiler's check.
      throw sneakyThrow(t);
    }
  }

  /**
   * The byte parameter only separates this parser-facing overload from the private constructor it
   * delegates to.
   */
  Ratings$GetJokesRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry, byte fromParser) {
    this(input, extensionRegistry);
  }

  public static Ratings$GetJokesRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Ratings$GetJokesRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Converts a String value once and writes the ByteString back into the field, so later sizing
   * and writing reuse the same bytes.
   */
  private ByteString getCategoryBytes() {
    Object ref = this.category;
    if (ref instanceof String) {
      ByteString bytes = ByteString.copyFromUtf8((String) ref);
      this.category = bytes;
      return bytes;
    }
    return (ByteString) ref;
  }

  private ByteString getDescriptionBytes() {
    Object ref = this.description;
    if (ref instanceof String) {
      ByteString bytes = ByteString.copyFromUtf8((String) ref);
      this.description = bytes;
      return bytes;
    }
    return (ByteString) ref;
  }

  private ByteString getTextBytes() {
    Object ref = this.text;
    if (ref instanceof String) {
      ByteString bytes = ByteString.copyFromUtf8((String) ref);
      this.text = bytes;
      return bytes;
    }
    return (ByteString) ref;
  }

  /**
   * Sets each field to its proto default but leaves the presence bits alone, so these values are
   * not serialized unless a bit is set later.
   */
  private void initFields() {
    this.flag = false;
    this.category = "";
    this.text = "";
    this.count = 0;
    this.enabled = false;
    this.startTime = 0L;
    this.endTime = 0L;
    this.includeDetails = false;
    this.showAll = false;
    this.sortByDate = false;
    this.description = "";
    this.options = ChangeStateMetadata.getDefaultInstance();
  }

  public static Ratings$GetJokesRequest$Builder newBuilder() {
    return Ratings$GetJokesRequest$Builder.create();
  }

  @Override
  public final int getSerializedSize() {
    int memoized = this.memoizedSerializedSize;
    if (memoized != -1) {
      return memoized;
    }
    // A bool costs its tag plus one byte; field 1's tag fits in one byte, so a set flag adds 2.
    int size = (this.bitField0_ & 1) == 1 ? CodedOutputStream.computeTagSize(1) + 1 + 0 : 0;
    if ((this.bitField0_ & 2) == 2) {
      size += CodedOutputStream.computeBytesSize(2, getCategoryBytes());
    }
    if ((this.bitField0_ & 4) == 4) {
      size += CodedOutputStream.computeBytesSize(3, getTextBytes());
    }
    if ((this.bitField0_ & 8) == 8) {
      // int32 uses varint encoding, so a count of 300 takes 2 bytes plus a 1-byte tag, 3 in total;
      // a negative count is sign-extended to 10 bytes.
      size += CodedOutputStream.computeInt32Size(4, this.count);
    }
    if ((this.bitField0_ & 16) == 16) {
      size += CodedOutputStream.computeTagSize(5) + 1;
    }
    if ((this.bitField0_ & 32) == 32) {
      size += CodedOutputStream.computeInt64Size(6, this.startTime);
    }
    if ((this.bitField0_ & 64) == 64) {
      size += CodedOutputStream.computeInt64Size(7, this.endTime);
    }
    if ((this.bitField0_ & 128) == 128) {
      size += CodedOutputStream.computeTagSize(8) + 1;
    }
    if ((this.bitField0_ & 256) == 256) {
      size += CodedOutputStream.computeTagSize(9) + 1;
    }
    if ((this.bitField0_ & 512) == 512) {
      size += CodedOutputStream.computeTagSize(10) + 1;
    }
    if ((this.bitField0_ & 1024) == 1024) {
      size += CodedOutputStream.computeBytesSize(11, getDescriptionBytes());
    }
    if ((this.bitField0_ & 2048) == 2048) {
      // Covers the tag, the varint length prefix and the nested message's own serialized size.
      size += CodedOutputStream.computeMessageSize(12, this.options);
    }
    // The cached value is never cleared, so field values must stay fixed after the first call.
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
    // No field is checked here, so the first call caches 1 and every call returns true.
    this.memoizedIsInitialized = (byte) 1;
    return true;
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
    // Fills the size caches, including the nested options message's, before any bytes are written.
    getSerializedSize();
    // Fields are written in field-number order and only when their presence bit is set, matching
    // exactly what getSerializedSize counted.
    if ((this.bitField0_ & 1) == 1) {
      output.writeBool(1, this.flag);
    }
    if ((this.bitField0_ & 2) == 2) {
      output.writeBytes(2, getCategoryBytes());
    }
    if ((this.bitField0_ & 4) == 4) {
      output.writeBytes(3, getTextBytes());
    }
    if ((this.bitField0_ & 8) == 8) {
      output.writeInt32(4, this.count);
    }
    if ((this.bitField0_ & 16) == 16) {
      output.writeBool(5, this.enabled);
    }
    if ((this.bitField0_ & 32) == 32) {
      output.writeInt64(6, this.startTime);
    }
    if ((this.bitField0_ & 64) == 64) {
      output.writeInt64(7, this.endTime);
    }
    if ((this.bitField0_ & 128) == 128) {
      output.writeBool(8, this.includeDetails);
    }
    if ((this.bitField0_ & 256) == 256) {
      output.writeBool(9, this.showAll);
    }
    if ((this.bitField0_ & 512) == 512) {
      output.writeBool(10, this.sortByDate);
    }
    if ((this.bitField0_ & 1024) == 1024) {
      output.writeBytes(11, getDescriptionBytes());
    }
    if ((this.bitField0_ & 2048) == 2048) {
      output.writeMessage(12, this.options);
    }
  }

  @Override
  protected final Object writeReplace() throws java.io.ObjectStreamException {
    // Java serialization goes through the library's replacement object rather than this class's
    // fields.
    return super.writeReplace();
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so any Throwable passes through unchecked; the RuntimeException
    // return type only lets callers write throw sneakyThrow(t).
    throw (T) thrown;
  }
}
