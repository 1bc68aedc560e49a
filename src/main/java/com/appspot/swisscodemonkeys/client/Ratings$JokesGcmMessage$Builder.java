/*
 * Accumulates fields for a Ratings$JokesGcmMessage and produces messages from them. mergeFrom
 * copies each field whose presence bit is set in the other message, and mergeFromStream parses
 * with the message's PARSER and then merges the result, keeping partly read fields when parsing
 * fails. buildPartial copies every field into a new message and passes the seven presence bits
 * through, and the bits sit at the same positions in builder and message.
 */
package com.appspot.swisscodemonkeys.client;

public final class Ratings$JokesGcmMessage$Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Ratings$JokesGcmMessage, Ratings$JokesGcmMessage$Builder>
  implements Ratings$JokesGcmMessageOrBuilder
{
  /**
   * Presence bits: 0x1 type, 0x2 senderId_, 0x4 jokeTitle_, 0x8 body_, 0x10 jokeAuthor_, 0x20
   * urgent_, 0x40 deliveredAt_.
   */
  private int bitField0;
  /**
   * String fields start empty; as Object they take the merged message's values unchanged.
   */
  private Object body_ = "";
  private Object jokeAuthor_ = "";
  private Object jokeTitle_ = "";
  private boolean urgent_;
  /**
   * Copied to the message's sentTime field in buildPartial and back from it in mergeFrom.
   */
  private long senderId_ ;
  private long deliveredAt_ ;
  /**
   * Used when type is never set; buildPartial copies it even when bit 0x1 is clear.
   */
  private Ratings$GcmMessageType type_ = Ratings$GcmMessageType.NEW_COMMENT;

  Ratings$JokesGcmMessage$Builder()
  {
  }

  static Ratings$JokesGcmMessage$Builder create()
  {
    return new Ratings$JokesGcmMessage$Builder();
  }

  private Ratings$JokesGcmMessage$Builder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry)
  {
    try
    {
      Ratings$JokesGcmMessage unfinished = null;
      Ratings$JokesGcmMessage parsed;
      try
      {
        try
        {
          parsed = Ratings$JokesGcmMessage.PARSER.parsePartialFrom(input, registry);
        }
        catch (com.google.protobuf.InvalidProtocolBufferException e)
        {
          // The partly read message is kept so the catch below can merge it before rethrowing;
          // other failures leave it null and merge nothing.
          unfinished = (Ratings$JokesGcmMessage)e.getUnfinishedMessage();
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

  private Ratings$JokesGcmMessage$Builder cloneBuilder()
  {
    // Builds a snapshot of the current fields and merges it into a fresh builder.
    return new Ratings$JokesGcmMessage$Builder().mergeFrom(buildPartial());
  }

  @Override
  public final Ratings$JokesGcmMessage buildPartial()
  {
    // Example: a builder with only type and urgent set has bits 0x1 | 0x20 = 33, and the message
    // gets 33 as well; unset fields still carry the builder defaults.
    Ratings$JokesGcmMessage result = new Ratings$JokesGcmMessage('\0');
    int fromBitField0 = this.bitField0;
    int typeBit = 0x1 & fromBitField0;
    int toBitField0 = 0;
    if (typeBit == 1)
      toBitField0 = 0x0 | 0x1;
    result.type = this.type_;
    if ((fromBitField0 & 0x2) == 2)
      toBitField0 |= 2;
    result.sentTime = this.senderId_;
    if ((fromBitField0 & 0x4) == 4)
      toBitField0 |= 4;
    result.jokeTitle = this.jokeTitle_;
    if ((fromBitField0 & 0x8) == 8)
      toBitField0 |= 8;
    result.jokeBody = this.body_;
    if ((fromBitField0 & 0x10) == 16)
      toBitField0 |= 16;
    result.jokeAuthor = this.jokeAuthor_;
    if ((fromBitField0 & 0x20) == 32)
      toBitField0 |= 32;
    result.urgent = this.urgent_;
    if ((fromBitField0 & 0x40) == 64)
      toBitField0 |= 64;
    result.deliveredAt = this.deliveredAt_;
    result.bitField0 = toBitField0;
    return result;
  }

  public final Ratings$JokesGcmMessage$Builder mergeFrom(Ratings$JokesGcmMessage other)
  {
    if (other == Ratings$JokesGcmMessage.getDefaultInstance())
      return this;
    if ((0x1 & other.bitField0) == 1)
    {
      Ratings$GcmMessageType type = other.type;
      // A null type with its bit set is refused before any field of this merge is applied, because
      // type is merged first.
      if (type == null)
        throw new NullPointerException();
      this.bitField0 |= 1;
      this.type_ = type;
    }
    if ((0x2 & other.bitField0) == 2)
    {
      long sentTime = other.sentTime;
      this.bitField0 |= 2;
      this.senderId_ = sentTime;
    }
    if ((0x4 & other.bitField0) == 4)
    {
      this.bitField0 |= 4;
      this.jokeTitle_ = other.jokeTitle;
    }
    // Body presence is read through hasJokeBody instead of the bit mask used for the other fields.
    if (other.hasJokeBody())
    {
      this.bitField0 |= 8;
      this.body_ = other.jokeBody;
    }
    if ((0x10 & other.bitField0) == 16)
    {
      this.bitField0 |= 16;
      this.jokeAuthor_ = other.jokeAuthor;
    }
    if ((0x20 & other.bitField0) == 32)
    {
      boolean urgent = other.urgent;
      this.bitField0 |= 32;
      this.urgent_ = urgent;
    }
    if ((0x40 & other.bitField0) == 64)
    {
      long deliveredAt = other.deliveredAt;
      this.bitField0 = (0x40 | this.bitField0);
      this.deliveredAt_ = deliveredAt;
    }
    return this;
  }

  @Override
  public final boolean isInitialized()
  {
    // There are no required fields, so every builder state counts as initialized.
    return true;
  }

  @Override
  public final Ratings$JokesGcmMessage getDefaultInstanceForType() {
    return Ratings$JokesGcmMessage.getDefaultInstance();
  }

  @Override
  public final Ratings$JokesGcmMessage build()
  {
    // The isInitialized check is the only thing build adds to buildPartial.
    Ratings$JokesGcmMessage message = buildPartial();
    if (!message.isInitialized())
      throw new com.google.protobuf.UninitializedMessageException(message);
    return message;
  }

  @Override
  public final Ratings$JokesGcmMessage$Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry)
  {
    return mergeFromStream(input, registry);
  }

  @Override
  public final Ratings$JokesGcmMessage$Builder clone()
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
