package com.appspot.swisscodemonkeys.client;

/**
 * Marker interface for category message and builder; adds no accessors.
 */
public interface Ratings$CategoryOrBuilder extends com.google.a.w {
    
    // No fields
    
}
