/*
 * Builds a new plain Button labeled More apps on each call, for the ad library's view interface.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import appbrain.internal.ff;

final class MoreAppsViewFactory implements ff {
  final PickupApplication application;

  MoreAppsViewFactory(PickupApplication application) {
    this.application = application;
  }

  @Override
  public View a(Context context) {
    Button btn = new Button(context);
    btn.setText("More apps");
    return btn;
  }
}
