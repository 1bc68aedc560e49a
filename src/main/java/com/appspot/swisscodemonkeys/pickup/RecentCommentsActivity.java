/*
 * Builds a screen with a mark-read button above a list of notification entries that
 * RecentCommentsFetcher loads, wrapped with an ad banner. The button opens confirmDialog through
 * ShowDialogClickListener, and the dialog's positive answer goes to RefreshClickListener.
 * activeState is true only between onResume and onPause.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.Ratings$EventOrigin;

/**
 * The comments on the user's jokes, newest first; the action button marks them read.
 */
public class RecentCommentsActivity extends PickupActivity {
  int latestCount;
  View actionButton;
  Dialog confirmDialog;
  final ActiveState activeState = new ActiveState();
  BlurbListWidget listWidget;

  /** Whether the screen is in the foreground. */
  static final class ActiveState {
    boolean active;
  }

  public static void start(Context context) {
    Intent intent = new Intent(context, RecentCommentsActivity.class);
    intent.putExtra("title", context.getString(R.string.recent_activity_title));
    // With this extra false, PickupActivity's home item finishes the screen instead of ignoring
    // it.
    intent.putExtra("istoplevel", false);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LinearLayout content = new LinearLayout(this);
    content.setOrientation(LinearLayout.VERTICAL);
    Button button = new Button(this);
    button.setText(R.string.mark_read);
    // The button starts disabled and is kept in actionButton, where it can be enabled later.
    button.setEnabled(false);
    button.setOnClickListener(new ShowDialogClickListener(this));
    actionButton = button;
    content.addView(button);
    // The dialog is built once and reused. Cancel has a null listener, so it only dismisses the
    // dialog.
    confirmDialog = new AlertDialog.Builder(this).setMessage(R.string.mark_read_confirm)
        .setNegativeButton(R.string.cancel, null)
        .setPositiveButton(R.string.mark_read, new RefreshClickListener(this)).create();
    listWidget = BlurbListWidget.create(this);
    listWidget.setEmptyString(getString(R.string.no_recent_activity));
    listWidget.setClickListener(new BlurbClickAdapter(this, this));
    listWidget.setBlurbLoader(Ratings$EventOrigin.NOTIFICATIONS, new RecentCommentsFetcher(this), true);
    // Height 0 with weight 1 lets the list take the space below the button.
    content.addView(listWidget, new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
    setContentView(AdBannerLayout.wrapWithAd(this, content));
  }

  @Override
  protected void onResume() {
    super.onResume();
    activeState.active = true;
  }

  @Override
  protected void onPause() {
    // The flag is cleared before super.onPause, so it is already false while PickupActivity saves
    // preferences.
    activeState.active = false;
    super.onPause();
  }
}
