package com.appspot.swisscodemonkeys.client;

/**
 * Builder for a request with one optional string field at bit 0x1.
 */
public final class Ratings$VideoDataRequest$Builder extends com.google.a.l
        implements Ratings$VideoDataRequestOrBuilder
  {
    public int bitField;
    public Object stringValue = "";

    Ratings$VideoDataRequest$Builder()
    {
    }

    static Ratings$VideoDataRequest$Builder create()
    {
      return new Ratings$VideoDataRequest$Builder();
    }

    /**
     * Copies the value and its presence bit without validation.
     */
    private Ratings$VideoDataRequest buildPartial()
    {
      Ratings$VideoDataRequest result = new Ratings$VideoDataRequest('\0');
      int i = this.bitField;
      int j = i & 0x1;
      int k = 0;
      if (j == 1)
        k = 1;
      result.stringValue = this.stringValue;
      result.bitField0 = k;
      return result;
    }

    public final Ratings$VideoDataRequest$Builder setStringValue(String value)
    {
      this.bitField |= 0x1;
      this.stringValue = value;
      return this;
    }

    /**
     * Takes the other value only when it is marked present; the default instance is skipped.
     */
    public final Ratings$VideoDataRequest$Builder mergeFrom(Ratings$VideoDataRequest other)
    {
      if (other != Ratings$VideoDataRequest.getDefaultInstance())
      {
        if ((0x1 & other.bitField0) == 1)
        {
          this.bitField = (0x1 | this.bitField);
          this.stringValue = other.stringValue;
        }
      }
      return this;
    }

    /**
     * Validates the message; with no required fields, c() always passes here.
     */
    public final Ratings$VideoDataRequest build()
    {
      Ratings$VideoDataRequest result = buildPartial();
      if (!result.c())
        throw new com.google.a.ac();
      return result;
    }

    @Override
    public final boolean c()
    {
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
      return build();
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
      Ratings$VideoDataRequest partial = null;
      try
      {
        // Fields read before a parse error are merged in the finally block.
        Ratings$VideoDataRequest parsed = Ratings$VideoDataRequest.PARSER.a(input, registry);
        return mergeFrom(parsed);
      }
      catch (Throwable e)
      {
        // Keep whatever was read before the parse failed
        if (e instanceof com.google.a.p)
          partial = (Ratings$VideoDataRequest) ((com.google.a.p) e).a;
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
