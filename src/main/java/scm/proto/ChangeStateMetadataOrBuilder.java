package scm.proto;

/**
 * Shared type of the client metadata message and its builder.
 */
public interface ChangeStateMetadataOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
