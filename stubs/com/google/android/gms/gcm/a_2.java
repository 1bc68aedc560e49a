// Stand-in for Google Cloud Messaging (com.google.android.gms.gcm.GoogleCloudMessaging, obfuscated name a_2).
// register() hands out a new made-up id for the sender; unregister() does nothing. Nothing is sent anywhere.
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.Intent;

import java.io.IOException;

public class a_2 {
  private static a_2 instance;
  private final Context context;
  private static int count;

  private a_2(Context context) {
    this.context = context.getApplicationContext();
  }

  /** getInstance */
  public static synchronized a_2 a(Context context) {
    if (instance == null) {
      instance = new a_2(context);
    }
    return instance;
  }

  /** register: a new id for this app and sender. */
  public synchronized String a(String senderId) throws IOException {
    if (senderId == null || senderId.length() == 0) {
      throw new IOException("INVALID_SENDER");
    }
    return "gcm-" + context.getPackageName() + "-" + senderId + "-" + (++count);
  }

  /** unregister */
  public void a() throws IOException {
  }

  /** getMessageType: "gcm" for a c2dm RECEIVE broadcast unless it names its own type. */
  public static String a(Intent intent) {
    if (!"com.google.android.c2dm.intent.RECEIVE".equals(intent.getAction())) {
      return null;
    }
    String type = intent.getStringExtra("message_type");
    return type != null ? type : "gcm";
  }
}
