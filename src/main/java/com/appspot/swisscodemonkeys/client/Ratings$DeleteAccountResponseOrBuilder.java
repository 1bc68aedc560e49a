package com.appspot.swisscodemonkeys.client;

import com.google.a.w;

/**
 * Read access shared by the DeleteAccountResponse message and its builder.
 */
public             interface Ratings$DeleteAccountResponseOrBuilder
        extends w {
}
