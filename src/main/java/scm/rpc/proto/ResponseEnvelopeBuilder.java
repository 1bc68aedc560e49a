package scm.rpc.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Mutable builder for ResponseEnvelope.
 */
public final class ResponseEnvelopeBuilder extends com.google.a.l {
  private int bitField0;
  private int status;
  private Object error = "";
  private com.google.a.d payload = com.google.a.d.a;
  private List<ExtensionData> extensions = new ArrayList<ExtensionData>();

  ResponseEnvelopeBuilder() {
  }

  static ResponseEnvelopeBuilder create() {
    return new ResponseEnvelopeBuilder();
  }

  public final ResponseEnvelopeBuilder setStatus(int value) {
    bitField0 |= 0x1;
    status = value;
    return this;
  }

  public final ResponseEnvelopeBuilder setError(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x2;
    error = value;
    return this;
  }

  public final ResponseEnvelopeBuilder setPayload(com.google.a.d value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0 |= 0x4;
    payload = value;
    return this;
  }

  public final ResponseEnvelopeBuilder addExtension(ExtensionData value) {
    if (value == null) {
      throw new NullPointerException();
    }
    extensions.add(value);
    return this;
  }

  private ResponseEnvelopeBuilder mergeFromStream(com.google.a.g input,
      com.google.a.j extensionRegistry) throws com.google.a.p {
    ResponseEnvelope parsedMessage = null;
    try {
      parsedMessage = ResponseEnvelope.PARSER.a(input, extensionRegistry);
    } catch (com.google.a.p e) {
      parsedMessage = (ResponseEnvelope) e.a;
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  private ResponseEnvelopeBuilder duplicate() {
    return new ResponseEnvelopeBuilder().mergeFrom(buildPartial());
  }

  public final ResponseEnvelope buildPartial() {
    ResponseEnvelope result = new ResponseEnvelope('\0');
    result.status = status;
    result.error = error;
    result.payload = payload;
    result.extensions = Collections.unmodifiableList(new ArrayList<ExtensionData>(extensions));
    result.bitField0 = bitField0;
    return result;
  }

  public final ResponseEnvelope build() {
    return buildPartial();
  }

  public final ResponseEnvelopeBuilder mergeFrom(ResponseEnvelope other) {
    if (other == ResponseEnvelope.getDefaultInstance()) {
      return this;
    }
    if ((other.bitField0 & 0x1) == 0x1) {
      setStatus(other.status);
    }
    if ((other.bitField0 & 0x2) == 0x2) {
      bitField0 |= 0x2;
      error = other.error;
    }
    if ((other.bitField0 & 0x4) == 0x4) {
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
