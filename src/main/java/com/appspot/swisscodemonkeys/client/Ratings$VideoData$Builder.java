/*
 * Collects the three optional string fields of a video-data message and produces the immutable
 * message from them. Presence sits in bits 0x1, 0x2 and 0x4 of bitField. mergeFrom copies a field
 * only when the other message has that field's bit set, and buildPartial passes both the values
 * and the bits on. Stream parsing decodes a whole message through PARSER and merges it, keeping
 * the partial data on a protocol error.
 */
package com.appspot.swisscodemonkeys.client;

public final class Ratings$VideoData$Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Ratings$VideoData, Ratings$VideoData$Builder>
        implements Ratings$VideoDataOrBuilder
  {
    private int bitField;
    /**
     * Each string field holds a String, or a ByteString once it has been taken from a parsed
     * message; the Object type allows both.
     */
    private Object firstString = "";
    private Object secondString = "";
    private Object thirdString = "";

    Ratings$VideoData$Builder()
    {
    }

    static Ratings$VideoData$Builder create()
    {
      return new Ratings$VideoData$Builder();
    }

    @Override
    public final Ratings$VideoData buildPartial()
    {
      Ratings$VideoData result = new Ratings$VideoData('\0');
      int fromBitField = this.bitField;
      int firstStringBit = 0x1 & fromBitField;
      int toBitField = 0;
      if (firstStringBit == 1)
        toBitField = 1;
      // Values are copied regardless of their bit; a clear bit means the field is treated as
      // absent when it is serialized.
      result.firstString = this.firstString;
      if ((fromBitField & 0x2) == 2)
        toBitField |= 2;
      result.secondString = this.secondString;
      if ((fromBitField & 0x4) == 4)
        toBitField |= 4;
      result.thirdString = this.thirdString;
      result.bitField0 = toBitField;
      return result;
    }

    public final Ratings$VideoData$Builder mergeFrom(Ratings$VideoData other)
    {
      if (other != Ratings$VideoData.getDefaultInstance())
      {
        // Each field that other has present overwrites the local one, and absent fields leave
        // local values alone. Example: this holds first "a" and other holds only third "c", so the
        // result has first "a", third "c" and bitField 0x5.
        if ((other.bitField0 & 0x1) == 1)
        {
          this.bitField = (0x1 | this.bitField);
          this.firstString = other.firstString;
        }
        if ((other.bitField0 & 0x2) == 2)
        {
          this.bitField = (0x2 | this.bitField);
          this.secondString = other.secondString;
        }
        if ((other.bitField0 & 0x4) == 4)
        {
          this.bitField = (0x4 | this.bitField);
          this.thirdString = other.thirdString;
        }
      }
      return this;
    }

    @Override
    public final boolean isInitialized()
    {
      // There are no required fields, so the builder is complete in any state.
      return true;
    }

    @Override
    public final Ratings$VideoData getDefaultInstanceForType() {
      return Ratings$VideoData.getDefaultInstance();
    }

    @Override
    public final Ratings$VideoData build()
    {
      Ratings$VideoData result = buildPartial();
      if (!result.isInitialized())
        throw new com.google.protobuf.UninitializedMessageException(result);
      return result;
    }

    @Override
    public final Ratings$VideoData$Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry)
    {
      Ratings$VideoData partial = null;
      try
      {
        Ratings$VideoData parsed = Ratings$VideoData.PARSER.parsePartialFrom(input, registry);
        return mergeFrom(parsed);
      }
      catch (Throwable e)
      {
        // Keep whatever was read before the parse failed
        if (e instanceof com.google.protobuf.InvalidProtocolBufferException)
          partial = (Ratings$VideoData) ((com.google.protobuf.InvalidProtocolBufferException) e).getUnfinishedMessage();
        throw sneakyThrow(e);
      }
      finally
      {
        // partial is set only when a protocol error carried an unfinished message, so an I/O
        // failure elsewhere leaves the builder untouched.
        if (partial != null)
          mergeFrom(partial);
      }
    }

    @Override
    public final Ratings$VideoData$Builder clone()
    {
      // Copies by building a partial message and merging it into a fresh builder, so the presence
      // bits carry over.
      return create().mergeFrom(buildPartial());
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
      throw (T) thrown;
    }
  }
