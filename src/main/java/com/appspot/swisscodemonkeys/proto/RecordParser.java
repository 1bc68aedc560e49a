/*
 * Parses Record by delegating to its stream constructor, which reads until end of input; the
 * extension registry is ignored.
 */
package com.appspot.swisscodemonkeys.proto;

final class RecordParser
    extends com.google.protobuf.AbstractParser<Record> {
  @Override
  public final Record parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    return new Record(input, (byte) 0);
  }
}
