/*
 * Handles a tap in the share list. It copies the shared intent, aims the copy at the chosen
 * package and class, and offers it to each ShareActivity handler in turn, starting the activity if
 * none takes it. Whether or not a handler took it, the listener then broadcasts the pick, records
 * it in the picker history, sends an analytics event and finishes the activity.
 */
package chooser;

import android.content.ComponentName;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.AdapterView;

import ads.AnalyticsFacade;

import common.IntentLauncher;

import scm.adapter.CompositeAdapter;

final class TargetClickListener implements AdapterView.OnItemClickListener {
    final ShareActivity activity;
    final CompositeAdapter adapter;

    TargetClickListener(ShareActivity activity, CompositeAdapter adapter) {
        super();
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // Any item that is not a ShareTarget is ignored, and the tap does nothing.
        Object adapterItem = this.adapter.getItem(position);
        if(adapterItem instanceof ShareTarget) {
            ShareTarget target = (ShareTarget)adapterItem;
            // Works on a copy, so targetIntent stays unchanged for later picks.
            Intent specificTargetIntent = new Intent(this.activity.targetIntent);
            specificTargetIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            specificTargetIntent.addFlags(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP);
            specificTargetIntent.setPackage(target.getPackageName());
            // A target without a class name is addressed by package only, leaving the system to
            // resolve the activity.
            if(target.getClassName() == null) {
                specificTargetIntent.setComponent(null);
            }
            else {
                specificTargetIntent.setComponent(new ComponentName(target.getPackageName(), target.getClassName()));
            }

            // The first handler that takes the target ends the share; otherwise the activity is started.
            ActionHandler[] handlers = ShareActivity.handlers;
            int count = handlers.length;
            int index = 0;
            while(true) {
                if(index >= count) {
                    try {
                        // If the start throws, IntentLauncher.launch is called with the package
                        // and "share_dialog" instead.
                        this.activity.startActivity(specificTargetIntent);
                    }
                    catch(Exception e) {
                        new StringBuilder("Couldn\'t start activity with intent: ").append(specificTargetIntent).append(" (").append(e.getClass().getSimpleName()).append(")");
                        IntentLauncher.launch(this.activity, target.getPackageName(), "share_dialog");
                    }

                    break;
                }
                else if(handlers[index].handle(this.activity, target.getPackageName(), this.activity.getIntent(), specificTargetIntent)) {
                    break;
                }
                else {
                    ++index;
                    continue;
                }
            }

            // Sent after every pick, handled or not, to receivers added through
            // ShareActivity.registerClickReceiver.
            Intent intent = new Intent("scm_action_shared_clicked");
            intent.putExtra("pkg", target.getPackageName());
            LocalBroadcastManager.getInstance(this.activity).sendBroadcast(intent);
            this.activity.pickerHistory.trackClick(target);

            String eventnamePostfix = "";
            // Video types add "_video" to the event name, so "video/mp4" gives "start_video".
            if(this.activity.targetIntent.getType() != null && this.activity.targetIntent.getType().startsWith("video/")) {
                eventnamePostfix = "_video";
            }

            // The list position in the composite adapter is sent as the event value.
            AnalyticsFacade.sendEvent("share_resolver", "start" + eventnamePostfix, target.getPackageName(), position);
            this.activity.finish();
        }
    }
}
