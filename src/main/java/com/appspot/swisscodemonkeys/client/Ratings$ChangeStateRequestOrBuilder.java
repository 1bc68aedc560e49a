/*
 * Adds no members to MessageLiteOrBuilder; Ratings$ChangeStateRequest implements it.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.MessageLiteOrBuilder;

public             interface Ratings$ChangeStateRequestOrBuilder
        extends MessageLiteOrBuilder {
}
