/*
 * Async task that shows a progress dialog, runs the callback's background work, then dismisses the
 * dialog and hands the result to the callback.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.app.ProgressDialog;

import common.ActivityHost;
import common.AsyncTaskBase;
import common.Dialogs;

final class ProgressTask extends AsyncTaskBase {
  final ActivityHost owner;
  final ProgressDialog dialog;
  final TaskCallback callback;

  ProgressTask(ActivityHost owner, ProgressDialog dialog, TaskCallback callback) {
    this.owner = owner;
    this.dialog = dialog;
    this.callback = callback;
  }

  @Override
  protected Object doInBackground(Object... params) {
    return callback.doInBackground();
  }

  @Override
  protected void onPreExecute() {
    owner.showProgress(dialog);
  }

  @Override
  protected void onPostExecute(Object result) {
    // The dialog is dismissed first, so the callback can finish the activity or show new UI.
    Dialogs.dismiss(dialog);
    callback.onPostExecute(result);
  }
}
