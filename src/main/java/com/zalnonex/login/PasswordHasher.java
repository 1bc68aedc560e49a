package com.zalnonex.login;

import common.Encoding;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Compute hashes of passwords.
 */
public final class PasswordHasher {
  /**
   * PBKDF2-HMAC-SHA1 with 1000 iterations and a 256-bit key. The password is hex-encoded
   * first (as in LoginManager.hashCredentials), and the salt is the email followed by
   * " on appbrain", so the same password gives different hashes for different emails. Any change
   * here changes every stored hash.
   */
  public static String hashPassword(String email, String password) {
    try {
      SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
      byte[] passwordBytes = password.getBytes("UTF8");
      String passwordHash = Encoding.encodeHex(passwordBytes);
      byte[] saltBytes = (email + " on appbrain").getBytes("UTF8");
      KeySpec spec = new PBEKeySpec(passwordHash.toCharArray(), saltBytes, 1000, 256);
      SecretKey key = factory.generateSecret(spec);
      byte[] keyBytes = key.getEncoded();
      return Encoding.encodeHex(keyBytes);
    } catch (NoSuchAlgorithmException e) {
      // These errors come only from a missing algorithm or charset, so they are rethrown
      // unchecked.
      throw new RuntimeException(e);
    } catch (UnsupportedEncodingException e) {
      throw new RuntimeException(e);
    } catch (InvalidKeySpecException e) {
      throw new RuntimeException(e);
    }
  }
}
