/*
 * Completes a bitmap load started by BitmapLoadRunnable: it stores the result in the shared
 * one-element array, then counts down the latch so the thread waiting in GcmNotifier.loadBitmap
 * resumes.
 */
package com.appspot.swisscodemonkeys.pickup.gcm;

import android.graphics.Bitmap;

import common.ResultCallback;

final class BitmapLoadCallback implements ResultCallback {
    final BitmapLoadRunnable loader;

    BitmapLoadCallback(BitmapLoadRunnable runnable) {
        this.loader = runnable;
    }

    @Override
    public final void onResult(Object result) {
        Bitmap bitmap = (Bitmap)result;
        this.loader.bitmaps[0] = bitmap;
        this.loader.latch.countDown();
    }
}
