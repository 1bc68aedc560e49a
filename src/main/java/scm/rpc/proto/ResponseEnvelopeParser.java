package scm.rpc.proto;

/**
 * Parses a ResponseEnvelope from a stream; the registry is not used.
 */
final class ResponseEnvelopeParser extends com.google.a.c {
  @Override
  public final Object a(com.google.a.g input, com.google.a.j extensionRegistry)
      throws com.google.a.p {
    return new ResponseEnvelope(input, (byte) 0);
  }
}
