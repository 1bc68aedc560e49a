/*
 * Empty final class with no members, holding no state and declaring nothing to call.
 */
package com.appspot.swisscodemonkeys.resources2;

public final class ResourceHolder {
}
