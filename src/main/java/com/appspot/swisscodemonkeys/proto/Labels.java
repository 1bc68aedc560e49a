package com.appspot.swisscodemonkeys.proto;

import java.io.IOException;

/**
 * Immutable message with two optional string fields, label (field 1) and name (field 2).
 */
public final class Labels extends
    com.google.a.k implements
    LabelsOrBuilder {
  public static com.google.a.x<Labels> PARSER =
      new LabelsParser();
  private static final Labels defaultInstance =
    new Labels((byte) 0);
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  int bits;
  /**
   * Holds a String or bytes; the first write or size call replaces it with the encoded bytes.
   */
  Object label;
  Object name;

  static {
    defaultInstance.initFields();
  }

  private Labels() {
    super((byte) 0);
  }
  
  private Labels(byte unused) {
  }

  Labels(char unused) {
    this();
  }

  /**
   * Tag 10 is field 1 and tag 18 is field 2, both length-delimited; other fields are skipped and
   * dropped.
   */
  private Labels(com.google.a.g input) {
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
              // The bit is set before the read, so a failed read still flags the field.
              bits |= 0x00000001;
              label = input.e();
              break;
            case 18:
              bits |= 0x00000002;
              name = input.e();
              break;
            default:
              // A false return ends the message, for example at an end-group tag.
              if (!input.b(tag)) {
                done = true;
              }
              break;
          }
        } catch (com.google.a.p e) {
          // The partial Labels travels with the exception so a builder can merge it.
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

  Labels(com.google.a.g input, byte unused) {
    this(input);
  }

  public static Labels getDefaultInstance() {
    return defaultInstance;
  }
  
  private com.google.a.d getLabelBytes() {
    Object ref = label;
    if (ref instanceof String) {
      com.google.a.d b = 
          com.google.a.d.a((String) ref);
      label = b;
      return b;
    } else {
      return (com.google.a.d) ref;
    }
  }

  private com.google.a.d getNameBytes() {
    Object ref = name;
    if (ref instanceof String) {
      com.google.a.d b = 
          com.google.a.d.a((String) ref);
      name = b;
      return b;
    } else {
      return (com.google.a.d) ref;
    }
  }
  
  private void initFields() {
    label = "";
    name = "";
  }

  public static LabelsBuilder newBuilder() {
    return LabelsBuilder.create();
  }
  
  @Override
  public final void a(final com.google.a.h output)
                      throws IOException {
    // Fills the cached size first.
    d();
    if (((bits & 0x00000001) == 0x00000001)) {
      output.a(1, getLabelBytes());
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.a(2, getNameBytes());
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
        .b(1, getLabelBytes());
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += com.google.a.h
        .b(2, getNameBytes());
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
