package scm.adapter;

/**
 * Finds outer positions by asking a PositionMappingAdapter about each of its rows.
 */
public final class PositionMapping {
  public static int findOuterPosition(PositionMappingAdapter adapter, int wrappedPosition) {
    int count = adapter.getCount();
    for (int i = 0; i < count; i++) {
      if (adapter.toWrappedPosition(i) == wrappedPosition) {
        return i;
      }
    }
    return -1;
  }
}
