/*
 * Common type for a category and its builder; declares nothing.
 */
package com.appspot.swisscodemonkeys.client;

public interface Ratings$CategoryOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    
    // No fields
    
}
