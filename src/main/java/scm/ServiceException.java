package scm;

/**
 * An error the server reported for a request; the message is the server's text, shown to users.
 */
public class ServiceException extends Exception {
  /**
   * Fixed so serialized instances stay readable as the class changes.
   */
  private static final long serialVersionUID = 1L;

  public ServiceException(String message) {
    super(message);
  }
}
