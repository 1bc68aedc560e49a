package common;

import android.content.Intent;
import android.os.Bundle;

/**
 * Lifecycle calls that an ActivityHost passes on to a registered view.
 */
public interface ActivityResultListener {
  void onCreate(Bundle savedInstanceState);

  void onPause();

  void onResume();

  void onDestroy();

  /**
   * The arguments are the same as those of the activity's own onActivityResult.
   */
  void onActivityResult(int requestCode, int resultCode, Intent data);
}
