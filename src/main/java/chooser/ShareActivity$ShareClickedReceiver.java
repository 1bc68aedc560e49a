package chooser;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Callers subclass this to learn that a share target was picked.
 */
public abstract class ShareActivity$ShareClickedReceiver extends BroadcastReceiver {
    public abstract void onShared(Context context);

    public void onReceive(Context context, Intent intent) {
        // The package extra is read but not passed on.
        intent.getStringExtra("pkg");
        this.onShared(context);
    }
}
