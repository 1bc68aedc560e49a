/*
 * When the dialog button is clicked, starts a background task that asks RatingsService to change
 * the blurb's state. onFinished unwraps the Result with ServiceCalls.callOrToast and, only when
 * that gives true, shows a toast and refreshes the list widget.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.client.RatingsService;
import com.appspot.swisscodemonkeys.client.ServiceCalls;

import common.AsyncTaskBase;
import common.ContextHolder;
import common.Result;

/**
 * Confirmed delete of a comment: deletes it and reloads the list; a failure is shown and keeps it.
 */
final class DeleteClickListener extends AsyncTaskBase implements DialogInterface.OnClickListener {
  final ContextHolder holder;
  final Ratings$Blurb blurb;
  final Context context;
  final BlurbListWidget widget;

  DeleteClickListener(ContextHolder holder, Ratings$Blurb blurb, Context context,
      BlurbListWidget widget) {
    this.holder = holder;
    this.blurb = blurb;
    this.context = context;
    this.widget = widget;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // which is ignored, so any button this listener is attached to starts the delete.
    start(new Void[0]);
  }

  @Override
  protected Object runInBackground(Object[] params) {
    return RatingsService.getInstance().changeBlurbState(blurb);
  }

  @Override
  protected void onFinished(Object result) {
    Boolean deleted = (Boolean) ServiceCalls.callOrToast(context, (Result) result);
    // A null or false outcome from callOrToast leaves the list as it is and shows no toast.
    if (deleted != null && deleted) {
      Toast.makeText(context, R.string.blurb_deleted, Toast.LENGTH_SHORT).show();
      widget.refresh();
    }
  }
}
