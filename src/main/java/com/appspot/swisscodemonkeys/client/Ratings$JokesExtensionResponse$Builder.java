/*
 * Accumulates fields for a Ratings$JokesExtensionResponse and produces messages from them. Values
 * arrive through mergeFrom, either from another message or from a stream parsed with the message's
 * parser. buildPartial copies them into a new message and translates the builder's presence bits
 * into the message's layout. The items list is shared between the builder and the messages until
 * the builder has to change it, and only then is it copied; bit 0x2 of bitField0 records whether
 * the builder owns a private mutable copy.
 */
package com.appspot.swisscodemonkeys.client;

public final class Ratings$JokesExtensionResponse$Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Ratings$JokesExtensionResponse, Ratings$JokesExtensionResponse$Builder>
  implements Ratings$JokesExtensionResponseOrBuilder
{
  /**
   * Matches the message's default of true for active.
   */
  private boolean active_ = true;
  private boolean flag_;
  /**
   * Bits: 0x1 flag, 0x2 items_ is a private mutable list, 0x4 starred, 0x8 active. The message
   * uses 0x1 flag, 0x2 starred, 0x4 active.
   */
  private int bitField0;
  /**
   * Starts as the shared empty list, which must be copied before any add; mergeFrom does this when
   * bit 0x2 is clear.
   */
  private com.google.protobuf.LazyStringList items_ = com.google.protobuf.LazyStringArrayList.EMPTY;

  private boolean starred_;

  Ratings$JokesExtensionResponse$Builder()
  {
  }

  static Ratings$JokesExtensionResponse$Builder access$2200()
  {
    return new Ratings$JokesExtensionResponse$Builder();
  }

  private Ratings$JokesExtensionResponse$Builder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry)
  {
    try
    {
      Ratings$JokesExtensionResponse unfinished = null;
      Ratings$JokesExtensionResponse parsed;
      try
      {
        try
        {
          parsed = Ratings$JokesExtensionResponse.parser.parsePartialFrom(input, registry);
        }
        catch (com.google.protobuf.InvalidProtocolBufferException e)
        {
          // The partly read message is merged before the exception is rethrown, so fields read
          // before the error stay in the builder; other failures merge nothing.
          unfinished = (Ratings$JokesExtensionResponse)e.getUnfinishedMessage();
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
    // buildPartial seals items_, so this builder and the clone start out sharing one read-only
    // list, and each copies it before adding.
    return new Ratings$JokesExtensionResponse$Builder().mergeFrom(buildPartial());
  }

  @Override
  public final Ratings$JokesExtensionResponse buildPartial()
  {
    Ratings$JokesExtensionResponse result = new Ratings$JokesExtensionResponse('\0');
    int fromBitField0 = this.bitField0;
    // Example: builder bits 0b1101 (flag, starred, active, list not owned) give message bits 1 | 2
    // | 4 = 7.
    int flagBit = 0x1 & fromBitField0;
    int toBitField0 = 0;
    if (flagBit == 1)
      toBitField0 = 0x0 | 0x1;
    // Values are copied whether or not their bit is set; unset ones carry the builder's defaults.
    result.flag = this.flag_;
    if ((0x2 & this.bitField0) == 2)
    {
      // Wrapping the list and clearing the ownership bit gives the message a read-only view; a
      // later mergeFrom copies the list before adding, so a built message never changes.
      this.items_ = new com.google.protobuf.UnmodifiableLazyStringList(this.items_);
      this.bitField0 = (0xFFFFFFFD & this.bitField0);
    }
    result.items = this.items_;
    if ((fromBitField0 & 0x4) == 4)
      toBitField0 |= 2;
    result.starred = this.starred_;
    if ((fromBitField0 & 0x8) == 8)
      toBitField0 |= 4;
    result.active = this.active_;
    result.bitField0 = toBitField0;
    return result;
  }

  public final Ratings$JokesExtensionResponse$Builder mergeFrom(Ratings$JokesExtensionResponse other)
  {
    // Merging the shared empty instance changes nothing, so it returns at once.
    if (other == Ratings$JokesExtensionResponse.getDefaultInstance())
      return this;
    if ((0x1 & other.bitField0) == 1)
    {
      this.bitField0 |= 1;
      this.flag_ = other.flag;
    }
    if (!other.items.isEmpty())
    {
      // An empty builder list simply adopts the other message's list without copying and marks it
      // as not owned.
      if (this.items_.isEmpty())
      {
        this.items_ = other.items;
        this.bitField0 = (0xFFFFFFFD & this.bitField0);
      }
      else
      {
        // A shared list is copied into a new LazyStringArrayList before appending, so neither the
        // other message nor an earlier built message is altered.
        if ((this.bitField0 & 0x2) != 2)
        {
          this.items_ = new com.google.protobuf.LazyStringArrayList(this.items_);
          this.bitField0 |= 2;
        }
        this.items_.addAll(other.items);
      }
    }
    // Message bit 0x2 (starred) maps to builder bit 0x4, and message bit 0x4 (active) maps to
    // builder bit 0x8.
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
  public final boolean isInitialized()
  {
    return true;
  }

  @Override
  public final Ratings$JokesExtensionResponse getDefaultInstanceForType() {
    return Ratings$JokesExtensionResponse.getDefaultInstance();
  }

  /**
   * Throws com.google.protobuf.UninitializedMessageException if the result is not initialized; isInitialized() on the message always returns
   * true here.
   */
  @Override
  public final Ratings$JokesExtensionResponse build()
  {
    Ratings$JokesExtensionResponse response = buildPartial();
    if (!response.isInitialized())
      throw new com.google.protobuf.UninitializedMessageException(response);
    return response;
  }

  @Override
  public final Ratings$JokesExtensionResponse$Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry)
  {
    return mergeFromStream(input, registry);
  }

  @Override
  public final Ratings$JokesExtensionResponse$Builder clone()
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
