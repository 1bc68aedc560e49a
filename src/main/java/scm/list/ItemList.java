/*
 * Holds a paged list's items, next-page token and end flag. setData replaces all three from a
 * ListData, copying its items; clear resets them; append adds a page.
 */
package scm.list;

import java.util.ArrayList;
import java.util.List;

import scm.adapter.ListData;

/**
 * The items loaded so far, and where the next page starts.
 */
public class ItemList<T> {
  public List<T> items = new ArrayList<T>();
  public String token;
  public boolean finished;

  public void setData(ListData<T> data) {
    items = new ArrayList<T>(data.items);
    finished = data.finished;
    token = data.token;
  }

  final void clear() {
    items = new ArrayList<T>();
    token = null;
    finished = false;
  }

  final void append(PageResult<T> page) {
    items.addAll(page.items);
    finished = page.finished;
    token = page.token;
  }
}
