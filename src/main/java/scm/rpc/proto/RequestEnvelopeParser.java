package scm.rpc.proto;

/**
 * Parses a RequestEnvelope from a stream; the registry is not used.
 */
final class RequestEnvelopeParser extends com.google.protobuf.AbstractParser<RequestEnvelope> {
  @Override
  public final RequestEnvelope parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // AbstractParser's parseFrom methods call this and then reject a result whose isInitialized is
    // false.
    return new RequestEnvelope(input, (byte) 0);
  }
}
