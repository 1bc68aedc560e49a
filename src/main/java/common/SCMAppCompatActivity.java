package common;

import android.app.ActionBar;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Base of the screens with an action bar.
 */
public class SCMAppCompatActivity extends SCMFragmentActivity {
  /**
   * Gives access to the screen's action bar.
   */
  public static final class ActionBarHelper {
    private final SCMAppCompatActivity activity;

    ActionBarHelper(SCMAppCompatActivity activity) {
      this.activity = activity;
    }

    public ActionBar getActionBar() {
      // The platform action bar; null when the theme has none.
      return activity.getActionBar();
    }
  }

  private final ActionBarHelper actionBarHelper = new ActionBarHelper(this);

  /**
   * Adds an item that tells a request is running, while inProgress is set.
   */
  public static void setMenuProgress(Menu menu, boolean inProgress) {
    // Nothing is removed here: the caller rebuilds the menu to drop the item once the request
    // ends.
    if (inProgress) {
      menu.add("Working…").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }
  }

  public ActionBarHelper getActionBarHelper() {
    return actionBarHelper;
  }
}
