package com.zalnonex.proto.stats;

/**
 * Kind of a logged stats event; forNumber returns null for any other number, and the parser then
 * leaves the field unset.
 */
public enum EventType {
  APPS(0);

  /**
   * The number that stands for this kind on the wire.
   */
  public final int number;

  private EventType(int number) {
    this.number = number;
  }

  /**
   * A switch with a null default, so numbers added to the wire later do not throw here.
   */
  public static EventType forNumber(int number) {
    switch (number) {
      case 0:
        return APPS;
      default:
        return null;
    }
  }
}
