/*
 * Implemented by TagsBuilder; it adds no methods to MessageLiteOrBuilder.
 */
package com.appspot.swisscodemonkeys.proto;

import com.google.protobuf.MessageLiteOrBuilder;


public interface TagsOrBuilder extends
      MessageLiteOrBuilder {
}
