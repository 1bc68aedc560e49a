package com.appspot.swisscodemonkeys.client;

import java.io.IOException;

/**
 * Immutable response message; each bit in bitField0 marks one field as present on the wire.
 */
public final class Ratings$UserProfileResponse extends com.google.a.k
    implements Ratings$UserProfileResponseOrBuilder
  {
    int bitField0;
    Ratings$UserProfile profile;
    boolean flag;
    /**
     * -1 means not yet computed; 0 and 1 cache a false or true result from c().
     */
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;

    public static com.google.a.x<Ratings$UserProfileResponse> PARSER = new UserProfileResponseParser();
    /**
     * The shared default has empty fields and is compared by identity in mergeFrom to skip
     * needless merges.
     */
    private static final Ratings$UserProfileResponse DEFAULT_INSTANCE = new Ratings$UserProfileResponse((byte) 0);

    private Ratings$UserProfileResponse(byte unused)
    {
      super();
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
    }

    private Ratings$UserProfileResponse()
    {
      super((byte) 0);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
    }

    // Used by the builder; the argument is ignored
    Ratings$UserProfileResponse(char unused)
    {
      this();
    }

    /**
     * Reads tagged fields until tag 0 or an end-group tag. Unknown tags are skipped.
     */
    private Ratings$UserProfileResponse(com.google.a.g input, com.google.a.j registry)
    {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      try
      {
        initFields();
        boolean done = false;
        try
        {
          while (!done)
          {
            int tag = input.a();
            switch (tag)
            {
            case 0:
              done = true;
              break;
            // Tag 10 is field 1 with a length-delimited value (1 << 3 | 2).
            case 10:
            {
              Ratings$UserProfile$Builder subBuilder = null;
              // A repeated occurrence of field 1 merges into the profile read earlier instead of
              // replacing it.
              if ((0x1 & this.bitField0) == 1)
                subBuilder = this.profile.toBuilder();
              this.profile = input.a(Ratings$UserProfile.PARSER, registry);
              if (subBuilder != null)
              {
                subBuilder.mergeFrom(this.profile);
                this.profile = subBuilder.buildPartial();
              }
              this.bitField0 = (0x1 | this.bitField0);
              break;
            }
            // Tag 16 is field 2 as a varint (2 << 3 | 0).
            case 16:
              this.bitField0 = (0x2 | this.bitField0);
              this.flag = input.d();
              break;
            default:
              if (!input.b(tag))
                done = true;
              break;
            }
          }
        }
        catch (com.google.a.p e)
        {
          // Attaching this partly filled message lets callers recover the fields read before the
          // error.
          e.a = this;
          throw e;
        }
        catch (IOException e)
        {
          // Plain I/O errors are wrapped in the parse exception type so the partial message can
          // travel with them.
          com.google.a.p wrapped = new com.google.a.p(e.getMessage());
          wrapped.a = this;
          throw wrapped;
        }
      }
      catch (Throwable e)
      {
        throw sneakyThrow(e);
      }
    }

    Ratings$UserProfileResponse(com.google.a.g input, com.google.a.j registry, byte unused)
    {
      this(input, registry);
    }

    private void initFields()
    {
      this.profile = Ratings$UserProfile.getDefaultInstance();
      this.flag = false;
    }

    public static Ratings$UserProfileResponse getDefaultInstance()
    {
      return DEFAULT_INSTANCE;
    }

    public final boolean hasProfile()
    {
      return (0x1 & this.bitField0) == 1;
    }

    /**
     * Serialized size, computed once and cached. It relies on the message being immutable after
     * construction.
     */
    @Override
    public final int d()
    {
      int i = this.memoizedSerializedSize;
      if (i != -1)
        return i;
      i = 0;
      if ((0x1 & this.bitField0) == 1)
        i = 0 + com.google.a.h.b(1, this.profile);
      if ((0x2 & this.bitField0) == 2)
        i += 1 + com.google.a.h.c(2);
      this.memoizedSerializedSize = i;
      return i;
    }

    @Override
    protected final Object writeReplace()
    {
      return super.writeReplace();
    }

    public static Ratings$UserProfileResponse$Builder newBuilder()
    {
      return Ratings$UserProfileResponse$Builder.create();
    }

    @Override
    public final com.google.a.v g()
    {
      return newBuilder();
    }

    @Override
    public final com.google.a.v f()
    {
      return newBuilder().mergeFrom(this);
    }

    static
    {
      // Gives the default instance its empty field values once the class loads.
      DEFAULT_INSTANCE.initFields();
    }

      @Override
      public final boolean c() {
          byte isInitialized = this.memoizedIsInitialized;
          if (isInitialized == 1) {
              return true;
          }
          if (isInitialized == 0) {
              return false;
          }

          // The result is cached, so this check runs at most once per instance.
          if ((hasProfile() && !this.profile.c())) {
              memoizedIsInitialized = 0;
              return false;
          }

          memoizedIsInitialized = 1;
          return true;
      }

      @Override
      public final void a(com.google.a.h output) throws IOException {
          // Computes and caches nested sizes first, which length-delimited writes of the profile
          // depend on.
          d();
          if ((bitField0 & 0x1) == 0x1) {
              output.a(1, profile);
          }
          if ((bitField0 & 0x2) == 0x2) {
              output.a(2, flag);
          }
      }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
      throw (T) thrown;
    }
  }
