package com.appspot.swisscodemonkeys.proto;

import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Common view of Name and its builder; it adds no members.
 */
public interface NameOrBuilder extends
      MessageLiteOrBuilder {
}
