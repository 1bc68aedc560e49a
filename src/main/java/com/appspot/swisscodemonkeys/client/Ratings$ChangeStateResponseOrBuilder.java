package com.appspot.swisscodemonkeys.client;

import com.google.a.w;

/**
 * Read access shared by the ChangeStateResponse message and its builder.
 */
public             interface Ratings$ChangeStateResponseOrBuilder
        extends w {
}
