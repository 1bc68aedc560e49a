/*
 * Static helpers for getting a picture from the user, either from any app that offers images or
 * from the camera into a fixed temporary file, and for rotating a bitmap. The request codes passed
 * to startActivityForResult let the calling activity tell in onActivityResult which flow came
 * back.
 */
package com.appspot.swisscodemonkeys.image;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import common.RequestCodes;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class ImageUtils {
	public static final Bitmap.CompressFormat COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG;

	/**
	 * Taken in declaration order from RequestCodes.next() when the class loads.
	 */
	public static final int REQUEST_PICK_IMAGE = RequestCodes.next();
	public static final int REQUEST_CAPTURE_IMAGE = RequestCodes.next();
	public static final int REQUEST_CODE_EXTRA = RequestCodes.next();
	private final static String TAG = ImageUtils.class.getSimpleName();
	/**
	 * kk is the 1–24 hour of the day, so midnight prints as 24.
	 */
	private final static DateFormat DATE_FORMAT =
		new SimpleDateFormat("yyyy-MM-dd kk.mm.ss");

	private ImageUtils() {
	}

	/*
	 * Image processing
	 */

	public static Bitmap rotate90(final Bitmap bitmap) {
		// Null in, null out.
		if (bitmap==null) {
			return null;
		}
		// Collects before allocating the rotated copy, which is a second full-size bitmap.
		System.gc(); 
		final Matrix matrix = new Matrix();
		matrix.postRotate(90);
		// The copy has width and height swapped; the source bitmap is left unchanged and is not
		// recycled.
		return Bitmap.createBitmap(
			bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
	}

	public static File getTempPhotoFile(final Context context) {
		// The same path every time, so each capture overwrites the last one;
		// getExternalFilesDir(null) is the app's own external files folder.
		return new File(context.getExternalFilesDir(null) + File.separator
			+ "temp_photo.jpg");
	}

	public static void startPickImage(final Activity returnTo) {
		final Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		// Any image MIME type; the chooser lets the user pick which app provides it.
		intent.setType("image/*");
		returnTo.startActivityForResult(Intent.createChooser(intent, "Get a Picture"),
										REQUEST_PICK_IMAGE);
	}

	public static void startCamera(final Activity returnTo) {
		try {
			final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); 
			final File savedFile = getTempPhotoFile(returnTo);
			try {
				// Deletes any earlier photo first, so afterwards the file exists only if the
				// camera writes one.
				savedFile.delete();
			}
			catch (Exception ignored) {
			}
			// EXTRA_OUTPUT tells the camera app to write the full image to that file.
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(savedFile)) ;
			returnTo.startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
		}
		catch (final Exception e) {
			// Any failure, such as no app handling the capture intent, shows a short toast instead
			// of propagating.
			Toast.makeText(returnTo, "Error while opening camera", Toast.LENGTH_SHORT).show();
		}
	}

}
