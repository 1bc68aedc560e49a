/*
 * Shared type for the JokeEvent message and its builder; declares no members.
 */
package com.appspot.swisscodemonkeys.client;

public interface Ratings$JokeEventOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

}
