package com.appspot.swisscodemonkeys.proto;


/**
 * Parser behind Count.PARSER; the extension registry is unused.
 */
final class CountParser extends com.google.a.c {
   @Override
   public final Object a(com.google.a.g input, com.google.a.j extensionRegistry) {
      return new Count(input, (byte) 0);
   }
}
