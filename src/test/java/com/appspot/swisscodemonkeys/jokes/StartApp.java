/*
 * Builds and sets up the Jokes launcher activity under Robolectric and waits until its category
 * list has entries. It then lays the window out at a fixed 480x800 size, prints the visible texts
 * by walking the view tree depth-first, and renders the same tree into a PNG.
 */
package com.appspot.swisscodemonkeys.jokes;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not part of the test suite): starts the stand-in server, launches
 * JokeApplication and the launcher Jokes under Robolectric against it, prints the texts that the
 * first screen shows and writes a PNG of it to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTestApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
  @Test
  public void start() throws Exception {
    final Jokes jokes = Robolectric.buildActivity(Jokes.class,
        new Intent(RuntimeEnvironment.getApplication(), Jokes.class)).setup().get();
    // Holds the capture until the category list has at least one entry, so the printout and
    // picture do not show an empty list.
    JokesStartTest.waitFor(() -> jokes.categoryListView.getCount() > 0);
    View root = jokes.getWindow().getDecorView();
    // Forces an exact 480x800 layout matching the bitmap below, so the printed tree and the
    // drawing reflect that size rather than whatever size the window had.
    root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 480, 800);
    System.out.println("First screen of " + jokes.getClass().getName() + ":");
    print(root);
    // Same size as the forced layout, so the whole decor view fits; real pixels depend on the
    // class's native graphics mode.
    Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    // The relative path resolves against the working directory, so the target folder must already
    // exist or the constructor throws FileNotFoundException.
    try (FileOutputStream out = new FileOutputStream("target/start.png")) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Screenshot: target/start.png");
  }

  /**
   * A view that is not VISIBLE is skipped together with all its children; only non-empty texts are
   * printed, and TextView subclasses such as buttons count too.
   */
  private static void print(View view) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println("  " + ((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
