/*
 * Shows the reasons a joke or its author can be flagged as radio buttons and submits the picked
 * one through a background task behind a progress dialog. start packs the joke as protobuf bytes
 * and the author id into the intent, and onCreate parses them back, closing the screen if the
 * bytes do not parse. The confirm button starts disabled, and the group's check changes go to
 * FlagSelectionListener, which is given that button. FlagReasonClickListener reads the group on
 * confirm, and submitFlag hands the index to FlagSubmitTask.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.Ratings$Blurb;

/**
 * Lets the user pick why a joke (the first reasons) or its author (the others) is flagged.
 */
public class FlagActivity extends PickupActivity {
  /**
   * These reasons take radio ids 0 to 2, and the author's reasons follow at 3 and 4.
   */
  static final int[] itemFlagReasons = {
      R.string.flag_item_offensive, R.string.flag_item_spam, R.string.flag_item_copied};
  static final int[] userFlagReasons = {
      R.string.flag_user_spammer, R.string.flag_user_abusive};
  Ratings$Blurb blurb;
  long userId;

  public static void start(Activity activity, Ratings$Blurb blurb, long userId) {
    Intent intent = new Intent(activity, FlagActivity.class);
    // The joke travels as a byte array because the intent cannot carry the protobuf itself.
    intent.putExtra("blurb", blurb.toByteArray());
    intent.putExtra("user_id", userId);
    activity.startActivityForResult(intent, 0);
  }

  static void submitFlag(FlagActivity activity, int reasonIndex) {
    PickupActivity.runTask(activity, new FlagSubmitTask(activity, reasonIndex), new Void[0]);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.flag_activity);
    try {
      // A joke that does not parse closes the screen before any view gets a listener.
      blurb = Ratings$Blurb.parseFrom(getIntent().getByteArrayExtra("blurb"));
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      finish();
      return;
    }
    // The id is 0 when the extra is absent, and that hides the author's reasons below.
    userId = getIntent().getLongExtra("user_id", 0);
    RadioGroup group = (RadioGroup) findViewById(R.id.flag_reasons);
    // The radio button ids are the reason indices that FlagSubmitTask sends.
    // The author's reasons are offered only when the author is known.
    int count = itemFlagReasons.length + (userId != 0 ? userFlagReasons.length : 0);
    for (int i = 0; i < count; i++) {
      RadioButton button = new RadioButton(this);
      // For example, with an author known, count is 3 + 2 = 5, and id 3 shows userFlagReasons[0].
      button.setId(i);
      button.setText(i < itemFlagReasons.length ? itemFlagReasons[i]
          : userFlagReasons[i - itemFlagReasons.length]);
      group.addView(button);
    }
    Button confirm = (Button) findViewById(R.id.flag_confirm);
    // Enabling it is left to FlagSelectionListener, which receives the button.
    confirm.setEnabled(false);
    group.setOnCheckedChangeListener(new FlagSelectionListener(this, confirm));
    confirm.setOnClickListener(new FlagReasonClickListener(this, group));
    findViewById(R.id.flag_cancel).setOnClickListener(new FlagCancelListener(this));
  }
}
