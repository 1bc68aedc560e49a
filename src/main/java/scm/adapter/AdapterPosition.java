package scm.adapter;

import android.widget.ListAdapter;

/**
 * A row of a CompositeAdapter: the part it belongs to (null for a plain view) and its index there.
 */
public class AdapterPosition {
  public final ListAdapter adapter;
  /**
   * -1 when the row lies past the end of every part.
   */
  public final int position;

  public AdapterPosition(ListAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }
}
