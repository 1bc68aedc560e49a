/*
 * Ok handler of the welcome dialog. If the dialog's checkbox is ticked, it requests a launcher
 * shortcut for the package named by the Jokes class's Java package; otherwise it does nothing.
 */
package com.appspot.swisscodemonkeys.jokes;

import android.content.DialogInterface;
import android.widget.CheckBox;

final class WelcomeDialogListener implements DialogInterface.OnClickListener {
  final Jokes jokes;
  final CheckBox checkBox;

  WelcomeDialogListener(Jokes jokes, CheckBox checkBox){
    this.jokes = jokes;
    this.checkBox = checkBox;
  }
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    if(checkBox.isChecked()){
      Jokes.addLauncherShortcut(jokes, Jokes.class.getPackage().getName());
    }
  }
}
