/*
 * Converts bytes to base64 text with no line breaks and back, and to lowercase hex with two digits
 * per byte.
 */
package common;

import android.util.Base64;

import java.text.ParseException;

/**
 * Turns bytes into text and back: base64 for stored values, hex for hashes.
 */
public final class Encoding {
  private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

  private Encoding() {
  }

  public static String encode(byte[] data) {
    return Base64.encodeToString(data, Base64.NO_WRAP);
  }

  public static byte[] decode(String text) throws ParseException {
    try {
      return Base64.decode(text, Base64.NO_WRAP);
    } catch (IllegalArgumentException e) {
      throw new ParseException(e.getMessage(), 0);
    }
  }

  public static String encodeHex(byte[] data) {
    char[] result = new char[data.length * 2];
    for (int i = 0; i < data.length; i++) {
      // The mask undoes sign extension: byte 0xAB is -85, which shifts to -6, and & 0xf gives 10,
      // so 'a'. The low nibble then gives 'b'.
      result[2 * i] = HEX_DIGITS[(data[i] >> 4) & 0xf];
      result[2 * i + 1] = HEX_DIGITS[data[i] & 0xf];
    }
    return new String(result);
  }
}
