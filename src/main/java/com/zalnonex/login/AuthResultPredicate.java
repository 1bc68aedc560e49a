/*
 * Single-method test that accepts or rejects an account Record.
 */
package com.zalnonex.login;

import com.appspot.swisscodemonkeys.proto.Record;

public interface AuthResultPredicate {
  boolean isValid(Record accountRecord);
}
