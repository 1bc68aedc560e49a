/*
 * Two public compile-time int constants with fixed resource id values, inlined wherever they are
 * used.
 */
package com.appspot.swisscodemonkeys.resources2;

public final class ResourceIds {
  public static final int firstResourceId = 2131034114;
  public static final int secondResourceId = 2131034115;
}
