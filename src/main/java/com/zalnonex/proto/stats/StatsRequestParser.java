package com.zalnonex.proto.stats;

/**
 * Parses a StatsRequest from a stream, passing the registry on to the nested message.
 */
final class StatsRequestParser extends com.google.protobuf.AbstractParser<StatsRequest> {
  @Override
  public final StatsRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // The byte argument picks the package-private constructor that the parser can reach.
    return new StatsRequest(input, extensionRegistry, (byte) 0);
  }
}
