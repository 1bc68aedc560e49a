/*
 * Collects an id and a data value for an ExtensionData and hands them to a new message in
 * buildPartial, together with presence bits that tell the message which fields were set. Values
 * come from the setters, from mergeFrom of another message, or from a stream, where
 * ExtensionData.PARSER parses and the result is merged in. clone builds a partial message and
 * merges it into a fresh builder.
 */
package scm.rpc.proto;

/**
 * Mutable builder for ExtensionData.
 */
public final class ExtensionDataBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<ExtensionData, ExtensionDataBuilder> {
  /**
   * Presence bits: 0x1 for id, 0x2 for data. mergeFrom copies a field only when the other message
   * has its bit.
   */
  private int bitField0;
  private int id;
  private com.google.protobuf.ByteString data = com.google.protobuf.ByteString.EMPTY;

  ExtensionDataBuilder() {
  }

  static ExtensionDataBuilder create() {
    return new ExtensionDataBuilder();
  }

  public final ExtensionDataBuilder setId(int value) {
    bitField0 |= 0x1;
    id = value;
    return this;
  }

  public final ExtensionDataBuilder setData(com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x2;
    data = value;
    return this;
  }

  private ExtensionDataBuilder mergeFromStream(com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    // If parsing fails, the finally block still merges the partly parsed message carried by the
    // exception before the exception goes on, so fields read before the failure are kept.
    ExtensionData parsedMessage = null;
    try {
      parsedMessage = ExtensionData.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (ExtensionData) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  private ExtensionDataBuilder duplicate() {
    return new ExtensionDataBuilder().mergeFrom(buildPartial());
  }

  @Override
  public final ExtensionData buildPartial() {
    // The message takes the builder's values and bits as they are now. Later setter calls replace
    // the builder's own fields and do not alter this result.
    ExtensionData result = new ExtensionData('\0');
    result.id = id;
    result.data = data;
    result.bitField0 = bitField0;
    return result;
  }

  public final ExtensionData build() {
    return buildPartial();
  }

  public final ExtensionDataBuilder mergeFrom(ExtensionData other) {
    // The default instance is skipped by identity. Any other message with no bits set also changes
    // nothing.
    if (other == ExtensionData.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) == 0x1) {
      setId(other.id);
    }
    if ((other.bitField0 & 0x2) == 0x2) {
      setData(other.data);
    }
    return this;
  }

  @Override
  public final ExtensionDataBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final ExtensionData getDefaultInstanceForType() {
    return ExtensionData.getDefaultInstance();
  }

  @Override
  public final ExtensionDataBuilder clone() {
    return duplicate();
  }

}
