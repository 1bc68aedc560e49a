/*
 * The three flows a login screen can offer: signup, login, or both.
 */
package com.zalnonex.login;

enum LoginMode {
  SIGNUP, LOGIN, BOTH
}
