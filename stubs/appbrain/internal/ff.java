// Stand-in for the AppBrain SDK's interface of a "more apps" button factory (obfuscated name ff).
package appbrain.internal;

import android.content.Context;
import android.view.View;

public interface ff {
  View a(Context context);
}
