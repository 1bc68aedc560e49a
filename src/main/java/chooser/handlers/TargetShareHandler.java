/*
 * Looks through the caller's "display_items" extra, which is a single item or an Iterable of them,
 * for an ActionHandler whose package matches the chosen one. The first match decides the result;
 * with no match it returns false.
 */
package chooser.handlers;

import android.content.Intent;

import chooser.ActionHandler;
import chooser.ShareActivity;
import chooser.ShareTarget;

import java.io.Serializable;
import java.util.Arrays;

/**
 * A caller-supplied target ("display_items") that is itself an ActionHandler does its own share.
 */
public final class TargetShareHandler implements ActionHandler {
    @Override
    public boolean handle(ShareActivity activity, String packageName, Intent callerIntent, Intent targetIntent) {
        Serializable displays = callerIntent.getSerializableExtra("display_items");
        // A non-Iterable extra, null included, becomes a one-item list; a null item fails the
        // instanceof test and is skipped.
        Iterable<?> items = displays instanceof Iterable<?> ? (Iterable<?>)displays : Arrays.asList(displays);
        for(Object item : items) {
            if(item instanceof ActionHandler && ((ShareTarget)item).getPackageName().equals(packageName)) {
                return ((ActionHandler)item).handle(activity, packageName, callerIntent, targetIntent);
            }
        }
        return false;
    }
}
