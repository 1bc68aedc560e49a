package scm.rpc.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The body of every RPC request: the header (field 1) naming the request's type, the bytes of the
 * request message (field 2) and the extensions sent with it (field 3).
 */
public final class RequestEnvelope extends com.google.a.k {
  public static com.google.a.x<RequestEnvelope> PARSER = new RequestEnvelopeParser();
  private static final RequestEnvelope defaultInstance = new RequestEnvelope((byte) 0);
  private int memoizedSerializedSize = -1;
  int bitField0;
  // field 1
  RequestHeader header;
  // field 2
  com.google.a.d payload;
  // field 3
  List<ExtensionData> extensions;

  static {
    defaultInstance.initFields();
  }

  private RequestEnvelope() {
    super((byte) 0);
  }

  // Used for the default instance, whose fields are set in the static block.
  private RequestEnvelope(byte noInit) {
  }

  RequestEnvelope(char fromBuilder) {
    this();
  }

  private RequestEnvelope(com.google.a.g input) throws com.google.a.p {
    initFields();
    boolean done = false;
    List<ExtensionData> parsedExtensions = new ArrayList<ExtensionData>();
    try {
      while (!done) {
        int tag = input.a();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10:
            bitField0 |= 0x1;
            header = input.a(RequestHeader.PARSER, com.google.a.j.a);
            break;
          case 18:
            bitField0 |= 0x2;
            payload = input.e();
            break;
          case 26:
            parsedExtensions.add(input.a(ExtensionData.PARSER, com.google.a.j.a));
            break;
          default:
            if (!input.b(tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (com.google.a.p e) {
      e.a = this;
      throw e;
    } catch (IOException e) {
      com.google.a.p exception = new com.google.a.p(e.getMessage());
      exception.a = this;
      throw exception;
    } finally {
      extensions = Collections.unmodifiableList(parsedExtensions);
    }
  }

  RequestEnvelope(com.google.a.g input, byte fromParser) throws com.google.a.p {
    this(input);
  }

  public static RequestEnvelope getDefaultInstance() {
    return defaultInstance;
  }

  public final RequestHeader getHeader() {
    return header;
  }

  public final com.google.a.d getPayload() {
    return payload;
  }

  public final List<ExtensionData> getExtensions() {
    return extensions;
  }

  private void initFields() {
    header = RequestHeader.getDefaultInstance();
    payload = com.google.a.d.a;
    extensions = Collections.emptyList();
  }

  public static RequestEnvelopeBuilder newBuilder() {
    return RequestEnvelopeBuilder.create();
  }

  @Override
  public final void a(com.google.a.h output) throws IOException {
    d();
    if ((bitField0 & 0x1) == 0x1) {
      output.a(1, header);
    }
    if ((bitField0 & 0x2) == 0x2) {
      output.a(2, payload);
    }
    for (ExtensionData extension : extensions) {
      output.a(3, extension);
    }
  }

  @Override
  public final boolean c() {
    return true;
  }

  @Override
  public final int d() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if ((bitField0 & 0x1) == 0x1) {
      size += com.google.a.h.b(1, header);
    }
    if ((bitField0 & 0x2) == 0x2) {
      size += com.google.a.h.b(2, payload);
    }
    for (ExtensionData extension : extensions) {
      size += com.google.a.h.b(3, extension);
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public final com.google.a.v f() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  public final com.google.a.v g() {
    return newBuilder();
  }

  @Override
  protected final Object writeReplace() {
    return super.writeReplace();
  }
}
