package com.appspot.swisscodemonkeys.client;

/**
 * Builder for a response holding an optional profile (bit 0x1) and an optional flag (bit 0x2);
 * bitField0 records which fields were set.
 */
public final class Ratings$UserProfileResponse$Builder extends com.google.a.l
        implements Ratings$UserProfileResponseOrBuilder
  {
    private int bitField0;
    private Ratings$UserProfile profile = Ratings$UserProfile.getDefaultInstance();
    private boolean flag;

    Ratings$UserProfileResponse$Builder()
    {
    }

    static Ratings$UserProfileResponse$Builder create()
    {
      return new Ratings$UserProfileResponse$Builder();
    }

    /**
     * Copies the presence bits and both values into a new message without checking required
     * fields, so the result may be uninitialized.
     */
    private Ratings$UserProfileResponse buildPartial()
    {
      Ratings$UserProfileResponse result = new Ratings$UserProfileResponse('\0');
      int i = this.bitField0;
      int j = 0x1 & i;
      int k = 0;
      if (j == 1)
        k = 1;
      // Values are copied even when their bit is clear; the bit alone decides whether the field
      // counts as present.
      result.profile = this.profile;
      if ((i & 0x2) == 2)
        k |= 2;
      result.flag = this.flag;
      result.bitField0 = k;
      return result;
    }

    public final Ratings$UserProfileResponse$Builder mergeFrom(Ratings$UserProfileResponse other)
    {
      if (other != Ratings$UserProfileResponse.getDefaultInstance())
      {
        if (other.hasProfile())
        {
          Ratings$UserProfile otherProfile = other.profile;
          // When no profile is set yet, or the current one is the shared default, the incoming
          // profile is taken as is; otherwise the two are merged field by field.
          if (((0x1 & this.bitField0) != 1) || (this.profile == Ratings$UserProfile.getDefaultInstance()))
          {
            this.profile = otherProfile;
          }
          else
          {
            this.profile = Ratings$UserProfile.newBuilder(this.profile).mergeFrom(otherProfile).buildPartial();
          }
          this.bitField0 = (0x1 | this.bitField0);
        }
        // The flag is copied only when the other message marks it present, so an unset false never
        // overwrites a set value.
        if ((other.bitField0 & 0x2) == 2)
        {
          boolean otherFlag = other.flag;
          this.bitField0 = (0x2 | this.bitField0);
          this.flag = otherFlag;
        }
      }
      return this;
    }

    @Override
    public final boolean c()
    {
      // The builder is complete unless a present profile is itself incomplete.
      return ((0x1 & this.bitField0) != 1) || (this.profile.c());
    }

    @Override
    public final com.google.a.b_2 d()
    {
      return create().mergeFrom(buildPartial());
    }

    @Override
    public final com.google.a.u f()
    {
      // Throws when a present profile is incomplete; use e() to get the message without that
      // check.
      Ratings$UserProfileResponse result = buildPartial();
      if (!result.c())
        throw new com.google.a.ac();
      return result;
    }

    @Override
    public final com.google.a.u e()
    {
      return buildPartial();
    }

    @Override
    public final com.google.a.l b()
    {
      return create().mergeFrom(buildPartial());
    }

    @Override
    public final Object clone()
    {
      return create().mergeFrom(buildPartial());
    }

    /**
     * Parses a message from input and merges it into this builder.
     */
    @Override
    public final com.google.a.b_2 a(com.google.a.g input, com.google.a.j registry)
    {
      Ratings$UserProfileResponse partial = null;
      try
      {
        Ratings$UserProfileResponse parsed = Ratings$UserProfileResponse.PARSER.a(input, registry);
        return mergeFrom(parsed);
      }
      catch (Throwable e)
      {
        // Keep whatever was read before the parse failed
        if (e instanceof com.google.a.p)
          partial = (Ratings$UserProfileResponse) ((com.google.a.p) e).a;
        throw sneakyThrow(e);
      }
      finally
      {
        // On a parse error, the fields read before the failure are still merged before the
        // exception propagates.
        if (partial != null)
          mergeFrom(partial);
      }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
      throw (T) thrown;
    }
  }
