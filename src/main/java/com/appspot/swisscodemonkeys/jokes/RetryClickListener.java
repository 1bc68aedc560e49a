/*
 * Retry button of the load-error dialog. It calls loadCategoryList again with the failed task's
 * activity and key, which checks the cache first.
 */
package com.appspot.swisscodemonkeys.jokes;

import android.content.DialogInterface;

final class RetryClickListener implements DialogInterface.OnClickListener {
  final CategoryLoadTask task;

  RetryClickListener(CategoryLoadTask task) {
    this.task = task;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    task.jokes.loadCategoryList(task.categoryKey);
  }
}
