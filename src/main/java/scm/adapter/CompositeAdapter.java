/*
 * Shows ListAdapters and fixed lists of views as one list, in the order they were added. Each
 * method finds a row by walking the parts and subtracting each part's count until the position
 * falls inside one. One shared observer passes child changes on, and every add or insert notifies
 * too. Child view types are shifted into separate ranges, while plain views are never recycled.
 */
package scm.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows several adapters and plain views one after the other in one list. Plain views are rows
 * that cannot be clicked.
 */
public class CompositeAdapter extends BaseAdapter {
  /**
   * Each part is either a ListAdapter or a List of views.
   */
  private final List<Object> parts = new ArrayList<Object>();

  /**
   * Registered on every added adapter, so a change or invalidation in any child is passed on as a
   * change of the whole list.
   */
  private final DataSetObserver observer = new DataSetObserver() {
    @Override
    public void onChanged() {
      notifyDataSetChanged();
    }

    @Override
    public void onInvalidated() {
      notifyDataSetInvalidated();
    }
  };

  public void addAdapter(ListAdapter adapter) {
    parts.add(adapter);
    adapter.registerDataSetObserver(observer);
    notifyDataSetChanged();
  }

  public void addViews(List<View> views) {
    // Copies the list, so later edits to the caller's list do not change the rows.
    parts.add(new ArrayList<View>(views));
    notifyDataSetChanged();
  }

  public void addView(View view) {
    List<View> views = new ArrayList<View>();
    views.add(view);
    addViews(views);
  }

  /**
   * Adds the views as a part placed before the part at the given index.
   */
  public void insertViews(int index, List<View> views) {
    // The index counts parts, not rows: with parts [adapter, views], index 1 puts the new views
    // between the two.
    parts.add(index, new ArrayList<View>(views));
    notifyDataSetChanged();
  }

  private static int partCount(Object part) {
    return part instanceof ListAdapter ? ((ListAdapter) part).getCount() : ((List<?>) part).size();
  }

  /**
   * Tells which part a row belongs to; the adapter is null for a plain view.
   */
  public AdapterPosition locate(int position) {
    // Example: parts with counts 3 and 2, position 4: 4 is not below 3, so it becomes 1, which is
    // below 2, giving the second part at position 1.
    for (Object part : parts) {
      int count = partCount(part);
      if (position < count) {
        return new AdapterPosition(part instanceof ListAdapter ? (ListAdapter) part : null,
            position);
      }
      position -= count;
    }
    // Past the last row, or with no parts, the result is a null adapter with position -1.
    return new AdapterPosition(null, -1);
  }

  private Object partAt(int position) {
    for (Object part : parts) {
      int count = partCount(part);
      if (position < count) {
        return part;
      }
      position -= count;
    }
    return null;
  }

  @Override
  public int getCount() {
    int count = 0;
    for (Object part : parts) {
      count += partCount(part);
    }
    return count;
  }

  @Override
  public Object getItem(int position) {
    AdapterPosition location = locate(position);
    if (location.adapter != null) {
      return location.adapter.getItem(location.position);
    }
    return ((List<?>) partAt(position)).get(location.position);
  }

  @Override
  public long getItemId(int position) {
    AdapterPosition location = locate(position);
    return location.adapter != null ? location.adapter.getItemId(location.position) : -1L;
  }

  @Override
  public int getViewTypeCount() {
    // Starts at 1 so the count stays positive with no adapters; plain views return
    // IGNORE_ITEM_VIEW_TYPE and take no slot.
    int count = 1;
    for (Object part : parts) {
      if (part instanceof ListAdapter) {
        count += ((ListAdapter) part).getViewTypeCount();
      }
    }
    return count;
  }

  @Override
  public int getItemViewType(int position) {
    // Types of the adapters follow each other; plain views are never recycled.
    int offset = 0;
    for (Object part : parts) {
      int count = partCount(part);
      if (position < count) {
        if (part instanceof ListAdapter) {
          int type = ((ListAdapter) part).getItemViewType(position);
          // Example: a views part, then adapter A with 2 types, then adapter B; B's type 1 becomes
          // 2 + 1 = 3. A negative type such as IGNORE_ITEM_VIEW_TYPE is passed through unshifted.
          return type < 0 ? type : offset + type;
        }
        return IGNORE_ITEM_VIEW_TYPE;
      }
      position -= count;
      if (part instanceof ListAdapter) {
        offset += ((ListAdapter) part).getViewTypeCount();
      }
    }
    return IGNORE_ITEM_VIEW_TYPE;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    AdapterPosition location = locate(position);
    if (location.adapter != null) {
      return location.adapter.getView(location.position, convertView, parent);
    }
    // A plain view is returned as it is, ignoring convertView.
    return (View) ((List<?>) partAt(position)).get(location.position);
  }

  @Override
  public boolean areAllItemsEnabled() {
    return false;
  }

  @Override
  public boolean isEnabled(int position) {
    AdapterPosition location = locate(position);
    // Plain views and positions past the end are disabled; adapter rows ask their own adapter.
    return location.adapter != null && location.adapter.isEnabled(location.position);
  }
}
