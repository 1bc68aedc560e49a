/*
 * Holds one category record in the protobuf wire format. It has three required fields (name,
 * description, sort order), an optional nested blurb, and optional title, link and icon strings.
 * The stream constructor decodes fields tag by tag and records each one it sees as a bit in
 * bitField0. The has-methods, isInitialized, getSerializedSize and writeTo all read those same
 * bits, so a field counts as present only when its bit is set. Each string field holds either a
 * String or a ByteString and switches between the two lazily as the getters and byte accessors are
 * called.
 */
package com.appspot.swisscodemonkeys.client;

import java.io.IOException;

public final class Ratings$Category extends com.google.protobuf.GeneratedMessageLite
    implements Ratings$CategoryOrBuilder {
  /**
   * Shared parser instance; Ratings$CategoryList uses it to read each embedded category.
   */
  public static com.google.protobuf.Parser<Ratings$Category> PARSER = new CategoryParser();

  // Use Category.newBuilder() to construct.
  private Ratings$Category() {
  }
  /**
   * Skips all setup; within this class it is called only by the static block, which then runs
   * initFields on the result itself.
   */
  private Ratings$Category(byte noInit) {}

  /**
   * Package-level hook that runs the private no-arg constructor; it does not call initFields, so
   * object-typed fields stay null until the caller assigns them.
   */
  Ratings$Category(char fromBuilder) {
    this();
  }

  /**
   * Decodes one message: initFields first sets defaults so absent optional fields read as empty
   * strings, zero or the default blurb, then tags are read until tag 0 (end of input) or an
   * end-group tag that skipField refuses. Each tag is (field number << 3) | wire type, so field 1
   * as length-delimited bytes is 1<<3|2 = 10 and field 3 as a varint is 3<<3|0 = 24.
   */
  private Ratings$Category(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    try {
      initFields();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              // Marks name present; the raw bytes are kept as a ByteString and only decoded to a
              // String when getName is first called.
              bitField0 |= 0x00000001;
              name = input.readBytes();
              break;
            }
            case 18: {
              bitField0 |= 0x00000002;
              description = input.readBytes();
              break;
            }
            // Tag 24 is field 3 with varint wire type, read as a signed 32-bit value.
            case 24: {
              bitField0 |= 0x00000004;
              sortOrder = input.readInt32();
              break;
            }
            case 34: {
              // If a blurb was already read earlier in the stream, the new one is merged into it
              // rather than replacing it, so a field repeated on the wire combines its contents;
              // on first sight the parsed blurb is taken as is.
              Ratings$Blurb$Builder subBuilder = null;
              if (((bitField0 & 0x00000008) == 0x00000008)) {
                subBuilder = blurb.toBuilder();
              }
              blurb = input.readMessage(Ratings$Blurb.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(blurb);
                blurb = subBuilder.buildPartial();
              }
              bitField0 |= 0x00000008;
              break;
            }
            // Tags jump from 42 (field 5) to 58 (field 7); a field 6 entry (tag 50) falls to the
            // default branch and is skipped.
            case 42: {
              bitField0 |= 0x00000010;
              title = input.readBytes();
              break;
            }
            case 58: {
              bitField0 |= 0x00000020;
              link = input.readBytes();
              break;
            }
            case 66: {
              bitField0 |= 0x00000040;
              icon = input.readBytes();
              break;
            }
            default: {
              // Unknown fields are skipped and dropped; skipField returns false on an end-group
              // tag, which also ends this message.
              if (!input.skipField(tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the partly filled message so a caller such as a builder's readFrom can still
        // merge whatever was decoded before the error.
        e.setUnfinishedMessage(this);
        throw e;
      } catch (IOException e) {
        // Plain I/O failures are rewrapped as InvalidProtocolBufferException carrying the partial
        // message, so callers deal with one exception type.
        com.google.protobuf.InvalidProtocolBufferException wrapped = new com.google.protobuf.InvalidProtocolBufferException(e.getMessage());
        wrapped.setUnfinishedMessage(this);
        throw wrapped;
      }
    } catch (Throwable undeclared) {
      // The constructor declares no checked exceptions, so checked ones are rethrown unchecked
      // through sneakyThrow.
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Package-level entry to the private stream constructor; the marker byte only makes its
   * signature distinct from that one.
   */
  Ratings$Category(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry,
      byte marker) {
    this(input, extensionRegistry);
  }
  
  private static final Ratings$Category defaultInstance;
  public static Ratings$Category getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final Ratings$Category getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Presence bits, one per field in declaration order: 0x01 name, 0x02 description, 0x04 sort
   * order, 0x08 blurb, 0x10 title, 0x20 link, 0x40 icon.
   */
  int bitField0;
  // required string name = 1;
  java.lang.Object name;
  public final boolean hasName() {
    return ((bitField0 & 0x00000001) == 0x00000001);
  }
  /**
   * Returns the cached String if there is one; otherwise it decodes the ByteString as UTF-8 and
   * caches the String only when the bytes are valid UTF-8. Invalid input is therefore decoded
   * again on each call, while the original bytes are kept for writing.
   */
  public final String getName() {
    java.lang.Object ref = name;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        name = s;
      }
      return s;
    }
  }
  /**
   * Inverse of getName: encodes a String field to UTF-8 once and stores the ByteString back in
   * place, so getSerializedSize and writeTo reuse the same bytes.
   */
  private com.google.protobuf.ByteString getNameBytes() {
    java.lang.Object ref = name;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      name = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  // required string description = 2;
  java.lang.Object description;
  public final boolean hasDescription() {
    return ((bitField0 & 0x00000002) == 0x00000002);
  }
  /**
   * Same String/ByteString caching as getName, applied to the description slot.
   */
  public final String getDescription() {
    java.lang.Object ref = description;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        description = s;
      }
      return s;
    }
  }
  /**
   * Same as getNameBytes; after a call, getDescription must decode the bytes again on its next
   * use.
   */
  private com.google.protobuf.ByteString getDescriptionBytes() {
    java.lang.Object ref = description;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      description = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  // required int sort_order = 3;
  public int sortOrder;
  public final boolean hasSortOrder() {
    return ((bitField0 & 0x00000004) == 0x00000004);
  }
  
  // optional .Blurb blurb = 4;
  public Ratings$Blurb blurb;
  public final boolean hasBlurb() {
    return ((bitField0 & 0x00000008) == 0x00000008);
  }
  
  // optional string title = 5;
  java.lang.Object title;
  public final boolean hasTitle() {
    return ((bitField0 & 0x00000010) == 0x00000010);
  }
  public final String getTitle() {
    java.lang.Object ref = title;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        title = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getTitleBytes() {
    java.lang.Object ref = title;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      title = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  // optional string link = 7;
  java.lang.Object link;
  public final boolean hasLink() {
    return ((bitField0 & 0x00000020) == 0x00000020);
  }
  public final String getLink() {
    java.lang.Object ref = link;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        link = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getLinkBytes() {
    java.lang.Object ref = link;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      link = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  // optional string icon = 8;
  java.lang.Object icon;
  public final boolean hasIcon() {
    return ((bitField0 & 0x00000040) == 0x00000040);
  }
  public final String getIcon() {
    java.lang.Object ref = icon;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        icon = s;
      }
      return s;
    }
  }
  private com.google.protobuf.ByteString getIconBytes() {
    java.lang.Object ref = icon;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8((String) ref);
      icon = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }
  
  /**
   * Sets every field to its empty value without touching bitField0, so after this call on a fresh
   * object all has-methods still report absent.
   */
  private void initFields() {
    name = "";
    description = "";
    sortOrder = 0;
    blurb = Ratings$Blurb.getDefaultInstance();
    title = "";
    link = "";
    icon = "";
  }
  /**
   * Cache for isInitialized: -1 means not yet checked, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    // Name, description and sort order are required; the blurb is checked only when present, and
    // then its own check must pass. For example, a message with name and description but no sort
    // order yields false and caches 0.
    if (!hasName()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasDescription()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasSortOrder()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (hasBlurb()) {
      if (!blurb.isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public final void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Fills memoizedSerializedSize before any bytes are written.
    getSerializedSize();
    // Only fields whose presence bit is set are written, in ascending field number, with strings
    // written as their UTF-8 ByteString.
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      output.writeBytes(1, getNameBytes());
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, getDescriptionBytes());
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      output.writeInt32(3, sortOrder);
    }
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      output.writeMessage(4, blurb);
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      output.writeBytes(5, getTitleBytes());
    }
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      output.writeBytes(7, getLinkBytes());
    }
    if (((bitField0 & 0x00000040) == 0x00000040)) {
      output.writeBytes(8, getIconBytes());
    }
  }
  
  /**
   * Cache for getSerializedSize; -1 means not yet computed, and after the first computation that
   * result is returned on every later call.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
  
    size = 0;
    // Each present field adds its tag plus its payload size; for example, a name of 3 ASCII bytes
    // adds 1 tag byte, 1 length byte and 3 data bytes, 5 in all.
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(1, getNameBytes());
    }
    if (((bitField0 & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(2, getDescriptionBytes());
    }
    if (((bitField0 & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(3, sortOrder);
    }
    // The nested blurb adds its tag, a length prefix and its own encoded size.
    if (((bitField0 & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, blurb);
    }
    if (((bitField0 & 0x00000010) == 0x00000010)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(5, getTitleBytes());
    }
    if (((bitField0 & 0x00000020) == 0x00000020)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(7, getLinkBytes());
    }
    if (((bitField0 & 0x00000040) == 0x00000040)) {
      size += com.google.protobuf.CodedOutputStream
        .computeBytesSize(8, getIconBytes());
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  @Override
  protected final java.lang.Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }
  
  public static Ratings$Category$Builder newBuilder() { return Ratings$Category$Builder.create(); }
  @Override
  public final Ratings$Category$Builder newBuilderForType() { return newBuilder(); }
  public static Ratings$Category$Builder newBuilder(Ratings$Category prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public final Ratings$Category$Builder toBuilder() { return newBuilder().mergeFrom(this); }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site, so the compiler accepts a checked
    // exception here; the RuntimeException return type only lets callers write throw
    // sneakyThrow(...).
    throw (T) thrown;
  }
  
  static {
    // The default instance bypasses parsing and gets empty field values from initFields, with all
    // presence bits left at zero.
    defaultInstance = new Ratings$Category((byte) 0);
    defaultInstance.initFields();
  }
}
