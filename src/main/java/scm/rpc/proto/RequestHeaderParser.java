package scm.rpc.proto;

/**
 * Parses a RequestHeader from a stream; the registry is not used.
 */
final class RequestHeaderParser extends com.google.protobuf.AbstractParser<RequestHeader> {
  @Override
  public final RequestHeader parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Reads until tag 0 or an end-group tag; on failure the exception carries the partly read
    // header.
    return new RequestHeader(input, (byte) 0);
  }
}
