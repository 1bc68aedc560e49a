package com.zalnonex.proto.stats;

/**
 * Parses a StatsData from a stream, passing the registry on to the nested messages.
 */
final class StatsDataParser extends com.google.protobuf.AbstractParser<StatsData> {
  @Override
  public final StatsData parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // The byte argument picks the package-private constructor that the parser can reach.
    return new StatsData(input, extensionRegistry, (byte) 0);
  }
}
