package scm.rpc.proto;

/**
 * Parses a ResponseEnvelope from a stream; the registry is not used.
 */
final class ResponseEnvelopeParser extends com.google.protobuf.AbstractParser<ResponseEnvelope> {
  @Override
  public final ResponseEnvelope parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // AbstractParser's parseFrom methods call this and then check isInitialized, which is always
    // true for this message.
    return new ResponseEnvelope(input, (byte) 0);
  }
}
