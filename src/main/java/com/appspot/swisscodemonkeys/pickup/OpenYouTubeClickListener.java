/*
 * Dialog button handler that opens the app-store page for the YouTube package from the owning
 * dialog's activity. The clicked button is ignored.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.content.DialogInterface;

final class OpenYouTubeClickListener implements DialogInterface.OnClickListener {
    final Video$YouTubeDialog dialog;

    OpenYouTubeClickListener(Video$YouTubeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        Video.openMarketPage(this.dialog.getActivity(), "com.google.android.youtube");
    }
}
