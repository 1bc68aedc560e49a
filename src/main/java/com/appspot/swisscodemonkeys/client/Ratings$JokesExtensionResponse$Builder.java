package com.appspot.swisscodemonkeys.client;

/**
 * Builder bits differ from message bits: 0x1 flag_, 0x2 items_ is a private mutable copy, 0x4
 * starred_, 0x8 active_.
 */
public final class Ratings$JokesExtensionResponse$Builder extends com.google.a.l
  implements Ratings$JokesExtensionResponseOrBuilder
{
  private boolean active_ = true;
  private boolean flag_;
  private int bitField0;
  private com.google.a.r items_ = com.google.a.q.a;

  private boolean starred_;

  Ratings$JokesExtensionResponse$Builder()
  {
  }

  static Ratings$JokesExtensionResponse$Builder access$2200()
  {
    return new Ratings$JokesExtensionResponse$Builder();
  }

  /**
   * On a parse failure, whatever was read before the error is still merged into this builder, and
   * then the error is rethrown.
   */
  private Ratings$JokesExtensionResponse$Builder mergeFromStream(com.google.a.g input, com.google.a.j registry)
  {
    try
    {
      Ratings$JokesExtensionResponse unfinished = null;
      Ratings$JokesExtensionResponse parsed;
      try
      {
        try
        {
          // Lets the catch clause for p below compile.
          if (false)
            throw (com.google.a.p) null;
          parsed = Ratings$JokesExtensionResponse.parser.a(input, registry);
        }
        catch (com.google.a.p e)
        {
          unfinished = (Ratings$JokesExtensionResponse)e.a;
          throw e;
        }
      }
      catch (Throwable e)
      {
        if (unfinished != null)
          mergeFrom(unfinished);
        throw e;
      }
      mergeFrom(parsed);
      return this;
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }

  private Ratings$JokesExtensionResponse$Builder cloneBuilder()
  {
    return new Ratings$JokesExtensionResponse$Builder().mergeFrom(buildPartial());
  }

  /**
   * Message bits are renumbered from builder bits: 0x1 stays 0x1, 0x4 becomes 0x2, 0x8 becomes
   * 0x4. The list holds no message bit.
   */
  private Ratings$JokesExtensionResponse buildPartial()
  {
    Ratings$JokesExtensionResponse result = new Ratings$JokesExtensionResponse('\0');
    int i = this.bitField0;
    int j = 0x1 & i;
    int k = 0;
    if (j == 1)
      k = 0x0 | 0x1;
    result.flag = this.flag_;
    if ((0x2 & this.bitField0) == 2)
    {
      // The list is wrapped and its private-copy bit cleared, so the built message and any later
      // builder edits never share one mutable list.
      this.items_ = new com.google.a.ad(this.items_);
      this.bitField0 = (0xFFFFFFFD & this.bitField0);
    }
    result.items = this.items_;
    if ((i & 0x4) == 4)
      k |= 2;
    result.starred = this.starred_;
    if ((i & 0x8) == 8)
      k |= 4;
    result.active = this.active_;
    result.bitField0 = k;
    return result;
  }

  public final Ratings$JokesExtensionResponse$Builder mergeFrom(Ratings$JokesExtensionResponse other)
  {
    // The default instance has nothing to merge.
    if (other == Ratings$JokesExtensionResponse.getDefaultInstance())
      return this;
    if ((0x1 & other.bitField0) == 1)
    {
      this.bitField0 |= 1;
      this.flag_ = other.flag;
    }
    if (!other.items.isEmpty())
    {
      // An empty list adopts the other list without copying; it is copied only before the first
      // append.
      if (this.items_.isEmpty())
      {
        this.items_ = other.items;
        this.bitField0 = (0xFFFFFFFD & this.bitField0);
      }
      else
      {
        if ((this.bitField0 & 0x2) != 2)
        {
          this.items_ = new com.google.a.q(this.items_);
          this.bitField0 |= 2;
        }
        this.items_.addAll(other.items);
      }
    }
    // Message bit 0x2 (starred_) maps to builder bit 0x4, and 0x4 (active_) to 0x8.
    if ((0x2 & other.bitField0) == 2)
    {
      this.bitField0 |= 4;
      this.starred_ = other.starred;
    }
    if ((0x4 & other.bitField0) == 4)
    {
      this.bitField0 |= 8;
      this.active_ = other.active;
    }
    return this;
  }

  @Override
  public final com.google.a.l b()
  {
    return cloneBuilder();
  }

  @Override
  public final com.google.a.u e()
  {
    return buildPartial();
  }

  @Override
  public final boolean c()
  {
    return true;
  }

  /**
   * Throws com.google.a.ac if the result is not initialized; c() on the message always returns
   * true here.
   */
  @Override
  public final com.google.a.u f()
  {
    Ratings$JokesExtensionResponse response = buildPartial();
    if (!response.c())
      throw new com.google.a.ac();
    return response;
  }

  @Override
  public final com.google.a.b_2 a(com.google.a.g input, com.google.a.j registry)
  {
    return mergeFromStream(input, registry);
  }

  @Override
  public final com.google.a.b_2 d()
  {
    return cloneBuilder();
  }

  @Override
  public final Object clone()
  {
    return cloneBuilder();
  }

  // Throws a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
    throws T
  {
    throw (T) thrown;
  }
}
