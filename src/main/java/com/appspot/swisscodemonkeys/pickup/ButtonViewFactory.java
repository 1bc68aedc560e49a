/*
 * Inflater factory that creates each view itself. It applies the app's button style to exact
 * Button instances and to ImageButtons that carry the styled id.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.appspot.swisscodemonkeys.res.Ids;

final class ButtonViewFactory implements LayoutInflater.Factory {
  final LayoutInflater inflater;

  ButtonViewFactory(LayoutInflater inflater) {
    this.inflater = inflater;
  }

  @Override
  public View onCreateView(String name, Context context, AttributeSet attrs) {
    View view = null;
    try {
      // Framework widgets are tried first under the android.widget prefix. A missing class or a
      // null result falls back to the name as written, which is how fully qualified view names are
      // created.
      boolean tryPlainName = true;
      try {
        view = inflater.createView(name, "android.widget.", attrs);
        tryPlainName = false;
      } catch (ClassNotFoundException e) {
        // Not a framework widget; retried below with the plain name.
      }
      if (tryPlainName || view == null) {
        view = inflater.createView(name, null, attrs);
      }
    } catch (Exception e) {
      // Any creation failure returns null, so the inflater falls back to its default creation.
      return null;
    }
    if (view != null) {
      if ((view instanceof Button && view.getClass() == Button.class)
          || (view instanceof ImageButton && view.getId() == Ids.styledImageButton)) {
        PickupApplication.applyButtonStyle(context, view);
      }
    }
    return view;
  }
}
