/*
 * Runs loadPage with the token captured at start, then hands the page, null or the thrown
 * exception to onPageLoaded with the generation, so the adapter can drop results from before a
 * clear.
 */
package scm.list;

import common.AsyncTaskBase;

/**
 * Loads one page for an AbstractListAdapter off the UI thread.
 */
final class PageLoadTask extends AsyncTaskBase {
  final AbstractListAdapter<?> adapter;
  final int generation;
  final String token;

  PageLoadTask(AbstractListAdapter<?> adapter, int generation, String token) {
    this.adapter = adapter;
    this.generation = generation;
    this.token = token;
  }

  @Override
  protected Object runInBackground(Object[] params) {
    try {
      return adapter.loadPage(token);
    } catch (Exception e) {
      return e;
    }
  }

  @Override
  protected void onFinished(Object result) {
    adapter.onPageLoaded(generation, result);
  }
}
