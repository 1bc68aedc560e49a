package common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads remote images into ImageViews off the UI thread, keeping recent ones in memory.
 */
public class ImageLoader {
  private static ImageLoader instance;

  /**
   * LruCache counts entries here, not bytes, since sizeOf is not overridden: at most 40 bitmaps
   * are kept, whatever their size.
   */
  private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(40);
  /**
   * Two downloads run at once; further requests wait their turn in order.
   */
  private final ExecutorService executor = Executors.newFixedThreadPool(2);
  /**
   * The URL each view waits for, so a recycled row does not get the image of its former item.
   */
  private final Map<ImageView, String> wanted = new WeakHashMap<ImageView, String>();

  public static synchronized ImageLoader getInstance(Context context) {
    if (instance == null) {
      instance = new ImageLoader();
    }
    return instance;
  }

  public void loadImage(ImageView view, String url) {
    loadImage(view, url, 0);
  }

  /**
   * Shows the placeholder (when not 0) until the image arrives; a failed load keeps it.
   */
  public void loadImage(final ImageView view, final String url, int placeholderRes) {
    Bitmap cached = cache.get(url);
    // Set before the cache check, so a hit also replaces any older URL this view waited for, and a
    // pending download for that URL then leaves the view alone.
    wanted.put(view, url);
    if (cached != null) {
      view.setImageBitmap(cached);
      return;
    }
    if (placeholderRes != 0) {
      view.setImageResource(placeholderRes);
    }
    executor.execute(new Runnable() {
      @Override
      public void run() {
        // Runs on a pool thread; the view and the map are touched only in the part posted to the
        // UI thread.
        final Bitmap bitmap = download(url);
        // A failed download leaves the placeholder, or whatever image the view already shows.
        if (bitmap == null) {
          return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
          @Override
          public void run() {
            // Cached even when the view now wants another URL, so a later request for this one is
            // a hit.
            cache.put(url, bitmap);
            if (url.equals(wanted.get(view))) {
              view.setImageBitmap(bitmap);
            }
          }
        });
      }
    });
  }

  /**
   * Hands the image, or null when it can't be had, to the callback on the UI thread.
   */
  public void load(final String url, final ResultCallback<Bitmap> callback) {
    Bitmap cached = cache.get(url);
    if (cached != null) {
      callback.onResult(cached);
      return;
    }
    executor.execute(new Runnable() {
      @Override
      public void run() {
        final Bitmap bitmap = download(url);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
          @Override
          public void run() {
            if (bitmap != null) {
              cache.put(url, bitmap);
            }
            callback.onResult(bitmap);
          }
        });
      }
    });
  }

  /**
   * Shows the image in the view, then tells the callback what came (null on failure).
   */
  public void load(final ImageView view, final String url, final ResultCallback<Bitmap> callback) {
    wanted.put(view, url);
    load(url, new ResultCallback<Bitmap>() {
      @Override
      public void onResult(Bitmap bitmap) {
        if (bitmap != null && url.equals(wanted.get(view))) {
          view.setImageBitmap(bitmap);
        }
        callback.onResult(bitmap);
      }
    });
  }

  /**
   * Returns null on an I/O error; decodeStream also gives null for data that is not an image.
   */
  private static Bitmap download(String url) {
    try {
      HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
      try {
        InputStream in = connection.getInputStream();
        return BitmapFactory.decodeStream(in);
      } finally {
        // Runs whether decoding returns or throws.
        connection.disconnect();
      }
    } catch (IOException e) {
      return null;
    }
  }
}
