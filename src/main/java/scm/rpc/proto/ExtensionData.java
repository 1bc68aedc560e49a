package scm.rpc.proto;

import java.io.IOException;

/**
 * One RPC extension in a request or a reply: the extension's id (field 1) and the bytes of its
 * message (field 2).
 */
public final class ExtensionData extends com.google.a.k {
  public static com.google.a.x<ExtensionData> PARSER = new ExtensionDataParser();
  private static final ExtensionData defaultInstance = new ExtensionData((byte) 0);
  private int memoizedSerializedSize = -1;
  int bitField0;
  // field 1
  int id;
  // field 2
  com.google.a.d data;

  static {
    defaultInstance.initFields();
  }

  private ExtensionData() {
    super((byte) 0);
  }

  // Used for the default instance, whose fields are set in the static block.
  private ExtensionData(byte noInit) {
  }

  ExtensionData(char fromBuilder) {
    this();
  }

  private ExtensionData(com.google.a.g input) throws com.google.a.p {
    initFields();
    boolean done = false;
    while (!done) {
      try {
        int tag = input.a();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8:
            bitField0 |= 0x1;
            id = input.g();
            break;
          case 18:
            bitField0 |= 0x2;
            data = input.e();
            break;
          default:
            if (!input.b(tag)) {
              done = true;
            }
            break;
        }
      } catch (com.google.a.p e) {
        e.a = this;
        throw e;
      } catch (IOException e) {
        com.google.a.p exception = new com.google.a.p(e.getMessage());
        exception.a = this;
        throw exception;
      }
    }
  }

  ExtensionData(com.google.a.g input, byte fromParser) throws com.google.a.p {
    this(input);
  }

  public static ExtensionData getDefaultInstance() {
    return defaultInstance;
  }

  public final int getId() {
    return id;
  }

  public final com.google.a.d getData() {
    return data;
  }

  private void initFields() {
    id = 0;
    data = com.google.a.d.a;
  }

  public static ExtensionDataBuilder newBuilder() {
    return ExtensionDataBuilder.create();
  }

  @Override
  public final void a(com.google.a.h output) throws IOException {
    d();
    if ((bitField0 & 0x1) == 0x1) {
      output.a(1, id);
    }
    if ((bitField0 & 0x2) == 0x2) {
      output.a(2, data);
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
      size += com.google.a.h.d(1, id);
    }
    if ((bitField0 & 0x2) == 0x2) {
      size += com.google.a.h.b(2, data);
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
