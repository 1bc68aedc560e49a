/*
 * Builds a Ratings$JokeEvent straight from a coded stream through its stream constructor, ignoring
 * the extension registry argument.
 */
package com.appspot.swisscodemonkeys.client;

final class JokeEventParser extends com.google.protobuf.AbstractParser<Ratings$JokeEvent> {
  @Override
  public final Ratings$JokeEvent parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) { return new Ratings$JokeEvent(input, (byte) 0); }
}
