package com.appspot.swisscodemonkeys.proto;


/**
 * Shared view of Count and its builder; it adds no members.
 */
public interface CountOrBuilder extends
      com.google.a.w {
}
