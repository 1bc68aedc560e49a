/*
 * Protobuf-lite enum with two constants whose wire numbers are 0 (MALE) and 1 (FEMALE). getNumber
 * gives a constant's number, and forNumber maps a number back, returning null for any other value
 * such as 2.
 */
package com.appspot.swisscodemonkeys.client;

public enum Ratings$UserProfile$Gender implements com.google.protobuf.Internal.EnumLite {
  MALE(0),
  FEMALE(1),
  ;

  private static com.google.protobuf.Internal.EnumLiteMap<Ratings$UserProfile$Gender>
      internalValueMap = new GenderMap();

  final int value;

  Ratings$UserProfile$Gender(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }

  public static Ratings$UserProfile$Gender forNumber(int value) {
    switch (value) {
      case 0: return MALE;
      case 1: return FEMALE;
      default: return null;
    }
  }

}
