/*
 * Four int identifiers assigned in a static initializer. Because of that, they are not
 * compile-time constants, and other classes read them at run time instead of inlining them.
 */
package com.appspot.swisscodemonkeys.resources;

/**
 * Resource ids.
 */
public final class ResourceIds {
  public static final int loginEmailColor;
  public static final int idSecond;
  public static final int idThird;
  public static final int idFourth;
  
  static {
    loginEmailColor = 2131558480;
    idSecond = 2131558481;
    idThird = 2131558510;
    idFourth = 2131558580;
  }
}
