package chooser;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one share_item row.
 */
final class ViewHolder {
    /**
     * Fields are set directly and stay null until filled.
     */
    TextView label;
    ImageView icon;
    View divider;
}
