package scm.res;

import scm.R;

/**
 * Style ids that the shared code uses.
 */
public final class Styles {
  /**
   * Has the same id as R.style.PopupAnimation.
   */
  public static final int popupAnimation = R.style.PopupAnimation;

  private Styles() {
  }
}
