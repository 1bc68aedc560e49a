// Stand-in for the AppBrain SDK's ad manager (obfuscated name f): it mixes no ads into lists.
package appbrain.internal;

import android.content.Context;
import android.widget.ListAdapter;

public final class f {
  private static final f instance = new f();

  public static f a() {
    return instance;
  }

  /**
   * Would insert ad rows made by the factory into the list; the stand-in returns the list as it is.
   */
  public ListAdapter a(Context context, ListAdapter adapter, com.appbrain.b_2 factory, int iconId,
      int titleId, int descriptionId) {
    return adapter;
  }

  /**
   * Would show the SDK's offer screen over the activity; the stand-in shows nothing.
   */
  public void c(android.app.Activity activity) {
  }
}
