/*
 * Supplies the SslConfig pair used for HTTPS: a TLS socket factory built once per instance and a
 * hostname verifier that delegates to the platform default.
 */
package com.zalnonex.login;

import common.SslConfig;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * Uses the platform's default checks for server certificates and host names.
 */
public final class DefaultSslConfig implements SslConfig {
  private final SSLSocketFactory socketFactory = createSocketFactory();
  private final HostnameVerifier hostnameVerifier = new DefaultHostnameVerifier();

  /**
   * Passing null for all three init arguments makes SSLContext use the installed default key
   * managers, trust managers and SecureRandom.
   */
  private static SSLSocketFactory createSocketFactory() {
    SSLContext sslcontext;
    try {
      sslcontext = SSLContext.getInstance("TLS");
      sslcontext.init(null, null, null);
    } catch (Exception e) {
      // A setup failure is rethrown unchecked, so it surfaces while the field initializer runs and
      // no instance is created.
      throw new RuntimeException(e);
    }
    return sslcontext.getSocketFactory();
  }

  @Override
  public final SSLSocketFactory getSocketFactory() {
    return socketFactory;
  }

  @Override
  public final HostnameVerifier getHostnameVerifier() {
    return hostnameVerifier;
  }
}
