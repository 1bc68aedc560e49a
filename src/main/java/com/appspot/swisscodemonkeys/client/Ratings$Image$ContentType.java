/*
 * Enumerates the two image content types with their wire numbers, JPEG 0 and PNG 1; forNumber maps
 * a number back to its constant and returns null for any other number.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.Internal;

public enum Ratings$Image$ContentType implements com.google.protobuf.Internal.EnumLite {
  JPEG(0),
  PNG(1);

  final int value;
  private static Internal.EnumLiteMap<Ratings$Image$ContentType> internalValueMap =
          new ImageContentTypeMapper();

  private Ratings$Image$ContentType(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }

  public static Ratings$Image$ContentType forNumber(int number) {
    switch (number) {
      case 0:
        return JPEG;
      case 1:
        return PNG;
      default:
        return null;
    }
  }
}
