/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.appspot.swisscodemonkeys.proto;

public final class Protos {
}
