package scm.rpc.proto;

/**
 * Parses a RequestHeader from a stream; the registry is not used.
 */
final class RequestHeaderParser extends com.google.a.c {
  @Override
  public final Object a(com.google.a.g input, com.google.a.j extensionRegistry)
      throws com.google.a.p {
    return new RequestHeader(input, (byte) 0);
  }
}
