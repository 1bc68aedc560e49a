/*
 * Builds a category screen in code: a row of tab titles above a ViewPager whose pages are joke
 * lists, one per entry of COLLECTIONS, all wrapped with an ad banner. Tabs and pager stay in step
 * both ways: tapping a tab moves the pager (TabClickListener), and a page change recolours the
 * tabs through selectTab (TabChangeListener). The adapter records each page's fragment in
 * fragments so refresh can reload it. The add item opens the write-text dialog, whose text arrives
 * by local broadcast at textReceiver, which is registered only between onResume and onPause.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.pickup.fragments.JokeScrollFragment;
import com.appspot.swisscodemonkeys.pickup.fragments.WriteTextDialog;

import common.DimensionUtils;

/**
 * A category's screen: one tab a collection (daily top, all-time top, recent), each a list of the
 * category's jokes, below a row of tab titles.
 */
public abstract class Pickup extends PickupActivity {
  /**
   * The collection of each tab, in the order of getCategoryTitleIds.
   */
  static final int[] COLLECTIONS = {-2, 0, -3};

  /**
   * The category shown, from the "category" extra.
   */
  String category;
  /**
   * PickupPagerAdapter.instantiateItem fills this array. Entries stay null until their page is
   * created, which is why refresh checks for null.
   */
  final JokeScrollFragment[] fragments = new JokeScrollFragment[COLLECTIONS.length];
  ViewPager pager;
  TextView[] tabs;
  /**
   * The id comes from the same source as PickupActivity's menu ids.
   */
  private static final int ADD_ITEM_ID = common.ServiceLocator.getInstance().newId();
  private final PickupTextReceiver textReceiver = new PickupTextReceiver(this);

  /**
   * The titles of the tabs, one a collection.
   */
  protected abstract int[] getCategoryTitleIds();

  /**
   * Loads every tab's list again from the start.
   */
  static void refresh(Pickup pickup) {
    for (JokeScrollFragment fragment : pickup.fragments) {
      // Skips pages that are not created yet and fragments whose list is not built yet.
      if (fragment != null && fragment.blurbList != null) {
        fragment.blurbList.refresh();
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The category is null when the extra is absent, and it is passed to each page's BlurbSource.
    category = getIntent().getStringExtra("category");

    int[] titles = getCategoryTitleIds();
    LinearLayout tabRow = new LinearLayout(this);
    tabRow.setOrientation(LinearLayout.HORIZONTAL);
    // getCount returns tabs.length, so the titles set the number of pages. Each position also
    // indexes COLLECTIONS and fragments, so there can be at most three titles.
    tabs = new TextView[titles.length];
    int padding = DimensionUtils.dpToPx(10.0F);
    for (int i = 0; i < titles.length; i++) {
      TextView tab = new TextView(this);
      tab.setText(titles[i]);
      tab.setGravity(Gravity.CENTER);
      tab.setPadding(padding, padding, padding, padding);
      tab.setOnClickListener(new TabClickListener(this, i));
      // Width 0 with weight 1 gives every tab an equal share of the row.
      tabRow.addView(tab, new LinearLayout.LayoutParams(0,
          LinearLayout.LayoutParams.WRAP_CONTENT, 1.0F));
      tabs[i] = tab;
    }

    pager = new ViewPager(this);
    // FragmentPagerAdapter tags its fragments with the pager's id, so a fixed id lets them be
    // found again after a restart.
    pager.setId(R.id.pager);
    // Once created, all pages stay in memory, so swiping away and back does not rebuild a list.
    pager.setOffscreenPageLimit(titles.length);
    pager.setAdapter(new PickupPagerAdapter(this, getSupportFragmentManager()));
    pager.setOnPageChangeListener(new TabChangeListener(this));

    LinearLayout root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    root.addView(tabRow, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT));
    // Height 0 with weight 1 lets the pager fill whatever space the tab row leaves.
    root.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0,
        1.0F));
    setContentView(AdBannerLayout.wrapWithAd(this, root));
    // The page listener is not called for the first page shown, so that tab is marked here.
    selectTab(pager.getCurrentItem());
  }

  /**
   * Marks the tab of the shown page.
   */
  final void selectTab(int index) {
    for (int i = 0; i < tabs.length; i++) {
      tabs[i].setSelected(i == index);
      tabs[i].setBackgroundColor(i == index ? 0xff3366cc : 0xff202020);
      tabs[i].setTextColor(i == index ? 0xffffffff : 0xffa0a0a0);
    }
  }

  /** The add item: the write-text dialog, whose text PickupTextReceiver sends. */
  @Override
  public boolean onCreateOptionsMenu(android.view.Menu menu) {
    menu.add(android.view.Menu.NONE, ADD_ITEM_ID, android.view.Menu.NONE,
        PickupConfig.getInstance().addPromptResId).setIcon(android.R.drawable.ic_menu_add);
    addMenuItems(menu);
    // Returning true shows the menu.
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == ADD_ITEM_ID) {
      WriteTextDialog.showWithTitle(getSupportFragmentManager(),
          getString(PickupConfig.getInstance().addTitleResId));
      return true;
    }
    // Other items go to PickupActivity, which handles home, search and settings.
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Texts sent while the screen is paused are not received, because the receiver is registered
    // only here.
    LocalBroadcastManager.getInstance(this).registerReceiver(textReceiver,
        new IntentFilter(WriteTextDialog.CLASS_NAME));
  }

  @Override
  protected void onPause() {
    LocalBroadcastManager.getInstance(this).unregisterReceiver(textReceiver);
    super.onPause();
  }

  /** Normalises a written joke: surrounding blanks are dropped. */
  static String prepareText(String text) {
    // For example, "  hi \n" becomes "hi".
    return cleanInput(text);
  }

  static String cleanInput(String text) {
    // A null text becomes the empty string rather than failing.
    return text == null ? "" : text.trim();
  }

  @Override
  public void loadPreferences(android.content.SharedPreferences prefs) {
    super.loadPreferences(prefs);
    // The renderer's settings are read again on every resume, so a change made in settings shows
    // on return.
    BlurbViewRenderer.loadPreferences(prefs);
  }
}
