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
 * Builder for a fieldless response. It holds no state, so building and copying always give an
 * empty message.
 */
public final class Ratings$DeleteAccountResponse$Builder extends
          l
        implements Ratings$DeleteAccountResponseOrBuilder {
  
  Ratings$DeleteAccountResponse$Builder() {}
  
  static Ratings$DeleteAccountResponse$Builder create() {
    return new Ratings$DeleteAccountResponse$Builder();
  }

  private static Ratings$DeleteAccountResponse$Builder copyBuilder() {
    return new Ratings$DeleteAccountResponse$Builder().mergeFrom(buildPartialMessage());
  }


  /**
   * Each build returns a new empty message, not the shared default.
   */
  private static Ratings$DeleteAccountResponse buildPartialMessage() {
    Ratings$DeleteAccountResponse result = new Ratings$DeleteAccountResponse(
        (char) 0);
    return result;
  }

  @Override
  public final boolean c() {
    return true;
  }

  @Override
  public final u f() {
    Ratings$DeleteAccountResponse result = buildPartialMessage();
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
   * There are no fields to merge, so this always returns the builder unchanged.
   */
  public final Ratings$DeleteAccountResponse$Builder mergeFrom(Ratings$DeleteAccountResponse other) {
    if (other == Ratings$DeleteAccountResponse.getDefaultInstance()) return this;

    return this;
  }

  @Override
  public final b_2 a(g input, j extensionRegistry) throws IOException {
    return mergeFrom(input, extensionRegistry);
  }

  /**
   * Reads and discards a whole message. If parsing fails, the partial message is merged, with no
   * effect, before rethrowing.
   */
  private Ratings$DeleteAccountResponse$Builder mergeFrom(
      g input,
      j extensionRegistry)
      throws IOException {
    Ratings$DeleteAccountResponse parsedMessage = null;
    try {
      parsedMessage = Ratings$DeleteAccountResponse.parser.a(input, extensionRegistry);
    } catch (p e) {
      // keep what was read before the error
      parsedMessage = (Ratings$DeleteAccountResponse) e.a;
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
}
