package com.appspot.swisscodemonkeys.client;

/**
 * Marker for the request and its builder.
 */
public interface Ratings$GetJokesRequestOrBuilder extends com.google.a.w {
}
