package com.zalnonex.proto.stats;

/**
 * Parses a StatsRequest from a stream, passing the registry on to the nested message.
 */
final class StatsRequestParser extends com.google.a.c {
  @Override
  public final Object a(com.google.a.g input, com.google.a.j extensionRegistry)
      throws com.google.a.p {
    return new StatsRequest(input, extensionRegistry, (byte) 0);
  }
}
