package com.zalnonex.proto.stats;

/**
 * Parses a StatsData from a stream, passing the registry on to the nested messages.
 */
final class StatsDataParser extends com.google.a.c {
  @Override
  public final Object a(com.google.a.g input, com.google.a.j extensionRegistry)
      throws com.google.a.p {
    return new StatsData(input, extensionRegistry, (byte) 0);
  }
}
