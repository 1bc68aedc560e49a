/*
 * Parses Labels by delegating to its stream constructor, which reads until end of input; the
 * extension registry is ignored.
 */
package com.appspot.swisscodemonkeys.proto;

final class LabelsParser
    extends com.google.protobuf.AbstractParser<Labels> {
  @Override
  public final Labels parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    return new Labels(input, (byte) 0);
  }
}
