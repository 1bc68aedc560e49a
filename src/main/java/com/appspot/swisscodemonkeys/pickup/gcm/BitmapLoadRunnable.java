/*
 * Runnable that GcmNotifier.loadBitmap posts to the UI thread to start an ImageLoader request for
 * url; the bitmaps slot and the latch are shared with the waiting caller and are filled by
 * BitmapLoadCallback.
 */
package com.appspot.swisscodemonkeys.pickup.gcm;

import android.graphics.Bitmap;

import common.ImageLoader;

import java.util.concurrent.CountDownLatch;

final class BitmapLoadRunnable implements Runnable {
    final GcmNotifier notifier;
    final String url;
    final Bitmap[] bitmaps;
    final CountDownLatch latch;

    BitmapLoadRunnable(GcmNotifier notifier, String url, Bitmap[] bitmaps, CountDownLatch latch) {
        this.notifier = notifier;
        this.url = url;
        this.bitmaps = bitmaps;
        this.latch = latch;
    }

    @Override
    public final void run() {
        ImageLoader.getInstance(notifier.context).load(url, new BitmapLoadCallback(this));
    }
}
