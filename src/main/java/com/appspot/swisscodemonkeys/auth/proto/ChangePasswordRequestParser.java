package com.appspot.swisscodemonkeys.auth.proto;

/**
 * Parses a ChangePasswordRequest from a stream; the registry is not used.
 */
final class ChangePasswordRequestParser extends com.google.a.c {
  @Override
  public final Object a(com.google.a.g input, com.google.a.j extensionRegistry)
      throws com.google.a.p {
    return new ChangePasswordRequest(input, (byte) 0);
  }
}
