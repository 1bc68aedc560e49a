package common;

import android.os.AsyncTask;

/**
 * Base of the app's background tasks. Subclasses override either runInBackground, onStarted and
 * onFinished, or the AsyncTask methods themselves.
 */
public abstract class AsyncTaskBase extends AsyncTask<Object, Object, Object> {

  @Override
  protected Object doInBackground(Object... params) {
    return runInBackground(params);
  }

  @Override
  protected void onPreExecute() {
    onStarted();
  }

  @Override
  protected void onPostExecute(Object result) {
    onFinished(result);
  }

  protected Object runInBackground(Object[] params) {
    return null;
  }

  protected void onStarted() {
  }

  protected void onFinished(Object result) {
  }

  /**
   * Starts the task on the shared pool, so tasks run side by side.
   */
  public final AsyncTaskBase start(Object... params) {
    // This runs on the shared pool, not the default serial executor. AsyncTask allows only one
    // start per task, and it must be made on the main thread.
    executeOnExecutor(THREAD_POOL_EXECUTOR, params);
    return this;
  }

  public final AsyncTaskBase executeTask(Object... params) {
    // Same as start.
    return start(params);
  }
}
