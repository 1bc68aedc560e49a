/*
 * Common type of Count and CountBuilder; it adds no methods to MessageLiteOrBuilder.
 */
package com.appspot.swisscodemonkeys.proto;

import com.google.protobuf.MessageLiteOrBuilder;


public interface CountOrBuilder extends
      MessageLiteOrBuilder {
}
