/*
 * Per-row cache of the four child views that a category row updates.
 */
package com.appspot.swisscodemonkeys.jokes;

import android.widget.ImageView;
import android.widget.TextView;

final class CategoryViewHolder {
    TextView name;
    TextView count;
    TextView lastBlurb;
    ImageView icon;
  }
