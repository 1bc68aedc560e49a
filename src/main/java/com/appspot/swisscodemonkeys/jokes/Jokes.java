/*
 * Main category browser. It shows the categories for one key, loads that list from a static cache
 * or through a CategoryLoadTask behind a progress dialog, and routes row and button taps to the
 * listener classes. The key comes from the 'category' extra; without it the device language
 * decides, giving 'jokes_de' for German and 'root' otherwise. onCreate must set categoryListView
 * before loadCategoryList runs, because both the cache path and the load task write to it. While
 * the 'firstStart4' preference is true, a welcome dialog is shown that can add a launcher
 * shortcut.
 */
package com.appspot.swisscodemonkeys.jokes;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import appbrain.internal.et;

import common.AdRequestInfo;
import common.ServiceLocator;

import com.appspot.swisscodemonkeys.pickup.AdBannerLayout;
import com.appspot.swisscodemonkeys.pickup.LabelProvider;
import com.appspot.swisscodemonkeys.pickup.PickupActivity;
import com.appspot.swisscodemonkeys.pickup.RecentCommentsActivity;
import com.appspot.swisscodemonkeys.pickup.Video;

import java.util.HashMap;
import java.util.Map;

import ads.SCMView;
import com.appspot.swisscodemonkeys.client.Ratings$CategoryList;

public class Jokes extends PickupActivity implements LabelProvider {

  /**
   * Menu id taken once, at class load, from the ServiceLocator id counter; onOptionsItemSelected
   * compares against it.
   */
  private static final int recentActivityItemId = ServiceLocator.getInstance().newId();
  /**
   * Static, so the lists outlive single Jokes instances within the process. Keys are category keys
   * such as 'root' or 'jokes_de', and only non-empty lists are stored, by CategoryLoadTask.
   */
  static final Map<String, Ratings$CategoryList> categoryListCache = new HashMap<String, Ratings$CategoryList>();

  /**
   * Copy of the 'firstStart4' preference, read in loadPreferences.
   */
  private boolean firstStart;

  /**
   * Set in onCreate; the load task, the cache path and the item handler all read it.
   */
  CategoryListView categoryListView;
  /**
   * Default key until onCreate picks one; getLabel also reports it.
   */
  private String categoryKey = "root";

  private final AdapterView.OnItemClickListener itemClickListener = new ItemClickHandler(this);

  /**
   * Builds a launcher shortcut for the given package. It targets the package's launch component
   * with the new-task and clear-top flags, and is named by the app label. The icon is added only
   * when it is a bitmap drawable. If the package is not installed, it returns without sending
   * anything.
   */
  public static void addLauncherShortcut(Context context, String packageName) {
    final PackageManager pm = context.getPackageManager();
    ApplicationInfo info;
    try {
      info = pm.getApplicationInfo(packageName, 0);
    } catch (final PackageManager.NameNotFoundException e) {
      e.printStackTrace();
      return;
    }
    final Intent appIntent = pm.getLaunchIntentForPackage(packageName);
    final Intent intent = new Intent();
    intent.setComponent(appIntent.getComponent());
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

    final Intent installIntent = new Intent();
    installIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
    String name = info.loadLabel(pm).toString();
    if (name == null) {
      name = packageName;
    }
    installIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);
    Drawable d = info.loadIcon(pm);
    if (d instanceof BitmapDrawable) {
      installIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON, ((BitmapDrawable) d).getBitmap());
    }
    // The request is broadcast with the launcher's INSTALL_SHORTCUT action, so the launcher, not
    // this app, creates the icon.
    installIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
    context.sendBroadcast(installIntent);
  }

  /**
   * A cache hit shows the list at once, with no network call. A miss runs CategoryLoadTask behind
   * a cancelable, indeterminate progress dialog, and that task fills the cache on success.
   * RetryClickListener calls back into this method with the same key.
   */
  final void loadCategoryList(String categoryKey) {
    Ratings$CategoryList cl = categoryListCache.get(categoryKey);
    if (cl != null) {
      categoryListView.setCategoryList(cl);
      return;
    }

    ProgressDialog dialog = new ProgressDialog(this);
    dialog.setMessage(getString(R.string.loading_jokes));
    dialog.setIndeterminate(true);
    dialog.setCancelable(true);
    withProgressDialog(this, dialog, new CategoryLoadTask(this, categoryKey)).start(new Void[0]);
  }

  @Override
  public final void loadPreferences(SharedPreferences prefs) {
    super.loadPreferences(prefs);
    // Defaults to true, so a fresh install sees the welcome dialog.
    firstStart = prefs.getBoolean("firstStart4", true);
  }

  @Override
  public final boolean savePreferences(SharedPreferences.Editor editor) {
    boolean commit = false;
    super.savePreferences(editor);
    if (firstStart) {
      editor.putBoolean("firstStart4", false);
      commit = true;
    }
    return commit;
  }

  @Override
  public final String getLabel() {
    return categoryKey;
  }

  @Override
  public final String getDescription() {
    return null;
  }

  @Override
  public void onBackPressed() {
    // A missing intent, or one without the 'istoplevel' extra, counts as top level; sub-levels
    // started by ItemClickHandler pass false and simply finish.
    if (getIntent() == null || getIntent().getBooleanExtra("istoplevel", true)) {
      et.a(this);
    } else {
      finish();
    }
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.categories);

    Button myProfileButton = (Button) findViewById(R.id.my_profile);
    myProfileButton.setOnClickListener(new ProfileClickListener(this));

    Button favoritesButton = (Button) findViewById(R.id.favorites);
    favoritesButton.setOnClickListener(new FavoritesClickListener(this));

    Button feedButton = (Button) findViewById(R.id.feed);
    feedButton.setOnClickListener(new FeedClickListener(this));

    categoryListView = (CategoryListView) findViewById(R.id.categoryListView);
    categoryListView.setOnItemClickListener(itemClickListener);

    String language = getResources().getConfiguration().locale.getLanguage();

    Bundle extras = getIntent().getExtras();
    // An explicit category extra wins over the language default; for example, a German device
    // opened without extras loads 'jokes_de'.
    if (extras != null && extras.containsKey("category")) {
      categoryKey = extras.getString("category");
    } else if ("de".equals(language)) {
      categoryKey = "jokes_de";
    } else {
      categoryKey = "root";
    }
    // A share intent's EXTRA_TEXT link is offered as a video joke. The intent is then replaced
    // with an empty one, so later getIntent calls in this instance, such as in onBackPressed, no
    // longer see the share action.
    if (Intent.ACTION_SEND.equals(getIntent().getAction())) {
      String link = getIntent().getStringExtra(Intent.EXTRA_TEXT);
      if (link != null && link.length() > 0) {
        Video.offerVideoJoke(this, link);
      }
      setIntent(new Intent());
    }

    allowVideos = true;

    // The ad view is added to the root layout only when the ad SDK version is above this
    // threshold.
    if (AdRequestInfo.getInstance(this).sdkVersion > 1363357471) {
      SCMView scm = new SCMView(this);
      scm.setId(AdBannerLayout.AD_VIEW_ID);
      ViewGroup root = (ViewGroup) findViewById(R.id.root);
      root.addView(scm, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
          LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    // Runs last, so categoryListView and its click listener are in place before any list arrives.
    loadCategoryList(categoryKey);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    // Added before addMenuItems, so this item comes first among the items this method adds.
    MenuItem recentActivityItem =
        menu.add(Menu.NONE, recentActivityItemId, Menu.NONE, R.string.recent_activity)
            .setIcon(R.drawable.recent_activity_top);
    MenuItemCompat.setShowAsAction(recentActivityItem, MenuItemCompat.SHOW_AS_ACTION_IF_ROOM);
    addMenuItems(menu);
    return true;
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // A menu-key press clicks the search view when it exists; returning false then reports the key
    // as not handled.
    if (keyCode == KeyEvent.KEYCODE_MENU && event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
      View searchView = findViewById(searchViewId);
      if (searchView != null) {
        searchView.performClick();
        return false;
      }
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The recent-activity item is checked first, then the shared handler, and only then the base
    // class.
    if (item.getItemId() == recentActivityItemId) {
      RecentCommentsActivity.start(this);
      return true;
    }
    if (handleMenuItem(item, true, null)) {
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onResume() {
    super.onResume();
    refreshState();

    // Shown on each resume while firstStart is true. WelcomeDialogListener reads the checkbox
    // state when Ok is pressed.
    if(firstStart){
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      LayoutInflater inflater = getLayoutInflater();          
      View layout = inflater.inflate(R.layout.welcome_jokes, null);
      
      final CheckBox cb = (CheckBox) layout.findViewById(R.id.CheckBox01);
      
      WelcomeDialogListener listener = new WelcomeDialogListener(this, cb);
      
      AlertDialog welcomeDialog = 
          builder.setTitle("Welcome to Funny Jokes")
          .setIcon(R.drawable.icon_jokes)
          .setView(layout)
          .setPositiveButton("Ok", listener)
          .create();
      
      displayDialog(welcomeDialog);  
    }
  }
}
