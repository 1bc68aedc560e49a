/*
 * Parses a Count through its stream constructor and does not use the extension registry. Failures
 * surface as InvalidProtocolBufferException carrying the partial message.
 */
package com.appspot.swisscodemonkeys.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;


final class CountParser extends AbstractParser<Count> {
   @Override
   public final Count parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
      return new Count(input, (byte) 0);
   }
}
