/*
 * Builds a Ratings$JokesGcmMessage from a coded stream through its stream constructor, letting
 * InvalidProtocolBufferException from malformed input propagate as declared.
 */
package com.appspot.swisscodemonkeys.client;

final class JokesGcmMessageParser extends com.google.protobuf.AbstractParser<Ratings$JokesGcmMessage> {
  @Override
  public final Ratings$JokesGcmMessage parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException { return new Ratings$JokesGcmMessage(input, (byte) 0); }
}
