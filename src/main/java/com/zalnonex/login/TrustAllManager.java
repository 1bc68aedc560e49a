/*
 * X509TrustManager whose two check methods are empty, so neither throws for any certificate chain,
 * and whose getAcceptedIssuers returns null.
 */
package com.zalnonex.login;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

final class TrustAllManager implements X509TrustManager {
  @Override
  public final void checkClientTrusted(X509Certificate[] chain, String authType) {
    // Don't do anything
  }

  @Override
  public final void checkServerTrusted(X509Certificate[] chain, String authType) {
    // Don't do anything
  }

  @Override
  public final X509Certificate[] getAcceptedIssuers() {
    return null;
  }
}
