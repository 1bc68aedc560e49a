/*
 * Login result predicate that accepts any non-null record without examining its contents.
 */
package com.appspot.swisscodemonkeys.pickup;

import com.appspot.swisscodemonkeys.proto.Record;
import com.zalnonex.login.AuthResultPredicate;

final class ValidUserFilter implements AuthResultPredicate {
  final PickupApplication application;

  ValidUserFilter(PickupApplication application) {
    this.application = application;
  }

  @Override
  public boolean isValid(Record record) {
    return record != null;
  }
}
