package chooser.handlers;

import android.content.Intent;

import chooser.ActionHandler;
import chooser.ShareActivity;

/**
 * Appends the link ("replacement_url") to the shared text when the text does not carry it yet.
 */
public final class IntentShareHandler implements ActionHandler {
    @Override
    public boolean handle(ShareActivity activity, String packageName, Intent callerIntent, Intent targetIntent) {
        String url = callerIntent.getStringExtra("replacement_url");
        String text = targetIntent.getStringExtra(Intent.EXTRA_TEXT);
        // Skipped when the text already contains the link, so running this twice appends it only
        // once.
        if(url != null && text != null && !text.contains(url)) {
            targetIntent.putExtra(Intent.EXTRA_TEXT, text + "\n\n" + url);
        }
        // This handler never ends the share.
        return false;
    }
}
