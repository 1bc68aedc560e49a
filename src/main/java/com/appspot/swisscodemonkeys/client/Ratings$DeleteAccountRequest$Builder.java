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
 * Builder for a message with no fields. It keeps no state, which is why its helpers are static.
 */
public final class Ratings$DeleteAccountRequest$Builder extends
          l
        implements Ratings$DeleteAccountRequestOrBuilder {
  
  Ratings$DeleteAccountRequest$Builder() {}
  
  static Ratings$DeleteAccountRequest$Builder create() {
    return new Ratings$DeleteAccountRequest$Builder();
  }

  private static Ratings$DeleteAccountRequest$Builder copyBuilder() {
    return new Ratings$DeleteAccountRequest$Builder().mergeFrom(buildPartialMessage());
  }


  /**
   * Every build yields a new empty message, so it is never the same object as the default
   * instance.
   */
  private static Ratings$DeleteAccountRequest buildPartialMessage() {
    Ratings$DeleteAccountRequest result = new Ratings$DeleteAccountRequest(
        (char) 0);
    return result;
  }

  @Override
  public final boolean c() {
    return true;
  }

  @Override
  public final u f() {
    Ratings$DeleteAccountRequest result = buildPartialMessage();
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

  /**
   * With no fields to copy, merging never changes the builder. The early return only matches the
   * usual shape.
   */
  public final Ratings$DeleteAccountRequest$Builder mergeFrom(Ratings$DeleteAccountRequest other) {
    if (other == Ratings$DeleteAccountRequest.getDefaultInstance()) return this;

    return this;
  }

  @Override
  public final b_2 a(g input, j extensionRegistry) throws IOException {
    return mergeFrom(input, extensionRegistry);
  }

  /**
   * Consumes a whole message and skips all of its fields. If parsing fails, the partial message is
   * merged, with no effect, before the exception is rethrown.
   */
  private Ratings$DeleteAccountRequest$Builder mergeFrom(
      g input,
      j extensionRegistry)
      throws IOException {
    Ratings$DeleteAccountRequest parsedMessage = null;
    try {
      parsedMessage = Ratings$DeleteAccountRequest.parser.a(input, extensionRegistry);
    } catch (p e) {
      // keep what was read before the error
      parsedMessage = (Ratings$DeleteAccountRequest) e.a;
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
}
