/*
 * Base broadcast receiver that reads the "Text" string extra from each intent and passes it,
 * possibly null, to onTextReceived.
 */
package com.appspot.swisscodemonkeys.pickup.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class WriteTextDialog$Receiver extends BroadcastReceiver {
  public abstract void onTextReceived(String text);

  @Override
  public void onReceive(Context context, Intent intent) {
    String text = intent.getStringExtra("Text");
    onTextReceived(text);
  }
}
