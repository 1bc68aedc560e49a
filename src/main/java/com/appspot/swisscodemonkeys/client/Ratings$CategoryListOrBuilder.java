/*
 * Common type for the category list and its builder; declares nothing.
 */
package com.appspot.swisscodemonkeys.client;

public interface Ratings$CategoryListOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    
    // No fields
    
}
