package com.appspot.swisscodemonkeys.client;

import com.google.a.ac;
import com.google.a.b_2;
import com.google.a.g;
import com.google.a.j;
import com.google.a.l;
import com.google.a.p;
import com.google.a.u;
import java.io.IOException;

/**
 * Builder for ChangeStateResponse holding one optional boolean and its presence bit.
 */
public final class Ratings$ChangeStateResponse$Builder extends
          l
        implements Ratings$ChangeStateResponseOrBuilder {
  
  Ratings$ChangeStateResponse$Builder() {}
  
  static Ratings$ChangeStateResponse$Builder create() {
    return new Ratings$ChangeStateResponse$Builder();
  }

  private Ratings$ChangeStateResponse$Builder copyBuilder() {
    return new Ratings$ChangeStateResponse$Builder().mergeFrom(buildPartialMessage());
  }


  /**
   * Copies the value and only the presence bit that was set. A value without its bit is carried
   * over but never written.
   */
  private Ratings$ChangeStateResponse buildPartialMessage() {
    Ratings$ChangeStateResponse result = new Ratings$ChangeStateResponse(
        (char) 0);
    int from_bitField0_ = bitField0;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    result.value = value;
    result.bitField0 = to_bitField0_;
    return result;
  }
  
  private int bitField0;
  private boolean value;

  @Override
  public final boolean c() {
    return true;
  }

  @Override
  public final u f() {
    // The message has no required fields, so this check never throws. It only keeps the usual
    // build contract.
    Ratings$ChangeStateResponse result = buildPartialMessage();
    if (!result.c()) {
      throw new ac();
    }
    return result;
  }

  @Override
  public final u e() {
    return buildPartialMessage();
  }

  @Override
  public final l b() {
    return copyBuilder();
  }

  @Override
  public final Object clone() {
    return copyBuilder();
  }

  @Override
  public final b_2 d() {
    return copyBuilder();
  }

  public final Ratings$ChangeStateResponse$Builder mergeFrom(Ratings$ChangeStateResponse other) {
    // Merging the shared default instance changes nothing, so it returns early.
    if (other == Ratings$ChangeStateResponse.getDefaultInstance()) return this;

    if (((other.bitField0 & 0x00000001) == 0x00000001)) {
      bitField0 |= 0x00000001;
      value = other.value;
    }
    return this;
  }

  @Override
  public final b_2 a(g input, j extensionRegistry) throws IOException {
    return mergeFrom(input, extensionRegistry);
  }

  /**
   * Parses a whole message and merges it in. If parsing fails, the fields already read are still
   * merged before the exception propagates.
   */
  private Ratings$ChangeStateResponse$Builder mergeFrom(
      g input,
      j extensionRegistry)
      throws IOException {
    Ratings$ChangeStateResponse parsedMessage = null;
    try {
      parsedMessage = Ratings$ChangeStateResponse.parser.a(input, extensionRegistry);
    } catch (p e) {
      // keep what was read before the error
      parsedMessage = (Ratings$ChangeStateResponse) e.a;
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
}
