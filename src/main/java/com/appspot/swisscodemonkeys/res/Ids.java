package com.appspot.swisscodemonkeys.res;

import com.appspot.swisscodemonkeys.R;

/**
 * View ids that the shared code uses.
 */
public final class Ids {
  public static final int adView = R.id.adView;
  public static final int styledImageButton = R.id.styledImageButton;

  private Ids() {
  }
}
