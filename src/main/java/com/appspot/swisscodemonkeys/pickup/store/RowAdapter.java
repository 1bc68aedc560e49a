package com.appspot.swisscodemonkeys.pickup.store;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import java.util.List;

/**
 * An adapter which lays out its items in rows of columns. The
 * columns are designed to have the same width. Each row corresponds to a
 * row of the adapter. Subclasses should implement
 * ({@link #newCellView()}) and
 * ({@link #bindCellView(Object, View)}).
 */
public abstract class RowAdapter<T> extends BaseAdapter {
  private Context context;
  private List<T> items;
  private int columns;

  /** Instantiates a new RowAdapter with five columns */
  public RowAdapter(Context context, List<T> items) {
    this.context = context;
    this.items = items;
    this.columns = 5;
  }

  /**
   * Creates a new View for a cell. You should not bind data at this
   * time. This will be called when creating a new row.
   */
  protected abstract View newCellView();

  /**
   * Binds the data from "object" to the specified view. This view will
   * always be the view currently shown in the cell.
   * The return value must be a view which represents the bound object; if
   * you return a different view than the "view" parameter, it replaces the
   * old view in the row.
   */
  protected abstract View bindCellView(T object, View view);

  @Override
  public boolean areAllItemsEnabled() {
    return false;
  }

  @Override
  public int getCount() {
    // Ceiling division: 12 items in 5 columns give 3 rows, and 0 items give 0.
    return (items.size() + columns - 1) / columns;
  }

  @Override
  public Object getItem(int position) {
    // The last row may be shorter; for 12 items, row 2 returns items 10 and 11.
    return items.subList(position * columns,
        Math.min(items.size(), position * columns + columns));
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public int getItemViewType(int position) {
    return 0;
  }

  /**
   * Cells are stretched to equal width with width 0 and weight 1.
   */
  @SuppressWarnings("resource")
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    LinearLayout row;
    // Recycled rows already hold `columns` cells from the branch below.
    if (convertView != null) {
      row = (LinearLayout) convertView;
    } else {
      row = new LinearLayout(context);
      row.setLayoutParams(new AbsListView.LayoutParams(
          AbsListView.LayoutParams.MATCH_PARENT,
          AbsListView.LayoutParams.WRAP_CONTENT));
      for (int i = 0; i < columns; i++) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
            LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        View v = newCellView();
        v.setLayoutParams(params);
        row.addView(v);
      }
    }
    for (int i = 0; i < columns; i++) {
      int index = position * columns + i;
      // Cells past the end of the list stay invisible rather than gone, so they keep their share
      // of the row width.
      if (index < items.size()) {
        (row.getChildAt(i)).setVisibility(View.VISIBLE);
        (row.getChildAt(i)).setEnabled(true);
        View newView =
            bindCellView(items.get(index), row.getChildAt(i));
        if (newView != row.getChildAt(i)) {
          // A replacement view is put at the same index so the columns keep their order.
          row.removeViewAt(i);
          row.addView(newView, i);
        }
      } else {
        (row.getChildAt(i)).setVisibility(View.INVISIBLE);
        (row.getChildAt(i)).setEnabled(false);
      }
      // Weight only works with LinearLayout params, so other params are converted and reset to
      // width 0 and weight 1.
      ViewGroup.LayoutParams params = row.getChildAt(i).getLayoutParams();
      if (params == null) {
        params = new LinearLayout.LayoutParams(0,
            LinearLayout.LayoutParams.WRAP_CONTENT, 1);
      } else if (!(params instanceof LinearLayout.LayoutParams)) {
        LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(params);
        params = lparams;
        lparams.width = 0;
        lparams.weight = 1;
      }
      row.getChildAt(i).setLayoutParams(params);
    }
    return row;
  }

  @Override
  public int getViewTypeCount() {
    return 1;
  }

  @Override
  public boolean hasStableIds() {
    return false;
  }

  @Override
  public boolean isEmpty() {
    return (getCount() == 0);
  }

  @Override
  public boolean isEnabled(int position) {
    // Rows cannot be selected as a whole; clicks are handled by the cell views.
    return false;
  }
}
