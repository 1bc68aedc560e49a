package com.appspot.swisscodemonkeys.client;

/**
 * Builder for a response holding one optional video message at bit 0x1.
 */
public final class Ratings$VideoDataResponse$Builder extends com.google.a.l
        implements Ratings$VideoDataResponseOrBuilder
  {
    private int bitField;
    private Ratings$VideoData video = Ratings$VideoData.getDefaultInstance();

    Ratings$VideoDataResponse$Builder()
    {
    }

    static Ratings$VideoDataResponse$Builder create()
    {
      return new Ratings$VideoDataResponse$Builder();
    }

    private Ratings$VideoDataResponse buildPartial()
    {
      Ratings$VideoDataResponse result = new Ratings$VideoDataResponse('\0');
      int i = 0x1 & this.bitField;
      int j = 0;
      if (i == 1)
        j = 1;
      result.videoData = this.video;
      result.bitField = j;
      return result;
    }

    public final Ratings$VideoDataResponse$Builder mergeFrom(Ratings$VideoDataResponse other)
    {
      if (other != Ratings$VideoDataResponse.getDefaultInstance())
      {
        if ((0x1 & other.bitField) == 1)
        {
          Ratings$VideoData otherVideo = other.videoData;
          // Replaces an unset or default video outright; otherwise the other message's present
          // string fields overwrite this builder's.
          if (((0x1 & this.bitField) != 1) || (this.video == Ratings$VideoData.getDefaultInstance()))
          {
            this.video = otherVideo;
          }
          else
          {
            this.video = Ratings$VideoData.newBuilder(this.video).mergeFrom(otherVideo).buildPartial();
          }
          this.bitField = (0x1 | this.bitField);
        }
      }
      return this;
    }

    @Override
    public final boolean c()
    {
      // The nested message has no required fields, so the builder is always complete.
      return true;
    }

    @Override
    public final com.google.a.b_2 d()
    {
      return create().mergeFrom(buildPartial());
    }

    @Override
    public final com.google.a.u f()
    {
      Ratings$VideoDataResponse result = buildPartial();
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
    public final com.google.a.b_2 a(com.google.a.g input, com.google.a.j registry)
    {
      Ratings$VideoDataResponse partial = null;
      try
      {
        // Any partly parsed response is merged before the error propagates.
        Ratings$VideoDataResponse parsed = Ratings$VideoDataResponse.PARSER.a(input, registry);
        return mergeFrom(parsed);
      }
      catch (Throwable e)
      {
        // Keep whatever was read before the parse failed
        if (e instanceof com.google.a.p)
          partial = (Ratings$VideoDataResponse) ((com.google.a.p) e).a;
        throw sneakyThrow(e);
      }
      finally
      {
        if (partial != null)
          mergeFrom(partial);
      }
    }

    @Override
    public final Object clone()
    {
      return create().mergeFrom(buildPartial());
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
      throw (T) thrown;
    }
  }
