/*
 * Single-method command interface with no arguments and no result.
 */
package com.zalnonex.login;

public interface Executable {
  void execute();
}
