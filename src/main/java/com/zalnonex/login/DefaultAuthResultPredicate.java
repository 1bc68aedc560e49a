/*
 * Accepts a Record only when it is non-null and its enabled field is true; null yields false.
 */
package com.zalnonex.login;

import com.appspot.swisscodemonkeys.proto.Record;

public final class DefaultAuthResultPredicate implements AuthResultPredicate {
  @Override
  public final boolean isValid(Record accountRecord) {
    return accountRecord != null && accountRecord.enabled;
  }
}
