package com.appspot.swisscodemonkeys.pickup;

/**
 * A task run behind a progress dialog by PickupActivity.withProgressDialog or runTask. The result
 * reaches onFinished, which hands it to onLoadResult.
 */
public abstract class AsyncTaskBase implements TaskCallback<Void, Void, Object> {
  @Override
  public abstract Object doInBackground();

  @Override
  public final void onPostExecute(Object result) {
    onFinished(result);
  }

  /**
   * onPostExecute is final; an override here that skips super never reaches onLoadResult.
   */
  public void onFinished(Object result) {
    onLoadResult(result);
  }

  public void onLoadResult(Object result) {
  }
}
