package com.appspot.swisscodemonkeys.client;

/**
 * Marker for the response and its builder.
 */
public interface Ratings$GetJokesResponseOrBuilder extends com.google.a.w {
}
