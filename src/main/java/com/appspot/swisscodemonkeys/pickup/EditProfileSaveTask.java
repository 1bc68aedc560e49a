package com.appspot.swisscodemonkeys.pickup;

import android.widget.Toast;

import com.appspot.swisscodemonkeys.res.Strings;
import com.zalnonex.image.ImageHolder;

/**
 * Saves the held image off the main thread, then reloads the profile and reports the outcome with
 * a toast.
 */
final class EditProfileSaveTask extends TaskCallbackBase<Void, Void, Object> {
  private final EditProfile ep;

  EditProfileSaveTask(EditProfile ep) {
    this.ep = ep;
  }

  @Override
  public Object doInBackground() {
    return EditProfile.saveImage(ImageHolder.getInstance().getImage());
  }

  @Override
  public void onPostExecute(Object result) {
    // The unboxing cast throws if saveImage returns null or anything other than a Boolean.
    boolean ok = (Boolean) result;
    if (ok) {
      if (ep.getApplication() instanceof EditProfileHost) {
        ep.getApplication();
      }
      ep.loadProfile();
      Toast.makeText(ep, Strings.profileSaved, Toast.LENGTH_SHORT).show();
    } else {
      Toast.makeText(ep, Strings.profileSaveFailed, Toast.LENGTH_SHORT).show();
    }
  }
}
