/*
 * Html image getter that loads each image source as a URL. It caches drawables under soft
 * references in BlurbViewRenderer's shared map, so repeated sources skip the download.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Html;

import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.URL;

import common.DimensionUtils;

final class RemoteImageGetter implements Html.ImageGetter {

	/*
	 * Behavior.
	 */

	@Override
	public final Drawable getDrawable(String source) {
		Drawable result = null;

		try {
			final SoftReference<Drawable> oldResult = BlurbViewRenderer.drawableCache.get(source);
			// A missing entry, or one cleared by the garbage collector, triggers a fresh download
			// and a new cache entry.
			if (oldResult == null || oldResult.get() == null) {
				final URL url = new URL(source);
				result = Drawable.createFromStream(((InputStream) url.getContent()), "src");

				BlurbViewRenderer.drawableCache.put(source, new SoftReference<Drawable>(result));

				// Set the size of the image on the screen.
				result.setBounds((new Rect(0, 0, DimensionUtils.dpToPx(result.getIntrinsicWidth()), DimensionUtils
						.dpToPx(result.getIntrinsicHeight()))));
			} else {
				result = oldResult.get();
			}
		} catch (Exception e) {
			// Any failure, such as a malformed URL or an unreadable stream, prints the trace and
			// returns null.
			e.printStackTrace();
			result = null;
		}

		return result;
	}

}
