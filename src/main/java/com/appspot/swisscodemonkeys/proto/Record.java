package com.appspot.swisscodemonkeys.proto;

import java.io.IOException;

/**
 * Immutable message with five optional fields; each set bit in bits marks a field that was present
 * and is written on output.
 */
public final class Record extends
    com.google.a.k implements
    RecordOrBuilder {
  /**
   * Shared parser; it builds each Record through the stream constructor.
   */
  public static com.google.a.x<Record> PARSER =
      new RecordParser();
  /**
   * Built with the no-op constructor so it skips the base class setup; the static block below
   * fills in the field defaults.
   */
  private static final Record defaultInstance =
    new Record((byte) 0);
  /**
   * -1 means not yet computed; 1 means initialized.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed; any other value is the cached byte size.
   */
  private int memoizedSerializedSize = -1;
  int bits;
  public boolean enabled;
  /**
   * Holds either a String or bytes; getNameBytes swaps a String for its encoded bytes on first
   * use.
   */
  Object name;
  com.google.a.d data;
  long timestamp;
  public Object label;

  static {
    defaultInstance.initFields();
  }

  private Record() {
    super((byte) 0);
  }
  
  private Record(byte unused) {
  }

  Record(char unused) {
    this();
  }

  /**
   * Reads tags until tag 0 or until skipping an unknown tag reports the end of the group. A tag is
   * the field number shifted left by three, ORed with the wire type; for example, field 2
   * length-delimited is 2*8+2 = 18.
   */
  private Record(com.google.a.g input) {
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
            case 8:
              // Set the presence bit before reading, so a failed read still marks the field as
              // seen.
              bits |= 0x00000001;
              enabled = input.d();
              break;
            case 18:
              bits |= 0x00000002;
              name = input.e();
              break;
            case 26:
              bits |= 0x00000004;
              data = input.e();
              break;
            case 32:
              bits |= 0x00000008;
              timestamp = input.b();
              break;
            case 42:
              bits |= 0x00000010;
              label = input.e();
              break;
            default:
              // Unknown fields are skipped rather than kept, so they are lost when the message is
              // written back out.
              if (!input.b(tag)) {
                done = true;
              }
              break;
          }
        } catch (com.google.a.p e) {
          // Attach the partly filled message so a builder can still merge what was read before the
          // failure.
          e.a = this;
          throw e;
        } catch (IOException e) {
          com.google.a.p wrapped = new com.google.a.p(e.getMessage());
          wrapped.a = this;
          throw wrapped;
        }
      }
    } catch (Throwable t) {
      // Rethrows the parse exception unchanged, without a checked throws clause.
      throw sneakyThrow(t);
    }
  }

  Record(com.google.a.g input, byte unused) {
    this(input);
  }

  public static Record getDefaultInstance() {
    return defaultInstance;
  }

  public static Record parseFrom(byte[] bytes) throws com.google.a.p {
    return PARSER.a(bytes);
  }

  public static RecordBuilder newBuilder(Record prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  /**
   * Caches the encoded form so later size and write calls reuse the same bytes.
   */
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
  
  private void initFields() {
    enabled = false;
    name = "";
    data = com.google.a.d.a;
    timestamp = 0L;
    label = "";
  }

  public static RecordBuilder newBuilder() {
    return RecordBuilder.create();
  }

  @Override
  public final void a(final com.google.a.h output)
                      throws IOException {
    // Computes and caches the size before writing, as the output stream may rely on it.
    d();
    if (((bits & 0x00000001) == 0x00000001)) {
      output.a(1, enabled);
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      output.a(2, getNameBytes());
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      output.a(3, data);
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      output.a(4, timestamp);
    }
    if (((bits & 0x00000010) == 0x00000010)) {
      output.a(5, getLabelBytes());
    }
  }

  public final boolean hasLabel() {
    return ((bits & 0x00000010) == 0x00000010);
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
      // tag plus one byte for the bool value
      size += com.google.a.h
        .c(1) + 1;
    }
    if (((bits & 0x00000002) == 0x00000002)) {
      size += com.google.a.h
        .b(2, getNameBytes());
    }
    if (((bits & 0x00000004) == 0x00000004)) {
      size += com.google.a.h
        .b(3, data);
    }
    if (((bits & 0x00000008) == 0x00000008)) {
      size += com.google.a.h
        .b(4, timestamp);
    }
    if (((bits & 0x00000010) == 0x00000010)) {
      size += com.google.a.h
        .b(5, getLabelBytes());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public final RecordBuilder toBuilder() {
    return newBuilder().mergeFrom(this);
  }

  @Override
  public final com.google.a.v f() {
    return toBuilder();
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
