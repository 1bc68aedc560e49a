package scm.widget;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Joins adapters and single header views into one list, in the order they were added.
 */
public class SectionAdapter extends BaseAdapter {
    private final List<Object> sections = new ArrayList<Object>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }
    };

    public void addAdapter(ListAdapter adapter) {
        sections.add(adapter);
        adapter.registerDataSetObserver(observer);
        notifyDataSetChanged();
    }

    /** Adds a header row that cannot be clicked. */
    public void addView(View view) {
        sections.add(view);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        int count = 0;
        for (Object section : sections) {
            count += section instanceof ListAdapter ? ((ListAdapter) section).getCount() : 1;
        }
        return count;
    }

    /** The section holding the position, with the position made relative to it in offset[0]. */
    private Object locate(int position, int[] offset) {
        for (Object section : sections) {
            int size = section instanceof ListAdapter ? ((ListAdapter) section).getCount() : 1;
            if (position < size) {
                offset[0] = position;
                return section;
            }
            position -= size;
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public Object getItem(int position) {
        int[] offset = new int[1];
        Object section = locate(position, offset);
        return section instanceof ListAdapter ? ((ListAdapter) section).getItem(offset[0]) : section;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int[] offset = new int[1];
        Object section = locate(position, offset);
        return section instanceof ListAdapter ? ((ListAdapter) section).getView(offset[0], null, parent) : (View) section;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        int[] offset = new int[1];
        Object section = locate(position, offset);
        return section instanceof ListAdapter && ((ListAdapter) section).isEnabled(offset[0]);
    }
}
