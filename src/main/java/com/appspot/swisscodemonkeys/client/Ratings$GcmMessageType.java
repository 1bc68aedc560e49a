package com.appspot.swisscodemonkeys.client;

/**
 * Protocol enum; wire numbers start at 0 here, so NEW_COMMENT shares value 0 with an unset int.
 */
public enum Ratings$GcmMessageType implements com.google.protobuf.Internal.EnumLite {
  NEW_COMMENT(0),
  NEW_FOLLOWER(1),
  SHOW_JOKE(2),
  ;

  private static com.google.protobuf.Internal.EnumLiteMap<Ratings$GcmMessageType>
      internalValueMap = new GcmMessageTypeMap();

  // Wire number of the constant.
  final int value;

  private Ratings$GcmMessageType(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }

  // Returns the constant with the given wire number, or null if there is none.
  public static Ratings$GcmMessageType forNumber(int value) {
    switch (value) {
      case 0: return NEW_COMMENT;
      case 1: return NEW_FOLLOWER;
      case 2: return SHOW_JOKE;
      default: return null;
    }
  }
}
