// Stand-in for the AppBrain SDK's app storage: the client metadata sent with the jokes requests
// (package name, version code, locale of the app).
package appbrain.internal;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Locale;

import scm.proto.ChangeStateMetadata;

public final class AppStorage {
  private static AppStorage instance;
  private final ChangeStateMetadata metadata;

  private AppStorage(Context context) {
    int versionCode = 0;
    try {
      versionCode = context.getPackageManager()
          .getPackageInfo(context.getPackageName(), 0).versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      // Left at 0.
    }
    metadata = ChangeStateMetadata.newBuilder()
        .setPackageName(context.getPackageName())
        .setVersionCode(versionCode)
        .setLocale(Locale.getDefault().toString())
        .build();
  }

  public static synchronized AppStorage getInstance(Context context) {
    if (instance == null) {
      instance = new AppStorage(context.getApplicationContext());
    }
    return instance;
  }

  public ChangeStateMetadata getMetadata() {
    return metadata;
  }
}
