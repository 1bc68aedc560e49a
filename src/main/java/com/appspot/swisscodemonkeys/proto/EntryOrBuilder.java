package com.appspot.swisscodemonkeys.proto;


/**
 * Shared view of Tags and its builder; it adds no members.
 */
public interface EntryOrBuilder extends
      com.google.a.w {
}
