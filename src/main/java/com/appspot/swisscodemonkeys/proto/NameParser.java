package com.appspot.swisscodemonkeys.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;


/**
 * Parser behind Name.PARSER; ignores the extension registry.
 */
final class NameParser extends AbstractParser<Name> {
   @Override
   public final Name parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
      return new Name(input, (byte) 0);
   }
}
