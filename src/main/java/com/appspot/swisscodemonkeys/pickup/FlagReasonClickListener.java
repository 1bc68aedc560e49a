/*
 * Confirm handler that submits the id of the currently checked radio button as the flag reason.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.view.View;
import android.widget.RadioGroup;

final class FlagReasonClickListener implements View.OnClickListener {
  private final FlagActivity activity;
  private final RadioGroup radioGroup;

  FlagReasonClickListener(FlagActivity activity, RadioGroup radioGroup) {
    this.activity = activity;
    this.radioGroup = radioGroup;
  }

  @Override
  public void onClick(View v) {
    // getCheckedRadioButtonId returns -1 when nothing is checked, and that value is passed on
    // unchanged.
    int checkedId = radioGroup.getCheckedRadioButtonId();
    FlagActivity.submitFlag(activity, checkedId);
  }

}
