package common;

/**
 * Receives the result of an operation that finishes later.
 */
public interface ResultCallback<T> {
  /**
   * ImageLoader calls it on the UI thread, with null on failure.
   */
  void onResult(T result);
}
