package scm.rpc.proto;

/**
 * Parses an ExtensionData from a stream; the registry is not used.
 */
final class ExtensionDataParser extends com.google.a.c {
  @Override
  public final Object a(com.google.a.g input, com.google.a.j extensionRegistry)
      throws com.google.a.p {
    return new ExtensionData(input, (byte) 0);
  }
}
