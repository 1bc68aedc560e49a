package common;

/**
 * Holds app-wide settings for the shared screens, such as the extra line of feedback e-mails.
 */
public class ActivityHelper {
  /**
   * Starts empty. setEmailLine replaces it for the whole process.
   */
  private static String emailLine = "";

  public static void setEmailLine(String line) {
    emailLine = line;
  }

  public static String getEmailLine() {
    return emailLine;
  }
}
