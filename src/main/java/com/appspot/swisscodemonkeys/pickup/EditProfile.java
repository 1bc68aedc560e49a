/*
 * onCreate wires the form and starts LoadProfileTask, and showProfile fills the fields from a
 * loaded profile. saveProfile turns the chosen birth date back into an age and runs
 * SaveProfileTask. A new picture is offered through confirmNewPicture; the result arrives in
 * onActivityResult, which puts the bitmap into ImageHolder and runs SaveImageTask, while saveImage
 * does the upload. A local broadcast announces profile changes, and other screens register for it
 * through the static helpers.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.Ratings$Image;
import com.appspot.swisscodemonkeys.client.Ratings$Image$ContentType;
import com.appspot.swisscodemonkeys.client.Ratings$UserProfile;
import com.appspot.swisscodemonkeys.client.RatingsService;
import com.appspot.swisscodemonkeys.image.ImageUtils;
import com.zalnonex.image.ImageHolder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;

import scm.ServiceException;

/**
 * The form for the user's own profile: name, text, birth date, what others see, and the picture.
 */
public class EditProfile extends PickupActivity implements DatePickerDialog.OnDateSetListener {
  /**
   * Action of the local broadcast; only receivers registered through LocalBroadcastManager in this
   * process get it.
   */
  private static final String PROFILE_CHANGED = "com.appspot.swisscodemonkeys.pickup.PROFILE_CHANGED";
  /**
   * The three birth fields are set only by onDateSet; birthMonth is zero-based, as in Calendar and
   * DatePicker.
   */
  int birthYear;
  int birthMonth;
  int birthDay;
  private EditText nameInput;
  private EditText textInput;
  private Button birthDateButton;
  private CheckBox showEmail;
  private CheckBox showLocation;
  private ImageView picture;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.edit_profile);
    nameInput = (EditText) findViewById(R.id.profile_name);
    textInput = (EditText) findViewById(R.id.profile_text);
    birthDateButton = (Button) findViewById(R.id.profile_birth_date);
    showEmail = (CheckBox) findViewById(R.id.profile_show_email);
    showLocation = (CheckBox) findViewById(R.id.profile_show_location);
    picture = (ImageView) findViewById(R.id.profile_picture);
    birthDateButton.setOnClickListener(new DatePickerClickListener(this));
    findViewById(R.id.profile_camera).setOnClickListener(new CameraClickListener(this));
    findViewById(R.id.profile_gallery).setOnClickListener(new GalleryClickListener(this));
    findViewById(R.id.profile_save).setOnClickListener(new SaveProfileClickListener(this));
    loadProfile();
  }

  void loadProfile() {
    runTask(this, new LoadProfileTask(this), new Void[0]);
  }

  static void showProfile(EditProfile activity, Ratings$UserProfile profile) {
    activity.nameInput.setText(profile.getName());
    activity.textInput.setText(profile.getTagline());
    activity.showEmail.setChecked(profile.showEmail);
    activity.showLocation.setChecked(profile.showLocation);
    // Only the age is stored; the birth date starts at today's date that many years ago.
    Calendar now = Calendar.getInstance();
    // The view argument is null because onDateSet does not use it. For example, with age 30 in
    // current year Y, the date becomes Y-30 with today's month and day, and saveProfile computes
    // 30 again from it.
    activity.onDateSet(null, now.get(Calendar.YEAR) - profile.age, now.get(Calendar.MONTH),
        now.get(Calendar.DAY_OF_MONTH));
    Bitmap photo = AuthorDetailsView.decodePhoto(profile);
    if (photo != null) {
      activity.picture.setImageBitmap(photo);
    }
  }

  @Override
  public void onDateSet(DatePicker view, int year, int month, int day) {
    birthYear = year;
    birthMonth = month;
    birthDay = day;
    // The month is zero-based, so 1 is added for display, with no zero padding: month 2, day 5 of
    // year Y shows as "Y-3-5".
    birthDateButton.setText(year + "-" + (month + 1) + "-" + day);
  }

  void saveProfile() {
    Calendar now = Calendar.getInstance();
    // Age in whole years: the year difference, minus one if this year's birthday has not come yet.
    // For example, birth month 5, day 10 checked on month 5, day 9 gives one year less.
    int age = now.get(Calendar.YEAR) - birthYear;
    if (now.get(Calendar.MONTH) < birthMonth
        || (now.get(Calendar.MONTH) == birthMonth && now.get(Calendar.DAY_OF_MONTH) < birthDay)) {
      age--;
    }
    String text = textInput.getText().toString();
    Ratings$UserProfile profile = Ratings$UserProfile.newBuilder()
        .setName(nameInput.getText().toString())
        .setTagline(text)
        .setAge(age)
        .setShowEmail(showEmail.isChecked())
        .setShowLocation(showLocation.isChecked())
        .build();
    // The text is passed to the task again, separately from the built profile.
    runTask(this, new SaveProfileTask(this, profile, text), new Void[0]);
  }

  /** Asks before the camera (true) or the gallery (false) is opened for a new picture. */
  void confirmNewPicture(boolean camera) {
    new AlertDialog.Builder(this)
        .setMessage(camera ? R.string.profile_camera_confirm : R.string.profile_gallery_confirm)
        .setNegativeButton(R.string.cancel, null)
        .setPositiveButton(android.R.string.ok, new ConfirmDialogClickListener(this, camera))
        .show();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled or failed pick returns here without any message.
    if (resultCode != Activity.RESULT_OK) {
      return;
    }
    Bitmap bitmap = null;
    // A gallery result is decoded from the picked URI's stream; an IOException leaves bitmap null.
    if (requestCode == ImageUtils.REQUEST_PICK_IMAGE && data != null && data.getData() != null) {
      try {
        InputStream in = getContentResolver().openInputStream(data.getData());
        bitmap = BitmapFactory.decodeStream(in);
        in.close();
      } catch (IOException e) {
        bitmap = null;
      }
    } else if (requestCode == ImageUtils.REQUEST_CAPTURE_IMAGE) {
      // A camera result is read from the temporary photo file in ImageUtils, not from data.
      bitmap = BitmapFactory.decodeFile(ImageUtils.getTempPhotoFile(this).getPath());
    }
    // Every path that gives no bitmap, including any other request code, ends in the not-saved
    // toast.
    if (bitmap == null) {
      Toast.makeText(this, R.string.profile_not_saved, Toast.LENGTH_SHORT).show();
      return;
    }
    picture.setImageBitmap(bitmap);
    // The bitmap goes into the ImageHolder singleton before SaveImageTask runs; the task itself is
    // given no parameters.
    ImageHolder.getInstance().setImage(bitmap);
    runTask(this, new SaveImageTask(this), new Void[0]);
  }

  /** Uploads the picture as the user's profile image; runs off the UI thread. */
  static Boolean saveImage(Bitmap bitmap) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // Quality 85 out of 100; the bytes are then labelled as JPEG in the Image message.
    bitmap.compress(ImageUtils.COMPRESS_FORMAT, 85, out);
    Ratings$Image image = Ratings$Image.newBuilder()
        .setData(com.google.protobuf.ByteString.copyFrom(out.toByteArray()))
        .setContentType(Ratings$Image$ContentType.JPEG)
        .build();
    // Service and IO errors both become false, so callers see only success or failure.
    try {
      return RatingsService.getInstance().updateUserImage(image).get();
    } catch (ServiceException e) {
      return false;
    } catch (IOException e) {
      return false;
    }
  }

  public static void sendProfileChanged(Context context) {
    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(PROFILE_CHANGED));
  }

  /**
   * Receivers registered here get every broadcast from sendProfileChanged until they are passed to
   * unregisterProfileReceiver.
   */
  public static void registerProfileReceiver(Context context, BroadcastReceiver receiver) {
    LocalBroadcastManager.getInstance(context).registerReceiver(receiver,
        new IntentFilter(PROFILE_CHANGED));
  }

  public static void unregisterProfileReceiver(Context context, BroadcastReceiver receiver) {
    LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
  }
}
