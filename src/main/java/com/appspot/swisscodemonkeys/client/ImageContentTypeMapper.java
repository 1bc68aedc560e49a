package com.appspot.swisscodemonkeys.client;

/**
 * Maps a wire number to Ratings.Image.ContentType through its forNumber.
 */
final class ImageContentTypeMapper implements com.google.protobuf.Internal.EnumLiteMap<Ratings$Image$ContentType> {
  @Override
  public final Ratings$Image$ContentType findValueByNumber(int number) { return Ratings$Image$ContentType.forNumber(number); }
}
