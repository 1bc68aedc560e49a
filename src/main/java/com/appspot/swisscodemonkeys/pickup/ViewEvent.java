package com.appspot.swisscodemonkeys.pickup;

/**
 * An impression kept until tracking is on: the item, its row, where it was shown, and whether its
 * text was cut.
 */
final class ViewEvent {
  final long itemId;
  final int position;
  final EventOriginKey origin;
  final boolean truncated;

  ViewEvent(long itemId, int position, EventOriginKey origin, boolean truncated) {
    this.itemId = itemId;
    this.position = position;
    this.origin = origin;
    this.truncated = truncated;
  }
}
