package common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Base of the fragment screens; the same as SCMActivity.
 */
public class SCMFragmentActivity extends SCMActivity {
  /**
   * Has the support library make the fragments of <fragment> tags: the platform's own version of
   * this method would make platform fragments of them.
   */
  @Override
  public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
    if ("fragment".equals(name)) {
      // FragmentActivity's three-argument onCreateView handles the fragment tag; other tags take
      // the platform path below.
      return onCreateView(name, context, attrs);
    }
    return super.onCreateView(parent, name, context, attrs);
  }
}
