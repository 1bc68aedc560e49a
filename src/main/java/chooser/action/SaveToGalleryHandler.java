/*
 * Handles a share aimed at the app's own package when the target intent has an image type. The
 * image behind EXTRA_STREAM is decoded and inserted into the media store under the activity title,
 * and a toast reports the outcome.
 */
package chooser.action;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import chooser.ActionHandler;
import chooser.ShareActivity;

import java.io.IOException;
import java.io.InputStream;

/**
 * An image picked for the app's own package (a caller-supplied "display_items" target) is saved to
 * the gallery.
 */
public final class SaveToGalleryHandler implements ActionHandler {
    @Override
    public boolean handle(ShareActivity activity, String packageName, Intent callerIntent, Intent targetIntent) {
        String type = targetIntent.getType();
        // Any other package, or a missing or non-image type, is left to the next handler.
        if(!packageName.equals(activity.getPackageName()) || type == null || !type.startsWith("image/")) {
            return false;
        }
        ContentResolver resolver = activity.getContentResolver();
        try {
            InputStream in = resolver.openInputStream((Uri)targetIntent.getParcelableExtra(Intent.EXTRA_STREAM));
            MediaStore.Images.Media.insertImage(resolver, BitmapFactory.decodeStream(in), activity.getTitle().toString(), null);
            in.close();
            Toast.makeText(activity, "Saved to gallery", Toast.LENGTH_SHORT).show();
        }
        catch(IOException e) {
            Toast.makeText(activity, "Could not save the image", Toast.LENGTH_SHORT).show();
        }
        // Returns true even after an I/O failure, so the share ends here either way and no other
        // step handles it.
        return true;
    }
}
