/*
 * Adds no members to MessageLiteOrBuilder; Ratings$DeleteAccountResponse implements it.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.MessageLiteOrBuilder;

public             interface Ratings$DeleteAccountResponseOrBuilder
        extends MessageLiteOrBuilder {
}
