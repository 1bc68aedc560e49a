package common;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

/**
 * The socket factory and host name check for https connections.
 */
public interface SslConfig {
  /**
   * Paired with the verifier below; both serve the same https connections.
   */
  SSLSocketFactory getSocketFactory();

  HostnameVerifier getHostnameVerifier();
}
