/*
 * Enum with two constants, SECURE and INSECURE, for marking a URI's security.
 */
package com.zalnonex.login;

public enum UriSecurity {
  SECURE, INSECURE
}
