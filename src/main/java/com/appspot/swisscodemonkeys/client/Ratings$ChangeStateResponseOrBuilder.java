/*
 * Adds no members to MessageLiteOrBuilder; Ratings$ChangeStateResponse implements it.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.MessageLiteOrBuilder;

public             interface Ratings$ChangeStateResponseOrBuilder
        extends MessageLiteOrBuilder {
}
