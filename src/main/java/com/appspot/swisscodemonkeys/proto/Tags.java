package com.appspot.swisscodemonkeys.proto;

import java.io.IOException;

/**
 * Key/value message: key is field 1 and value is field 2, both strings. It implements
 * EntryOrBuilder and returns EntryBuilder from newBuilder.
 */
public final class Tags extends
    com.google.a.k implements
    EntryOrBuilder {
  public static com.google.a.x<Tags> PARSER =
      new TagsParser();
  private static final Tags defaultInstance =
    new Tags((byte) 0);
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  int bits;
  /**
   * Holds a String or bytes; getKeyBytes caches the encoded form here.
   */
  Object key;
  Object value;

  static {
    defaultInstance.initFields();
  }

  private Tags() {
    super((byte) 0);
  }
  
  private Tags(byte unused) {
  }

  Tags(char unused) {
    this();
  }

  /**
   * Tags 10 and 18 read key and value; everything else is skipped and lost.
   */
  private Tags(com.google.a.g input) {
    try {
      initFields();
      boolean done = false;
      while (!done) {
        try {
          // lets the checked parse exception be caught below
          if (false) {
            throw (com.google.a.p) null;
          }
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10:
              // The presence bit is set before the read, so a failed read still marks it.
              bits |= 0x00000001;
              key = input.e();
              break;
            case 18:
              bits |= 0x00000002;
              value = input.e();
              break;
            default:
              if (!input.b(tag)) {
                done = true;
              }
              break;
          }
        } catch (com.google.a.p e) {
          // The partially read Tags is attached for merging by a builder.
          e.a = this;
          throw e;
        } catch (IOException e) {
          com.google.a.p wrapped = new com.google.a.p(e.getMessage());
          wrapped.a = this;
          throw wrapped;
        }
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  Tags(com.google.a.g input, byte unused) {
    this(input);
  }

  public static Tags getDefaultInstance() {
    return defaultInstance;
  }
  
  private com.google.a.d getKeyBytes() {
    Object ref = key;
    if (ref instanceof String) {
      com.google.a.d b = 
          com.google.a.d.a((String) ref);
      key = b;
      return b;
    } else {
      return (com.google.a.d) ref;
    }
  }
  
  private com.google.a.d getValueBytes() {
    Object ref = value;
    if (ref instanceof String) {
      com.google.a.d b = 
          com.google.a.d.a((String) ref);
      value = b;
      return b;
    } else {
      return (com.google.a.d) ref;
    }
  }
  
  private void initFields() {
    key = "";
    value = "";
  }

  public static EntryBuilder newBuilder() {
    return EntryBuilder.create();
  }
  
  @Override
  public final void a(final com.google.a.h output)
                      throws IOException {
    // Computes the cached size before any field is written.
    d();
    if (((bits & 0x00000001) == 0x00000001)) {
      output.a(1, getKeyBytes());
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.a(2, getValueBytes());
    }
  }
  
  @Override
  public final boolean c() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public final int d() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    
    size = 0;
    if (((bits & 0x00000001) == 0x00000001)) {
      size += com.google.a.h
        .b(1, getKeyBytes());
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += com.google.a.h
        .b(2, getValueBytes());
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

  // rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
