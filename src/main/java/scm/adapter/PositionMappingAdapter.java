package scm.adapter;

import android.widget.WrapperListAdapter;

/**
 * An adapter that adds rows around those of the adapter it wraps, and maps positions between them.
 */
public interface PositionMappingAdapter extends WrapperListAdapter {
  int toOuterPosition(int position);

  /**
   * Returns -1 for rows that the wrapper added.
   */
  int toWrappedPosition(int position);
}
