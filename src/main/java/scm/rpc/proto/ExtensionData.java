/*
 * Protobuf-lite message with an int id and a bytes payload, each with a presence bit in bitField0.
 * Instances come from the parsing constructor or from a builder through the char-marked
 * constructor. Getters return the field values whether or not their bit is set; only present
 * fields are sized and written, and the size is cached after the first computation.
 */
package scm.rpc.proto;

import java.io.IOException;

/**
 * One RPC extension in a request or a reply: the extension's id (field 1) and the bytes of its
 * message (field 2).
 */
public final class ExtensionData extends com.google.protobuf.GeneratedMessageLite {
  public static com.google.protobuf.Parser<ExtensionData> PARSER = new ExtensionDataParser();
  private static final ExtensionData defaultInstance = new ExtensionData((byte) 0);
  private int memoizedSerializedSize = -1;
  int bitField0;
  // field 1
  int id;
  // field 2
  com.google.protobuf.ByteString data;

  static {
    // Gives the default instance an empty ByteString for data, since its own constructor sets no
    // fields.
    defaultInstance.initFields();
  }

  private ExtensionData() {
  }

  // Used for the default instance, whose fields are set in the static block.
  private ExtensionData(byte noInit) {
  }

  ExtensionData(char fromBuilder) {
    this();
  }

  private ExtensionData(com.google.protobuf.CodedInputStream input) throws com.google.protobuf.InvalidProtocolBufferException {
    initFields();
    boolean done = false;
    while (!done) {
      try {
        int tag = input.readTag();
        // Tag 8 is field 1 as a varint and tag 18 is field 2 length-delimited (field number times
        // 8 plus wire type); 0 marks the end of input.
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8:
            bitField0 |= 0x1;
            id = input.readInt32();
            break;
          case 18:
            bitField0 |= 0x2;
            data = input.readBytes();
            break;
          default:
            // Unknown fields are skipped; false means an end-group tag, which ends the message.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Both error paths attach the fields read so far, so a caller can still reach the partial
        // message.
        e.setUnfinishedMessage(this);
        throw e;
      } catch (IOException e) {
        com.google.protobuf.InvalidProtocolBufferException exception = new com.google.protobuf.InvalidProtocolBufferException(e.getMessage());
        exception.setUnfinishedMessage(this);
        throw exception;
      }
    }
  }

  ExtensionData(com.google.protobuf.CodedInputStream input, byte fromParser) throws com.google.protobuf.InvalidProtocolBufferException {
    this(input);
  }

  public static ExtensionData getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final ExtensionData getDefaultInstanceForType() {
    return defaultInstance;
  }

  public final int getId() {
    return id;
  }

  public final com.google.protobuf.ByteString getData() {
    return data;
  }

  private void initFields() {
    id = 0;
    // Makes an absent data field read as empty bytes instead of null after parsing.
    data = com.google.protobuf.ByteString.EMPTY;
  }

  public static ExtensionDataBuilder newBuilder() {
    return ExtensionDataBuilder.create();
  }

  @Override
  public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    getSerializedSize();
    if ((bitField0 & 0x1) == 0x1) {
      output.writeInt32(1, id);
    }
    if ((bitField0 & 0x2) == 0x2) {
      output.writeBytes(2, data);
    }
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if ((bitField0 & 0x1) == 0x1) {
      // Example: id 5 with 3 data bytes gives 1 + 1 for field 1 and 1 + 1 + 3 for field 2, 7 in
      // all.
      size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, id);
    }
    if ((bitField0 & 0x2) == 0x2) {
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, data);
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public final ExtensionDataBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  public final ExtensionDataBuilder newBuilderForType() {
    return newBuilder();
  }

  @Override
  protected final Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }
}
