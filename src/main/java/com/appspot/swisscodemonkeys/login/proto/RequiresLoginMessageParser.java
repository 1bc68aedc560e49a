package com.appspot.swisscodemonkeys.login.proto;

/**
 * Parses a RequiresLoginMessage from a stream; the registry is not used.
 */
final class RequiresLoginMessageParser extends com.google.a.c {
  @Override
  public final Object a(com.google.a.g input, com.google.a.j extensionRegistry)
      throws com.google.a.p {
    return new RequiresLoginMessage(input, (byte) 0);
  }
}
