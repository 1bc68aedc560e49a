/*
 * No-op base whose background step returns null and whose result handler does nothing.
 */
package com.appspot.swisscodemonkeys.pickup;

public class TaskCallbackBase<Params,Progress,Result> implements TaskCallback<Params, Progress, Result> {

  @Override
  public Result doInBackground() {
    return null;
  }

  @Override
  public void onPostExecute(Result result) {
  }
}
