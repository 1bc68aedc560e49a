/*
 * Popup menu that collects icon, title and action entries and builds their views only when shown.
 * Each item becomes an inflated row in a vertical list inside a ScrollView. Clicking a row runs
 * its action and then dismisses the popup.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.res.Ids;
import com.appspot.swisscodemonkeys.res.Layouts;
import com.appspot.swisscodemonkeys.popup.QuickPopup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PopupMenuBuilder extends QuickPopup {

  /**
   * Items keep their insertion order, which is also their order on screen; a duplicate entry
   * becomes a separate row.
   */
  private List<PopupMenuItem> items = new ArrayList<PopupMenuItem>();

  public PopupMenuBuilder(View anchor) {
    super(anchor);
  }

  public void addItem(int iconRes, int titleRes, Runnable action) {
    items.add(new PopupMenuItem(iconRes, titleRes, action));
  }

  public void showMenu() {
    // The views are created at show time, so items added after showMenu do not appear until it is
    // called again.
    LinearLayout layout = new LinearLayout(anchor.getContext());
    layout.setLayoutParams(new RelativeLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT));
    layout.setOrientation(LinearLayout.VERTICAL);
    // An explicit iterator is used so that hasNext can tell whether the current row is the last
    // one.
    Iterator<PopupMenuItem> i = items.iterator();
    while (i.hasNext()) {
      PopupMenuItem item = i.next();
      ViewGroup view = (ViewGroup) LayoutInflater.from(anchor.getContext()).inflate(
          Layouts.menuItem,
          null);
      TextView tv = (TextView) view.findViewById(Ids.menuItemText);
      tv.setText(item.titleRes);
      ImageView icon = (ImageView) view.findViewById(Ids.menuItemIcon);
      icon.setImageResource(item.iconRes);
      view.setLayoutParams(new LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.MATCH_PARENT,
          LinearLayout.LayoutParams.WRAP_CONTENT
          ));
      view.setOnClickListener(new MenuItemClickListener(this, item));
      // Each row gets 30 pixels of side padding and 10 on top. The last row gets 30 at the bottom
      // instead of 10, which leaves extra space at the end of the menu. The values are raw pixels.
      view.setPadding(30, 10, 30, i.hasNext() ? 10 : 30);
      layout.addView(view);
    }
    ScrollView sv = new ScrollView(anchor.getContext());
    sv.addView(layout);
    setContentView(sv);
    show();
  }

  /**
   * Empty override, so any animation style passed in is ignored.
   */
  @Override
  public void setAnimStyle(int animStyle) {
  }
}
