package chooser;

import android.content.Intent;

/**
 * One step of the share: returns true when it has done the share itself.
 */
public interface ActionHandler {
    /**
     * Returning false passes the share on; a handler may edit targetIntent before doing so.
     */
    boolean handle(ShareActivity activity, String packageName, Intent callerIntent, Intent targetIntent);
}
