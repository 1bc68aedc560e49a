package com.appspot.swisscodemonkeys.text;

/**
 * String helpers.
 */
public final class QuotedStrings {

  /**
   * Returns the index of the next occurrence of the character c in string s starting from start.
   * Occurrences inside double quotes or escaped with a backslash are skipped.
   * 
   * @param c The character for which to scan
   * @param s The test string
   * @param start The start index
   * @return The index of the next matching character, or -1 if there is none
   */
  public static int indexOfUnquoted(char c, String s, int start) {
    // Counts unescaped quotes; an odd count means the scan is inside quotes.
    int quoteCount = 0;
    boolean escaped = false;
    // The scan always starts at index 0, even when start is later, so that quotes and escapes
    // before start still set the state correctly.
    for (int i = 0; i < s.length(); i++) {
      // Example: with c ',' and s a",",b the result is 4, because the comma at 2 is inside quotes.
      char currentChar = s.charAt(i);
      
      // A match counts only outside quotes, meaning after an even number of unescaped quotes, and
      // only if it is not escaped.
      if (currentChar == c && !escaped && quoteCount % 2 == 0 && i >= start) {
        return i;  // found 
      }  
      if (currentChar == '"' && !escaped) {
        ++quoteCount;
      }
      // A backslash escapes only the next character, and an escaped backslash does not escape the
      // one after it.
      if (currentChar == '\\' && !escaped) {
        escaped = true;
      } else {
        escaped = false;
      }
    }
    // Also -1 for an empty string or a start past the end.
    return -1;
  }
}
