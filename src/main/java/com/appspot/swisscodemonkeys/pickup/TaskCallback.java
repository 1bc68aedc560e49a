/*
 * Background work and its result handler, which ProgressTask runs in that order.
 */
package com.appspot.swisscodemonkeys.pickup;

public interface TaskCallback<Params,Progress,Result> {
  Result doInBackground();

  void onPostExecute(Result result);
}
