package scm.rpc.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Mutable builder for RequestEnvelope.
 */
public final class RequestEnvelopeBuilder extends com.google.a.l {
  private int bitField0;
  private RequestHeader header = RequestHeader.getDefaultInstance();
  private com.google.a.d payload = com.google.a.d.a;
  private List<ExtensionData> extensions = new ArrayList<ExtensionData>();

  RequestEnvelopeBuilder() {
  }

  static RequestEnvelopeBuilder create() {
    return new RequestEnvelopeBuilder();
  }

  public final RequestEnvelopeBuilder setHeader(RequestHeader value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x1;
    header = value;
    return this;
  }

  public final RequestEnvelopeBuilder setPayload(com.google.a.d value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x2;
    payload = value;
    return this;
  }

  public final RequestEnvelopeBuilder addExtension(ExtensionData value) {
    if (value == null) {
      throw new NullPointerException();
    }
    extensions.add(value);
    return this;
  }

  private RequestEnvelopeBuilder mergeFromStream(com.google.a.g input,
      com.google.a.j extensionRegistry) throws com.google.a.p {
    RequestEnvelope parsedMessage = null;
    try {
      parsedMessage = RequestEnvelope.PARSER.a(input, extensionRegistry);
    } catch (com.google.a.p e) {
      parsedMessage = (RequestEnvelope) e.a;
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  private RequestEnvelopeBuilder duplicate() {
    return new RequestEnvelopeBuilder().mergeFrom(buildPartial());
  }

  public final RequestEnvelope buildPartial() {
    RequestEnvelope result = new RequestEnvelope('\0');
    result.header = header;
    result.payload = payload;
    result.extensions = Collections.unmodifiableList(new ArrayList<ExtensionData>(extensions));
    result.bitField0 = bitField0;
    return result;
  }

  public final RequestEnvelope build() {
    return buildPartial();
  }

  public final RequestEnvelopeBuilder mergeFrom(RequestEnvelope other) {
    if (other == RequestEnvelope.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) == 0x1) {
      setHeader(other.header);
    }
    if ((other.bitField0 & 0x2) == 0x2) {
      setPayload(other.payload);
    }
    extensions.addAll(other.extensions);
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
