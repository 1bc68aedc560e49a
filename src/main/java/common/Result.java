package common;

import java.io.IOException;

import scm.ServiceException;

/**
 * The outcome of a server call: either a value, or the ServiceException or IOException that ended
 * the call. get() returns the value or throws that exception again, every time it is called.
 */
public final class Result<T> {
  private final T value;
  private final ServiceException serviceException;
  private final IOException ioException;

  private Result(T value, ServiceException serviceException, IOException ioException) {
    this.value = value;
    this.serviceException = serviceException;
    this.ioException = ioException;
  }

  public static <T> Result<T> of(T value) {
    return new Result<T>(value, null, null);
  }

  public static <T> Result<T> error(ServiceException e) {
    return new Result<T>(null, e, null);
  }

  public static <T> Result<T> error(IOException e) {
    return new Result<T>(null, null, e);
  }

  /**
   * The error of another result, retyped for a different value.
   */
  public static <T> Result<T> fromError(Result<?> other) {
    // Called on a successful result, this gives one whose get() returns null.
    return new Result<T>(null, other.serviceException, other.ioException);
  }

  public T get() throws ServiceException, IOException {
    // The stored instance is thrown, so every call throws the same object with the stack trace
    // from where it was made.
    if (serviceException != null) {
      throw serviceException;
    }
    if (ioException != null) {
      throw ioException;
    }
    return value;
  }
}
