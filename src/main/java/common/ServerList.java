package common;

import java.util.ArrayList;
import java.util.List;

/**
 * The URLs of the servers an RPC client sends to, tried in this order.
 */
public class ServerList {
  public final List<String> urls;

  public ServerList(List<String> urls) {
    // Copied, so the caller's list can change afterwards.
    this.urls = new ArrayList<String>(urls);
  }

  /**
   * Whether every server is reached over https.
   */
  public boolean isHttps() {
    for (String url : urls) {
      if (!url.startsWith("https:")) {
        return false;
      }
    }
    // An empty list is not https; the prefix check is case-sensitive.
    return !urls.isEmpty();
  }
}
