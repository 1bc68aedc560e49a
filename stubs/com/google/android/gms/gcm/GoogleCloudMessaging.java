// Stand-in for Google Cloud Messaging (com.google.android.gms.gcm.GoogleCloudMessaging).
// register() hands out a new made-up id for the sender; unregister() does nothing. Nothing is sent anywhere.
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.Intent;

import java.io.IOException;

public class GoogleCloudMessaging {
  public static final String MESSAGE_TYPE_MESSAGE = "gcm";
  public static final String MESSAGE_TYPE_DELETED = "deleted_messages";

  private static GoogleCloudMessaging instance;
  private final Context context;
  private static int count;

  private GoogleCloudMessaging(Context context) {
    this.context = context.getApplicationContext();
  }

  public static synchronized GoogleCloudMessaging getInstance(Context context) {
    if (instance == null) {
      instance = new GoogleCloudMessaging(context);
    }
    return instance;
  }

  /** A new id for this app and its senders. */
  public synchronized String register(String... senderIds) throws IOException {
    // No main-thread check here; the library throws IOException MAIN_THREAD there.
    String senderId = senderIds.length == 1 ? senderIds[0] : String.join(",", senderIds);
    if (senderId == null || senderId.length() == 0) {
      throw new IOException("INVALID_SENDER");
    }
    return "gcm-" + context.getPackageName() + "-" + senderId + "-" + (++count);
  }

  public void unregister() throws IOException {
  }

  /** "gcm" for a c2dm RECEIVE broadcast unless it names its own type. */
  public String getMessageType(Intent intent) {
    if (!"com.google.android.c2dm.intent.RECEIVE".equals(intent.getAction())) {
      return null;
    }
    String type = intent.getStringExtra("message_type");
    return type != null ? type : MESSAGE_TYPE_MESSAGE;
  }
}
