/*
 * Background task that fetches the category list for one key. On the result callback it either
 * caches and shows the list, or reports the failure with a retry dialog. doInBackground returns a
 * Result wrapper whose get throws the service or IO error, so errors surface in onLoadResult
 * rather than on the background thread.
 */
package com.appspot.swisscodemonkeys.jokes;

import android.app.AlertDialog;

import common.Result;

import com.appspot.swisscodemonkeys.client.RatingsService;
import com.appspot.swisscodemonkeys.pickup.AsyncTaskBase;

import java.io.IOException;

import scm.ServiceException;
import com.appspot.swisscodemonkeys.client.Ratings$CategoryList;

final class CategoryLoadTask extends AsyncTaskBase {
  final Jokes jokes;
  final String categoryKey;

  CategoryLoadTask(Jokes jokes, String categoryKey) {
    this.jokes = jokes;
    this.categoryKey = categoryKey;
  }

  @Override
  public final Object doInBackground() {
    return RatingsService.getInstance().fetchCategories(categoryKey);
  }

  @Override
  public final void onLoadResult(Object result) {
    Ratings$CategoryList cl = null;
    // An empty string marks that there is no server message. A ServiceException message replaces
    // it, while an IOException leaves it empty, so the generic failure text is used.
    String errorMessage = "";
    try {
      cl = (Ratings$CategoryList) ((Result) result).get();
    } catch (ServiceException se) {
      errorMessage = se.getMessage();
    } catch (IOException e) {
      // ignore.
    }
    // An empty list also counts as a failure and is never cached, so the next load for this key
    // asks the server again.
    if (null != cl && cl.getCategoryCount() > 0) {
      // We successfully loaded the category list!
      jokes.categoryListCache.put(categoryKey, cl);
      jokes.categoryListView.setCategoryList(cl);
    } else {
      // Failed to load the category list,
      if (errorMessage.length() == 0) {
        errorMessage = jokes.getString(R.string.loading_categories_failed);
      }
      // The dialog is skipped when the activity's window is inactive or the activity is finishing,
      // so none is built for a screen that is going away.
      if (jokes.getWindow().isActive() && !jokes.isFinishing()) {
        final AlertDialog errorDialog = new AlertDialog.Builder(jokes)
            .setMessage(errorMessage)
            .setPositiveButton("Retry", new RetryClickListener(this))
            .setTitle(jokes.getString(R.string.loading_error))
            .create();
        jokes.displayDialog(errorDialog);
      }
    }
  }
  
}
