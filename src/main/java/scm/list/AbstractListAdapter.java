package scm.list;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;

import java.io.IOException;

import scm.ServiceException;

/**
 * An endless list: the loaded items, then one more row that is the loading row while more pages
 * follow, the error row after a failed load, or the empty row when the list has no items.
 */
public abstract class AbstractListAdapter<T> extends BaseAdapter {
  private static final int TYPE_ITEM = 0;
  private static final int TYPE_LOADING = 1;
  private static final int TYPE_ERROR = 2;
  private static final int TYPE_EMPTY = 3;

  public final Activity context;
  public final ItemList<T> dataSource;
  public final AbsListView.OnScrollListener scrollListener = new ScrollLoadListener(this);
  protected int loadingLayout;
  protected Exception error;
  public boolean loaded;
  private boolean loading;
  /**
   * Counts the clears, so a page that was asked for before a clear is dropped.
   */
  private int generation;

  public AbstractListAdapter(Activity context, ItemList<T> dataSource) {
    this.context = context;
    this.dataSource = dataSource;
  }

  protected abstract View createItemView(Activity activity);

  /**
   * Runs off the UI thread; a null result adds nothing and ends the list.
   */
  protected abstract PageResult<T> loadPage(String token) throws IOException, ServiceException;

  protected abstract void bindView(Activity activity, View view, Object item, int index);

  protected abstract View createEmptyView(Activity activity);

  protected abstract View createErrorView(Activity activity);

  /**
   * Drops the items and any error; a page still loading is ignored when it arrives.
   */
  public void clear() {
    // A task started at generation 3 that reports after this raised it to 4 has its page dropped.
    generation++;
    // Lets load() start at once instead of waiting for the dropped task.
    loading = false;
    loaded = false;
    error = null;
    dataSource.clear();
    notifyDataSetChanged();
  }

  /**
   * Loads the next page, unless one is loading, the last one is in, or the last load failed.
   */
  public void load() {
    // After a failure only retry() clears the error and loads again.
    if (loading || error != null || dataSource.finished) {
      return;
    }
    loading = true;
    // The task carries the generation, so onPageLoaded can tell a page asked for before a clear.
    new PageLoadTask(this, generation, dataSource.token).start();
  }

  public void reset() {
    clear();
  }

  public void refresh() {
    clear();
    load();
  }

  public void retry() {
    // Cleared first, or load() would refuse to start; meanwhile the loading row replaces the error
    // row.
    error = null;
    notifyDataSetChanged();
    load();
  }

  @SuppressWarnings("unchecked")
  final void onPageLoaded(int pageGeneration, Object result) {
    if (pageGeneration != generation) {
      return;
    }
    loading = false;
    if (result instanceof Exception) {
      // Items stay; the extra row becomes the error row until retry.
      error = (Exception) result;
    } else if (result == null) {
      // A null page ends the list without adding items.
      dataSource.finished = true;
    } else {
      dataSource.append((PageResult<T>) result);
    }
    loaded = true;
    notifyDataSetChanged();
  }

  private int getExtraRowType() {
    if (error != null) {
      return TYPE_ERROR;
    }
    if (!dataSource.finished) {
      return TYPE_LOADING;
    }
    // -1 means no extra row: the list is complete and has items.
    return dataSource.items.isEmpty() ? TYPE_EMPTY : -1;
  }

  @Override
  public int getCount() {
    return dataSource.items.size() + (getExtraRowType() == -1 ? 0 : 1);
  }

  @Override
  public Object getItem(int position) {
    return position < dataSource.items.size() ? dataSource.items.get(position) : null;
  }

  @Override
  public long getItemId(int position) {
    // Positions serve as ids, so ids are not stable across clears.
    return position;
  }

  @Override
  public int getItemViewType(int position) {
    return position < dataSource.items.size() ? TYPE_ITEM : getExtraRowType();
  }

  @Override
  public int getViewTypeCount() {
    // One type for each TYPE_ constant, 0 to 3.
    return 4;
  }

  @Override
  public boolean areAllItemsEnabled() {
    return false;
  }

  @Override
  public boolean isEnabled(int position) {
    return getItemViewType(position) == TYPE_ITEM;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    int type = getItemViewType(position);
    if (type == TYPE_ITEM) {
      View view = convertView != null ? convertView : createItemView(context);
      bindView(context, view, dataSource.items.get(position), position);
      return view;
    }
    if (type == TYPE_LOADING) {
      if (convertView != null) {
        // A recycled row of the loading type is reused as it is.
        return convertView;
      }
      if (loadingLayout != 0) {
        // 0 means no layout was set, so a plain spinner is used.
        return LayoutInflater.from(context).inflate(loadingLayout, parent, false);
      }
      ProgressBar bar = new ProgressBar(context);
      bar.setIndeterminate(true);
      return bar;
    }
    // The error and empty rows are made anew, as their text may have changed.
    return type == TYPE_ERROR ? createErrorView(context) : createEmptyView(context);
  }
}
