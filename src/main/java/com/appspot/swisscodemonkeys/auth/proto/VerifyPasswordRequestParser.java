package com.appspot.swisscodemonkeys.auth.proto;

/**
 * Parses a VerifyPasswordRequest from a stream; the registry is not used.
 */
final class VerifyPasswordRequestParser extends com.google.a.c {
  @Override
  public final Object a(com.google.a.g input, com.google.a.j extensionRegistry)
      throws com.google.a.p {
    return new VerifyPasswordRequest(input, (byte) 0);
  }
}
