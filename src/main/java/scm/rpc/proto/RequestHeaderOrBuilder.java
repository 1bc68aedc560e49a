package scm.rpc.proto;

/**
 * Common type for RequestHeader and its builder; it adds no members.
 */
public interface RequestHeaderOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
