package com.zalnonex.image;

import android.graphics.Bitmap;

/**
 * Keeps the picture just taken or picked until it is uploaded.
 */
public final class ImageHolder {
  private static final ImageHolder instance = new ImageHolder();
  /**
   * null until setImage is called, and again after setImage(null).
   */
  private Bitmap image;

  public static ImageHolder getInstance() {
    return instance;
  }

  /**
   * Synchronized so a bitmap set on one thread is seen by others; the same bitmap object is
   * shared.
   */
  public synchronized Bitmap getImage() {
    return image;
  }

  public synchronized void setImage(Bitmap image) {
    this.image = image;
  }
}
