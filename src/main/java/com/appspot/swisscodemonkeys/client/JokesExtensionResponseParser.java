/*
 * Builds a Ratings$JokesExtensionResponse directly from a coded stream through its stream
 * constructor; the extension registry goes unused.
 */
package com.appspot.swisscodemonkeys.client;

final class JokesExtensionResponseParser extends com.google.protobuf.AbstractParser<Ratings$JokesExtensionResponse> {
  @Override
  public final Ratings$JokesExtensionResponse parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) { return new Ratings$JokesExtensionResponse(input, (byte) 0); }
}
