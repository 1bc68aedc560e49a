// Stand-in for the AppBrain SDK's app promotion (obfuscated name eh): opens the store page of the
// promoted package.
package appbrain.internal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class eh {
  public static void b(Context context, String packageName) {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }
}
