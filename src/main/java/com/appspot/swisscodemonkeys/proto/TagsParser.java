/*
 * Parses Tags by delegating to its stream constructor, which reads until end of input; the
 * extension registry is ignored.
 */
package com.appspot.swisscodemonkeys.proto;

final class TagsParser
    extends com.google.protobuf.AbstractParser<Tags> {
  @Override
  public final Tags parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    return new Tags(input, (byte) 0);
  }
}
