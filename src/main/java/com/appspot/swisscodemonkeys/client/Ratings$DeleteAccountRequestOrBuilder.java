package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by the DeleteAccountRequest message and its builder.
 */
public             interface Ratings$DeleteAccountRequestOrBuilder
        extends MessageLiteOrBuilder {
}
