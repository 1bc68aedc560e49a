package scm.list;

import android.widget.AbsListView;

/**
 * Loads the next page once the end of the list comes into view.
 */
final class ScrollLoadListener implements AbsListView.OnScrollListener {
  final AbstractListAdapter<?> adapter;

  ScrollLoadListener(AbstractListAdapter<?> adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
      int totalItemCount) {
    // Fires on every scroll event while the last item is visible, e.g. first 10 plus 5 visible of
    // 15. An empty view never triggers a load.
    if (visibleItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
      adapter.load();
    }
  }
}
