package scm.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Animations for swapping the views of its owner.
 */
public final class AnimationFactory {
  final View owner;

  public AnimationFactory(View owner) {
    this.owner = owner;
  }

  /**
   * Slides horizontally from fromX to toX widths of the parent in 500 ms; 0 to -1 slides a view out
   * to the left, 1 to 0 slides one in from the right.
   */
  public static Animation createAnimation(float fromX, float toX) {
    // Only X moves; both Y values are 0. X values are fractions of the parent's width, so -1 is
    // one full width to the left.
    Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, fromX,
        Animation.RELATIVE_TO_PARENT, toX, Animation.RELATIVE_TO_PARENT, 0f,
        Animation.RELATIVE_TO_PARENT, 0f);
    // In milliseconds.
    animation.setDuration(500);
    return animation;
  }
}
