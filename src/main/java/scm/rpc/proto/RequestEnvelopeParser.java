package scm.rpc.proto;

/**
 * Parses a RequestEnvelope from a stream; the registry is not used.
 */
final class RequestEnvelopeParser extends com.google.a.c {
  @Override
  public final Object a(com.google.a.g input, com.google.a.j extensionRegistry)
      throws com.google.a.p {
    return new RequestEnvelope(input, (byte) 0);
  }
}
