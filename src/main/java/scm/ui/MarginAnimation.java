/*
 * Animation that shrinks a view's four RelativeLayout margins from the given start values down to
 * zero, requesting a layout on every frame so the change shows.
 */
package scm.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

public final class MarginAnimation extends Animation {
  final AnimationFactory animationFactory;
  final View view;
  final int startLeftMargin;
  final int startRightMargin;
  final int startTopMargin;
  final int startBottomMargin;
  
  public MarginAnimation(AnimationFactory factory, View viewToAnimate, int marginLeft, int marginRight, int marginTop, int marginBottom) {
    animationFactory = factory;
    view = viewToAnimate;
    startLeftMargin = marginLeft;
    startRightMargin = marginRight;
    startTopMargin = marginTop;
    startBottomMargin = marginBottom;
  }
  
  @Override
  protected final void applyTransformation(float interpolatedTime, Transformation t) {
    // The view must carry RelativeLayout.LayoutParams, or this cast throws on the first frame.
    final RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();

    // The last frame sets every margin to exactly 0 instead of relying on the scaled value.
    if (interpolatedTime >= 1) {
      lp.leftMargin = 0;
      lp.rightMargin = 0;
      lp.topMargin = 0;
      lp.bottomMargin = 0;
    } else {
      // Linear with truncation: a start of 40 at time 0.25 gives (int)(40 × 0.75) = 30.
      lp.leftMargin = (int)(startLeftMargin * (1f - interpolatedTime));
      lp.rightMargin = (int)(startRightMargin * (1f - interpolatedTime));
      lp.topMargin = (int)(startTopMargin * (1f - interpolatedTime));
      lp.bottomMargin = (int)(startBottomMargin * (1f - interpolatedTime));
    }
    
    view.requestLayout();
  }
  
  @Override
  public final boolean willChangeBounds() {
    return true;
  }
}
