package scm.rpc.proto;

/**
 * Parses an ExtensionData from a stream; the registry is not used.
 */
final class ExtensionDataParser extends com.google.protobuf.AbstractParser<ExtensionData> {
  @Override
  public final ExtensionData parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Each call parses a new message; the extension registry argument is ignored.
    return new ExtensionData(input, (byte) 0);
  }
}
