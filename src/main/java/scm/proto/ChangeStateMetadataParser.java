package scm.proto;

/**
 * Parser for the client metadata; the extension registry is not passed on.
 */
final class ChangeStateMetadataParser extends com.google.a.c {
    @Override
    public final Object a(com.google.a.g input, com.google.a.j extensionRegistry) {
        return new ChangeStateMetadata(input, (byte) 0);
    }
}
