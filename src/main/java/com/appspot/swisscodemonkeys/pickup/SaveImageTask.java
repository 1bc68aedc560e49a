/*
 * Saves the held profile image in the background. It then reloads the profile and shows a saved
 * toast, or shows a failure toast if saving reported false.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.widget.Toast;

import com.appspot.swisscodemonkeys.res.Strings;
import com.zalnonex.image.ImageHolder;

final class SaveImageTask extends TaskCallbackBase<Void, Void, Object> {
  private final EditProfile activity;

  SaveImageTask(EditProfile activity) {
    this.activity = activity;
  }

  @Override
  public Object doInBackground() {
    return EditProfile.saveImage(ImageHolder.getInstance().getImage());
  }

  @Override
  public void onPostExecute(Object result) {
    // The background result must be a Boolean; a null result would throw when unboxed.
    boolean ok = (Boolean) result;
    if (ok) {
      if (activity.getApplication() instanceof EditProfileHost) {
        activity.getApplication();
      }
      activity.loadProfile();
      Toast.makeText(activity, Strings.profileSaved, Toast.LENGTH_SHORT).show();
    } else {
      Toast.makeText(activity, Strings.profileSaveFailed, Toast.LENGTH_SHORT).show();
    }
  }
}
