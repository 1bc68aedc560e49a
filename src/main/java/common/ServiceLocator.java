package common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.animation.LayoutTransition;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds helpers that depend on the platform version, and hands out ids.
 */
public class ServiceLocator {
  private static final ServiceLocator instance = new ServiceLocator();

  /**
   * Starts high so that ids made here do not clash with small ids set by hand.
   */
  private final AtomicInteger nextId = new AtomicInteger(0x1000);

  /**
   * Helpers bound to one screen.
   */
  public static final class ScreenHelpers {
    /** A dialog builder for the screen. */
    public final AlertDialog.Builder builder;

    ScreenHelpers(Activity activity) {
      builder = new AlertDialog.Builder(activity);
    }
  }

  public ScreenHelpers forContext(Activity activity) {
    // Each call makes a new builder for the given activity; helpers are not shared.
    return new ScreenHelpers(activity);
  }

  public static ServiceLocator getInstance() {
    return instance;
  }

  /**
   * Returns a new id for views and menu items, unique in this process.
   */
  public int newId() {
    // The first id is 0x1001; the counter is atomic, so two threads never get the same id.
    return nextId.incrementAndGet();
  }

  /**
   * Writes the preferences without blocking the calling thread.
   */
  public void apply(SharedPreferences.Editor editor) {
    // apply() updates the in-memory values at once and writes to disk in the background.
    editor.apply();
  }

  /**
   * Whether the screen is a large one (tablet), where banners are taller.
   */
  public boolean isLargeLayout(Context context) {
    int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
    // Size values are ordered, so xlarge screens count as large too.
    return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
  }

  /**
   * Puts the text on the clipboard under the given label.
   */
  public void copyToClipboard(Context context, String label, String text) {
    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    // Replaces whatever the clipboard held.
    clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
  }

  /**
   * Animates the group's children as they are shown and hidden.
   */
  public void register(ViewGroup group) {
    // Each call replaces any transition the group had.
    group.setLayoutTransition(new LayoutTransition());
  }

  public void setBackground(View view, Drawable drawable) {
    view.setBackground(drawable);
  }
}
