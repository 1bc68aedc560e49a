package scm.rpc.proto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The body of every RPC reply: the status (field 1, 0 = ok), the server's error text when it is not
 * ok (field 2), the bytes of the reply message (field 3) and the extensions' replies (field 4).
 */
public final class ResponseEnvelope extends com.google.a.k {
  public static com.google.a.x<ResponseEnvelope> PARSER = new ResponseEnvelopeParser();
  private static final ResponseEnvelope defaultInstance = new ResponseEnvelope((byte) 0);
  private int memoizedSerializedSize = -1;
  int bitField0;
  // field 1
  int status;
  // field 2, a String or its bytes
  Object error;
  // field 3
  com.google.a.d payload;
  // field 4
  List<ExtensionData> extensions;

  static {
    defaultInstance.initFields();
  }

  private ResponseEnvelope() {
    super((byte) 0);
  }

  // Used for the default instance, whose fields are set in the static block.
  private ResponseEnvelope(byte noInit) {
  }

  ResponseEnvelope(char fromBuilder) {
    this();
  }

  private ResponseEnvelope(com.google.a.g input) throws com.google.a.p {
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
          case 8:
            bitField0 |= 0x1;
            status = input.g();
            break;
          case 18:
            bitField0 |= 0x2;
            error = input.e();
            break;
          case 26:
            bitField0 |= 0x4;
            payload = input.e();
            break;
          case 34:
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

  ResponseEnvelope(com.google.a.g input, byte fromParser) throws com.google.a.p {
    this(input);
  }

  public static ResponseEnvelope getDefaultInstance() {
    return defaultInstance;
  }

  public final int getStatus() {
    return status;
  }

  public final String getError() {
    Object ref = error;
    if (ref instanceof String) {
      return (String) ref;
    }
    com.google.a.d bytes = (com.google.a.d) ref;
    String s = bytes.d();
    if (bytes.e()) {
      error = s;
    }
    return s;
  }

  private com.google.a.d getErrorBytes() {
    Object ref = error;
    if (ref instanceof String) {
      com.google.a.d bytes = com.google.a.d.a((String) ref);
      error = bytes;
      return bytes;
    }
    return (com.google.a.d) ref;
  }

  public final com.google.a.d getPayload() {
    return payload;
  }

  public final List<ExtensionData> getExtensions() {
    return extensions;
  }

  private void initFields() {
    status = 0;
    error = "";
    payload = com.google.a.d.a;
    extensions = Collections.emptyList();
  }

  public static ResponseEnvelopeBuilder newBuilder() {
    return ResponseEnvelopeBuilder.create();
  }

  @Override
  public final void a(com.google.a.h output) throws IOException {
    d();
    if ((bitField0 & 0x1) == 0x1) {
      output.a(1, status);
    }
    if ((bitField0 & 0x2) == 0x2) {
      output.a(2, getErrorBytes());
    }
    if ((bitField0 & 0x4) == 0x4) {
      output.a(3, payload);
    }
    for (ExtensionData extension : extensions) {
      output.a(4, extension);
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
      size += com.google.a.h.d(1, status);
    }
    if ((bitField0 & 0x2) == 0x2) {
      size += com.google.a.h.b(2, getErrorBytes());
    }
    if ((bitField0 & 0x4) == 0x4) {
      size += com.google.a.h.b(3, payload);
    }
    for (ExtensionData extension : extensions) {
      size += com.google.a.h.b(4, extension);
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
