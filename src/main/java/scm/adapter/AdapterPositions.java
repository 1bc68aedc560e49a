package scm.adapter;

import android.widget.ListAdapter;

/**
 * Maps positions through nested PositionMappingAdapters.
 */
public final class AdapterPositions {
  /**
   * Returns the position in the innermost adapter, or -1 for a row that a wrapper added.
   */
  public static int toInnerPosition(ListAdapter outer, int position) {
    ListAdapter adapter = outer;
    // Stops at a non-mapping adapter or at -1, which passes out as is: 5 mapping to 3, then to -1,
    // returns -1.
    while (adapter instanceof PositionMappingAdapter && position >= 0) {
      PositionMappingAdapter mapping = (PositionMappingAdapter) adapter;
      position = mapping.toWrappedPosition(position);
      adapter = mapping.getWrappedAdapter();
    }
    return position;
  }
}
