// Stand-in for Google Analytics' HitBuilders: the event and screen view builders the app uses.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
  protected static class HitBuilder<T extends HitBuilder<T>> {
    private final Map<String, String> params = new HashMap<String, String>();

    @SuppressWarnings("unchecked")
    public final T set(String param, String value) {
      // A null parameter name is stored here as a key, whereas the library's builder logs a
      // warning and drops the value.
      params.put(param, value);
      return (T) this;
    }

    public Map<String, String> build() {
      return new HashMap<String, String>(params);
    }
  }

  public static class EventBuilder extends HitBuilder<EventBuilder> {
    public EventBuilder() {
      set("&t", "event");
    }

    public EventBuilder setCategory(String category) {
      return set("&ec", category);
    }

    public EventBuilder setAction(String action) {
      return set("&ea", action);
    }

    public EventBuilder setLabel(String label) {
      return set("&el", label);
    }

    public EventBuilder setValue(long value) {
      return set("&ev", Long.toString(value));
    }
  }

  public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
    public ScreenViewBuilder() {
      set("&t", "screenview");
    }
  }
}
