package com.appspot.swisscodemonkeys.client;

import java.io.IOException;

  /**
   * Presence of field i is bit 1 << (i - 1) in bitField0. Only fields with their bit set are
   * written and counted.
   */
  public final class Ratings$StoreRequest extends
      com.google.a.k
      implements Ratings$StoreRequestOrBuilder {
    public static com.google.a.x<Ratings$StoreRequest> PARSER =
        new StoreRequestParser();

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
    }

    /**
     * d() runs first so that the cached size and the byte form of query are settled before
     * writing.
     */
    @Override
    public final void a(com.google.a.h output)
        throws IOException {
      d();
      if (((bitField0 & 1) == 1)) {
        output.a(1, sponsored);
      }
      if (((bitField0 & 2) == 2)) {
        output.a(2, owned);
      }
      if (((bitField0 & 4) == 4)) {
        output.a(3, getQueryBytes());
      }
      if (((bitField0 & 8) == 8)) {
        output.a(4, timestamp);
      }
      if (((bitField0 & 16) == 16)) {
        output.a(5, hidden);
      }
      if (((bitField0 & 32) == 32)) {
        output.a(6, purchaseDetails);
      }
      if (((bitField0 & 64) == 64)) {
        output.a(7, trial);
      }
      if (((bitField0 & 128) == 128)) {
        output.a(8, gift);
      }
      if (((bitField0 & 256) == 256)) {
        output.a(9, userItems);
      }
    }

    /**
     * query holds either a String or its byte form. Once made, the byte form is kept.
     */
    private final com.google.a.d getQueryBytes() {
      Object ref = query;
      if (ref instanceof String) {
        com.google.a.d b = 
            com.google.a.d.a((String) ref);
        query = b;
        return b;
      } else {
        return (com.google.a.d) ref;
      }
    }

    /**
     * No field is required, so this always reports initialized.
     */
    @Override
    public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Cached on the first call; -1 means not yet computed.
     */
    @Override
    public final int d() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0 & 1) == 1)) {
        // One byte for the boolean value follows the tag, hence the + 1.
        size += com.google.a.h
          .c(1) + 1;
      }
      if (((bitField0 & 2) == 2)) {
        size += com.google.a.h
          .c(2) + 1;
      }
      if (((bitField0 & 4) == 4)) {
        size += com.google.a.h
          .b(3, getQueryBytes());
      }
      if (((bitField0 & 8) == 8)) {
        size += com.google.a.h
          .b(4, timestamp);
      }
      if (((bitField0 & 16) == 16)) {
        size += com.google.a.h
          .c(5) + 1;
      }
      if (((bitField0 & 32) == 32)) {
        size += com.google.a.h
          .b(6, purchaseDetails);
      }
      if (((bitField0 & 64) == 64)) {
        size += com.google.a.h
          .c(7) + 1;
      }
      if (((bitField0 & 128) == 128)) {
        size += com.google.a.h
          .c(8) + 1;
      }
      if (((bitField0 & 256) == 256)) {
        size += com.google.a.h
          .b(9, userItems);
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected final Object writeReplace() {
      return super.writeReplace();
    }

    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    int bitField0;
    boolean sponsored;
    boolean owned;
    Object query;
    long timestamp;
    boolean hidden;
    Ratings$PurchaseDetails purchaseDetails;
    boolean trial;
    boolean gift;
    Ratings$UserItems userItems;
    private void initFields() {
      sponsored = false;
      owned = false;
      query = "";
      timestamp = 0L;
      hidden = false;
      purchaseDetails = Ratings$PurchaseDetails.getDefaultInstance();
      trial = false;
      gift = false;
      userItems = Ratings$UserItems.getDefaultInstance();
    }
    private Ratings$StoreRequest() {
      super((byte) 0);
    }
    private Ratings$StoreRequest(byte noInit) {}
    Ratings$StoreRequest(char unused) {
      this();
    }
    /**
     * Shared instance with all fields at their defaults. The builder's mergeFrom compares against
     * it by identity.
     */
    private static final Ratings$StoreRequest defaultInstance;
    static {
      defaultInstance = new Ratings$StoreRequest((byte) 0);
      defaultInstance.initFields();
    }
    /**
     * Tags are field number << 3 | wire type, e.g. 26 = 3 << 3 | 2 and 74 = 9 << 3 | 2.
     */
    private Ratings$StoreRequest(
        com.google.a.g input,
        com.google.a.j extensionRegistry) {
      try {
        initFields();
        boolean done = false;
        int tag;
        while (!done) {
          try {
            tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8:
                bitField0 |= 0x00000001;
                sponsored = input.d();
                break;
              case 16:
                bitField0 |= 0x00000002;
                owned = input.d();
                break;
              case 26:
                bitField0 |= 0x00000004;
                query = input.e();
                break;
              case 32:
                bitField0 |= 0x00000008;
                timestamp = input.b();
                break;
              case 40:
                bitField0 |= 0x00000010;
                hidden = input.d();
                break;
              case 50: {
                Ratings$PurchaseDetails$Builder subBuilder = null;
                // If purchaseDetails appeared earlier in the input, the new occurrence is merged
                // into it rather than replacing it.
                if (((bitField0 & 32) == 32)) {
                  subBuilder = purchaseDetails.toBuilder();
                }
                purchaseDetails = input.a(Ratings$PurchaseDetails.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(purchaseDetails);
                  purchaseDetails = subBuilder.buildPartial();
                }
                bitField0 |= 0x00000020;
                break;
              }
              case 56: {
                bitField0 |= 0x00000040;
                trial = input.d();
                break;
              }
              case 64: {
                bitField0 |= 0x00000080;
                gift = input.d();
                break;
              }
              case 74: {
                Ratings$UserItems$Builder subBuilder = null;
                // The same merge rule applies to a repeated userItems.
                if (((bitField0 & 256) == 256)) {
                  subBuilder = Ratings$UserItems.newBuilder(userItems);
                }
                userItems = input.a(Ratings$UserItems.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(userItems);
                  userItems = subBuilder.buildPartial();
                }
                bitField0 |= 0x00000100;
                break;
              }
              default: {
                // Any other tag goes to b(tag). A false result ends the loop.
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (com.google.a.p e) {
            // The partly parsed request rides on the exception. The builder's mergeFromStream
            // merges it before rethrowing.
            e.a = this;
            throw e;
          } catch (java.io.IOException e) {
            com.google.a.p e2 = new com.google.a.p(e.getMessage());
            e2.a = this;
            throw e2;
          }
        }
      } catch (Throwable thrown) {
        throw rethrowUnchecked(thrown);
      }
    }
    Ratings$StoreRequest(com.google.a.g input, com.google.a.j extensionRegistry, byte unused) {
      this(input, extensionRegistry);
    }
    public static Ratings$StoreRequest$Builder newBuilder() { return Ratings$StoreRequest$Builder.create(); }
    @Override
    public final com.google.a.v g() { return newBuilder(); }
    @Override
    public final com.google.a.v f() { return newBuilder().mergeFrom(this); }
    public static Ratings$StoreRequest getDefaultInstance() {
      return defaultInstance;
    }
  }
