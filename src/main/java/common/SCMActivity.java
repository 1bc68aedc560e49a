package common;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Base screen: passes its lifecycle on to registered views (such as ad views) and keeps the
 * progress dialogs it shows, so they are closed with the screen.
 */
public class SCMActivity extends FragmentActivity implements ActivityHost {
  /** Options of the base screen; a screen sets them before calling super.onCreate. */
  public final Options options = new Options();
  private final List<ActivityResultListener> listeners = new ArrayList<ActivityResultListener>();
  private final List<Dialog> dialogs = new ArrayList<Dialog>();
  /**
   * Kept so a listener registered after onCreate gets the same saved state.
   */
  private Bundle createdState;
  private boolean created;

  /** Whether the base screen's shared extras are on. */
  public static class Options {
    public boolean enabled = true;
  }

  @Override
  public void register(ActivityResultListener listener) {
    listeners.add(listener);
    // A view made after onCreate still gets its onCreate call.
    if (created) {
      listener.onCreate(createdState);
    }
  }

  @Override
  public void showProgress(ProgressDialog dialog) {
    showManagedDialog(dialog);
  }

  /**
   * Shows the dialog unless the screen is closing, and dismisses it when the screen goes.
   */
  protected void showManagedDialog(Dialog dialog) {
    // A dialog shown while the screen finishes would outlive its window, so it is neither shown
    // nor tracked.
    if (isFinishing()) {
      return;
    }
    dialogs.add(dialog);
    dialog.show();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    createdState = savedInstanceState;
    created = true;
    // Iterates over a copy, so a listener may register another during the callback without a
    // ConcurrentModificationException.
    for (ActivityResultListener listener : new ArrayList<ActivityResultListener>(listeners)) {
      listener.onCreate(savedInstanceState);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    for (ActivityResultListener listener : new ArrayList<ActivityResultListener>(listeners)) {
      listener.onResume();
    }
  }

  @Override
  protected void onPause() {
    // Listeners pause before the base class, the reverse of onResume, where they resume after it.
    for (ActivityResultListener listener : new ArrayList<ActivityResultListener>(listeners)) {
      listener.onPause();
    }
    super.onPause();
  }

  @Override
  protected void onDestroy() {
    // Dismissed before super.onDestroy, while their window still exists.
    for (Dialog dialog : dialogs) {
      Dialogs.dismiss(dialog);
    }
    dialogs.clear();
    for (ActivityResultListener listener : new ArrayList<ActivityResultListener>(listeners)) {
      listener.onDestroy();
    }
    // Cleared so the destroyed screen keeps no listeners.
    listeners.clear();
    super.onDestroy();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    for (ActivityResultListener listener : new ArrayList<ActivityResultListener>(listeners)) {
      listener.onActivityResult(requestCode, resultCode, data);
    }
  }
}
