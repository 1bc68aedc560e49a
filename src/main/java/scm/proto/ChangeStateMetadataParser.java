package scm.proto;

/**
 * Parser for the client metadata; the extension registry is not passed on.
 */
final class ChangeStateMetadataParser extends com.google.protobuf.AbstractParser<ChangeStateMetadata> {
    @Override
    public final ChangeStateMetadata parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        // Each call parses into a new message; the extension registry argument is ignored.
        return new ChangeStateMetadata(input, (byte) 0);
    }
}
