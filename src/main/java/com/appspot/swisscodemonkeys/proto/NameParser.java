package com.appspot.swisscodemonkeys.proto;


/**
 * Parser behind Name.PARSER; ignores the extension registry.
 */
final class NameParser extends com.google.a.c {
   @Override
   public final Object a(com.google.a.g input, com.google.a.j extensionRegistry) {
      return new Name(input, (byte) 0);
   }
}
