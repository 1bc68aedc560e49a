/*
 * Holds one optional bool field, number 1, as a lite protobuf message. Parsing through PARSER or
 * parseFrom sets requiresLogin, and bit 0x1 of bitField whenever the field is seen; builders fill
 * the same fields directly. Sizing and writing include the bool only when that bit is set. A false
 * value that was read from the wire is therefore written back, while a field that was never set is
 * left out. isInitialized and getSerializedSize cache their results, where -1 means not yet
 * computed.
 */
package com.appspot.swisscodemonkeys.login.proto;

import java.io.IOException;

/**
 * Reply of RPC extension 2: tells the client its stored login is no longer accepted.
 */
public final class RequiresLoginMessage extends com.google.protobuf.GeneratedMessageLite implements RequiresLoginMessageOrBuilder {
  public static com.google.protobuf.Parser<RequiresLoginMessage> PARSER = new RequiresLoginMessageParser();
  private static final RequiresLoginMessage defaultInstance = new RequiresLoginMessage((byte) 0);
  private byte memoizedIsInitialized = -1;
  /**
   * The cache is never cleared, so requiresLogin and bitField must not change after the first size
   * or write call.
   */
  private int memoizedSerializedSize = -1;
  /**
   * Bit 0x1 set means requiresLogin was read or merged in. Without it, the field is neither sized
   * nor written.
   */
  int bitField;
  // field 1
  public boolean requiresLogin;

  static {
    defaultInstance.initFields();
  }

  private RequiresLoginMessage() {
  }

  // Used for the default instance, whose fields are set in the static block.
  private RequiresLoginMessage(byte noInit) {
  }

  RequiresLoginMessage(char fromBuilder) {
    this();
  }

  private RequiresLoginMessage(com.google.protobuf.CodedInputStream input) throws com.google.protobuf.InvalidProtocolBufferException {
    initFields();
    boolean done = false;
    while (!done) {
      try {
        // Tag 8 is field 1 with the varint wire type, (1 << 3) | 0. A repeated tag replaces the
        // earlier value.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8:
            bitField |= 0x1;
            // readBool treats any nonzero varint as true.
            requiresLogin = input.readBool();
            break;
          default:
            // Unknown fields are skipped and dropped.
            if (!input.skipField(tag)) {
              // skipField returns false on an end-group tag, which also ends this message.
              done = true;
            }
            break;
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partially parsed message goes with the exception so a builder can still merge it.
        e.setUnfinishedMessage(this);
        throw e;
      } catch (IOException e) {
        // Other I/O failures are wrapped into the protobuf exception type, with the partial
        // message attached.
        com.google.protobuf.InvalidProtocolBufferException exception = new com.google.protobuf.InvalidProtocolBufferException(e.getMessage());
        exception.setUnfinishedMessage(this);
        throw exception;
      }
    }
  }

  RequiresLoginMessage(com.google.protobuf.CodedInputStream input, byte fromParser) throws com.google.protobuf.InvalidProtocolBufferException {
    this(input);
  }

  public static RequiresLoginMessage getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final RequiresLoginMessage getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static RequiresLoginMessage parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
    // Parses the whole ByteString through PARSER. Malformed input fails with
    // InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }

  private void initFields() {
    requiresLogin = false;
  }

  public static RequiresLoginMessageBuilder newBuilder() {
    return RequiresLoginMessageBuilder.create();
  }

  @Override
  public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // This only fills the size cache, because a bool needs no encoding step before the write.
    getSerializedSize();
    if ((bitField & 0x1) == 0x1) {
      output.writeBool(1, requiresLogin);
    }
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    // Every field is optional.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if ((bitField & 0x1) == 0x1) {
      // tag plus one byte for the bool value
      size += com.google.protobuf.CodedOutputStream.computeTagSize(1) + 1;
    }
    // For field 1 the tag takes 1 byte, so a set field gives a size of 2 and an unset one gives 0.
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public final RequiresLoginMessageBuilder toBuilder() {
    // The new builder starts with this message's set field merged in.
    return newBuilder().mergeFrom(this);
  }

  @Override
  public final RequiresLoginMessageBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  protected final Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }
}
