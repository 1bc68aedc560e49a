/*
 * Makes part of a text clickable: a tap copies the attribution URL to the clipboard under the
 * label "attribution" and shows a short toast. Both steps use the application context.
 */
package chooser;

import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import common.ServiceLocator;

final class AttributionSpan extends ClickableSpan {
    final ShareActivity activity;
    final String url;

    AttributionSpan(ShareActivity activity, String url) {
        super();
        this.activity = activity;
        this.url = url;
    }

    @Override public final void onClick(View v) {
        ServiceLocator.getInstance().copyToClipboard(this.activity.getApplicationContext(), "attribution", this.url);
        Toast.makeText(this.activity.getApplicationContext(), "Added to clipboard", Toast.LENGTH_SHORT).show();
    }
}
