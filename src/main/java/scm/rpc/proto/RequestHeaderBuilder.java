package scm.rpc.proto;

/**
 * Mutable builder for RequestHeader; bitField marks which of its public fields are set, with the
 * same bits as the message.
 */
public final class RequestHeaderBuilder extends com.google.a.l implements RequestHeaderOrBuilder {
  public int bitField;
  public Object type = "";
  public Object token = "";
  public Object userName = "";

  RequestHeaderBuilder() {
  }

  static RequestHeaderBuilder create() {
    return new RequestHeaderBuilder();
  }

  private RequestHeaderBuilder mergeFromStream(com.google.a.g input, com.google.a.j extensionRegistry)
      throws com.google.a.p {
    RequestHeader parsedMessage = null;
    try {
      parsedMessage = RequestHeader.PARSER.a(input, extensionRegistry);
    } catch (com.google.a.p e) {
      parsedMessage = (RequestHeader) e.a;
      throw e;
    } finally {
      // Whatever was parsed before a failure is still merged.
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  private RequestHeaderBuilder duplicate() {
    return new RequestHeaderBuilder().mergeFrom(buildPartial());
  }

  private RequestHeader buildPartial() {
    RequestHeader result = new RequestHeader('\0');
    result.bitField = bitField & (0x1 | 0x4000 | 0x10000);
    result.type = type;
    result.token = token;
    result.userName = userName;
    return result;
  }

  public final RequestHeader build() {
    RequestHeader result = buildPartial();
    if (!result.c()) {
      throw new com.google.a.ac();
    }
    return result;
  }

  public final RequestHeaderBuilder mergeFrom(RequestHeader other) {
    // Merging the default instance is a no-op.
    if (other == RequestHeader.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField & 0x1) == 0x1) {
      bitField |= 0x1;
      type = other.type;
    }
    if ((other.bitField & 0x4000) == 0x4000) {
      bitField |= 0x4000;
      token = other.token;
    }
    if ((other.bitField & 0x10000) == 0x10000) {
      bitField |= 0x10000;
      userName = other.userName;
    }
    return this;
  }

  @Override
  public final com.google.a.b_2 a(com.google.a.g input, com.google.a.j extensionRegistry)
      throws com.google.a.p {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public final com.google.a.l b() {
    return duplicate();
  }

  @Override
  public final boolean c() {
    return true;
  }

  @Override
  public final Object clone() {
    return duplicate();
  }

  @Override
  public final com.google.a.b_2 d() {
    return duplicate();
  }

  @Override
  public final com.google.a.u e() {
    return buildPartial();
  }

  @Override
  public final com.google.a.u f() {
    return build();
  }
}
