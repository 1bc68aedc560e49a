package com.appspot.swisscodemonkeys.pickup.gcm;

import android.graphics.Bitmap;

import common.ImageLoader;

import java.util.concurrent.CountDownLatch;

/**
 * Starts an image load on the TaskRunner and hands the result to BitmapLoadCallback.
 */
final class BitmapLoadRunnable implements Runnable {
    final GcmNotifier notifier;
    final String url;
    final Bitmap[] bitmaps;
    final CountDownLatch latch;

    BitmapLoadRunnable(GcmNotifier paramGcmNotifier, String paramString, Bitmap[] paramArrayOfBitmap, CountDownLatch paramCountDownLatch) {
        notifier = paramGcmNotifier;
        url = paramString;
        bitmaps = paramArrayOfBitmap;
        latch = paramCountDownLatch;
    }

    @Override
    public final void run() {
        ImageLoader.getInstance(notifier.context).load(url, new BitmapLoadCallback(this));
    }
}
