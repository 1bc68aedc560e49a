package com.appspot.swisscodemonkeys.pickup;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageButton;

import com.appspot.swisscodemonkeys.R;

import common.ActivityHost;
import common.AsyncTaskBase;
import common.SCMAppCompatActivity;
import common.ServiceLocator;

/**
 * Base of the app's screens: the title from the intent, the shared menu (search, settings),
 * background tasks behind progress dialogs, and the preferences loaded on resume and saved on
 * pause.
 */
public class PickupActivity extends SCMAppCompatActivity {
  /**
   * Drawn once per process from the shared newId source, which Pickup's add item also uses.
   */
  private static final int SEARCH_ITEM_ID = ServiceLocator.getInstance().newId();
  private static final int SETTINGS_ITEM_ID = ServiceLocator.getInstance().newId();

  /**
   * Whether the screen may offer videos.
   */
  protected boolean allowVideos;
  /**
   * Id of the search button that addMenuItems puts into the action bar.
   */
  protected int searchViewId = ServiceLocator.getInstance().newId();
  /**
   * False for screens opened from another screen of the app; read from the "istoplevel" extra.
   */
  protected boolean topLevel = true;
  /**
   * The part of the screen that PickupUpdateRunnable brings up to date; none by default.
   */
  PickupContent content;

  /**
   * Runs the callback in the background while the dialog shows; start the returned task.
   */
  public static AsyncTaskBase withProgressDialog(ActivityHost host, ProgressDialog dialog,
      TaskCallback callback) {
    return new ProgressTask(host, dialog, callback);
  }

  /**
   * Runs the callback in the background behind the config's loading message.
   */
  public static void runTask(ActivityHost host, TaskCallback callback, Void... params) {
    // host must be a Context, such as an activity, or this cast throws.
    Context context = (Context) host;
    ProgressDialog dialog = new ProgressDialog(context);
    dialog.setMessage(context.getString(PickupConfig.getInstance().mLoadingMessageRes));
    dialog.setIndeterminate(true);
    dialog.setCancelable(true);
    withProgressDialog(host, dialog, callback).start((Object[]) params);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Must come before super.onCreate. A LayoutInflater takes only one factory, and setFactory
    // throws once one is set.
    getLayoutInflater().setFactory(new ButtonViewFactory(getLayoutInflater()));
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    if (intent != null) {
      if (intent.hasExtra("title")) {
        setTitle(intent.getStringExtra("title"));
      }
      // Defaults to true, so screens started without the extra count as top level.
      topLevel = intent.getBooleanExtra("istoplevel", true);
    }
    int background = PickupConfig.getInstance().backgroundResId;
    // 0 means no background is configured, and the window keeps its theme background.
    if (background != 0) {
      getWindow().setBackgroundDrawableResource(background);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    loadPreferences(PreferenceManager.getDefaultSharedPreferences(this));
  }

  @Override
  protected void onPause() {
    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
    // Commits only when a screen reports a change. commit writes synchronously, before the screen
    // leaves the foreground.
    if (savePreferences(editor)) {
      editor.commit();
    }
    super.onPause();
  }

  /**
   * Reads this screen's settings; called on every resume.
   */
  public void loadPreferences(SharedPreferences prefs) {
  }

  /**
   * Writes this screen's settings on pause; returns whether the editor must be committed.
   */
  public boolean savePreferences(SharedPreferences.Editor editor) {
    return false;
  }

  /**
   * Shows the dialog unless the screen is closing; it is dismissed with the screen.
   */
  public void displayDialog(Dialog dialog) {
    showManagedDialog(dialog);
  }

  /**
   * Brings the menu up to date, for example after a login.
   */
  public void refreshState() {
    supportInvalidateOptionsMenu();
  }

  /**
   * Loads the screen's data (PickupDataRunnable); screens that load any override it.
   */
  protected void loadData() {
  }

  /**
   * Called when a popup of the screen closes (PickupDismissListener); nothing to do here.
   */
  static void onPopupDismissed(PickupActivity activity) {
  }

  /**
   * Adds the shared items: search (as a button in the action bar) and settings. Screens that
   * want them call this from onCreateOptionsMenu.
   */
  public void addMenuItems(Menu menu) {
    ImageButton searchButton = new ImageButton(this);
    searchButton.setId(searchViewId);
    searchButton.setImageResource(android.R.drawable.ic_menu_search);
    searchButton.setContentDescription(getString(R.string.search));
    searchButton.setOnClickListener(new SearchClickListener(this));
    // Shown as an action-bar button when there is room. Otherwise it appears as an overflow entry,
    // which handleMenuItem sends to onSearchRequested.
    MenuItem search = menu.add(Menu.NONE, SEARCH_ITEM_ID, Menu.NONE, R.string.search)
        .setIcon(android.R.drawable.ic_menu_search);
    MenuItemCompat.setActionView(search, searchButton);
    MenuItemCompat.setShowAsAction(search, MenuItemCompat.SHOW_AS_ACTION_IF_ROOM);
    menu.add(Menu.NONE, SETTINGS_ITEM_ID, Menu.NONE, R.string.settings)
        .setIcon(android.R.drawable.ic_menu_preferences);
  }

  /**
   * Handles the shared items. Home finishes the screen when homeFinishes is set, after starting
   * upIntent when one is given. Returns whether the item was handled.
   */
  public boolean handleMenuItem(MenuItem item, boolean homeFinishes, Intent upIntent) {
    int id = item.getItemId();
    // With an upIntent, the parent is started with CLEAR_TOP, which reuses it if it is already on
    // the back stack, and this screen finishes.
    if (id == android.R.id.home) {
      if (upIntent != null) {
        startActivity(upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
      }
      if (homeFinishes || upIntent != null) {
        finish();
        return true;
      }
      // Returning false leaves Up to the caller or the framework.
      return false;
    }
    if (id == SEARCH_ITEM_ID) {
      return onSearchRequested();
    }
    if (id == SETTINGS_ITEM_ID) {
      new StartActivityRunnable(this).run();
      return true;
    }
    return false;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Screens that are not top level finish on Up. No upIntent is passed here.
    if (handleMenuItem(item, !topLevel, null)) {
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
