/*
 * Renders one section's share targets as rows with a label, icon and divider. Recycled rows are
 * reused through a ViewHolder stored in the row tag.
 */
package chooser;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import scm.R;

import java.util.List;

final class TargetAdapter extends ArrayAdapter<ShareTarget> {
    final ShareActivity activity;

    TargetAdapter(ShareActivity activity, Context context, List<ShareTarget> apps) {
        // Passes resource id 0 because getView inflates the rows itself.
        super(context, 0, apps);
        this.activity = activity;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        View v;
        ViewHolder holder;
        // New rows are inflated without attaching and get a holder. Recycled rows reuse the holder
        // in their tag, so every row passed back here must have been made by this method.
        if(convertView == null) {
            v = this.activity.getLayoutInflater().inflate(R.layout.share_item, parent, false);
            holder = new ViewHolder();
            holder.label = ((TextView)v.findViewById(R.id.item_label));
            holder.icon = ((ImageView)v.findViewById(R.id.item_icon));
            holder.divider = v.findViewById(R.id.item_divider);
            v.setTag(holder);
        }
        else {
            v = convertView;
            holder = ((ViewHolder)v.getTag());
        }

        ShareTarget item = this.getItem(position);
        holder.label.setText(item.getLabel());
        holder.icon.setImageDrawable(item.getIcon());
        // The last row of a section has no divider.
        if(position == this.getCount() - 1) {
            holder.divider.setVisibility(View.GONE);
        }
        else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        return v;
    }
}
