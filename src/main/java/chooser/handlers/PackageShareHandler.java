/*
 * Rewrites the shared text for four fixed package names when the caller supplied "twitter_text".
 * EXTRA_TEXT is replaced by that short text, followed by a space and "replacement_url" when one is
 * present. It never claims the share, so later steps still run.
 */
package chooser.handlers;

import android.content.Intent;

import chooser.ActionHandler;
import chooser.ShareActivity;

/**
 * Gives Twitter apps the short text ("twitter_text") with the link instead of the long text.
 */
public final class PackageShareHandler implements ActionHandler {
    @Override
    public boolean handle(ShareActivity activity, String packageName, Intent callerIntent, Intent targetIntent) {
        String twitterText = callerIntent.getStringExtra("twitter_text");
        if(twitterText != null && (packageName.equals("com.twitter.android") || packageName.equals("com.handmark.tweetcaster")
                || packageName.equals("com.twidroid") || packageName.equals("com.seesmic"))) {
            String url = callerIntent.getStringExtra("replacement_url");
            targetIntent.putExtra(Intent.EXTRA_TEXT, url == null ? twitterText : twitterText + " " + url);
        }
        return false;
    }
}
