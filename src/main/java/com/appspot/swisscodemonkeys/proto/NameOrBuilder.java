package com.appspot.swisscodemonkeys.proto;


/**
 * Common view of Name and its builder; it adds no members.
 */
public interface NameOrBuilder extends
      com.google.a.w {
}
