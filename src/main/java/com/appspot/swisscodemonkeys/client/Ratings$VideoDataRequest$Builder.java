/*
 * Builds a request message carrying one optional string as field 1. The value is set either
 * directly with setStringValue or from another request through mergeFrom, and both paths mark it
 * present with bit 0x1 of bitField. buildPartial passes the value and that bit to a new message.
 * Stream parsing decodes a full request through PARSER and then merges it.
 */
package com.appspot.swisscodemonkeys.client;

public final class Ratings$VideoDataRequest$Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Ratings$VideoDataRequest, Ratings$VideoDataRequest$Builder>
        implements Ratings$VideoDataRequestOrBuilder
  {
    /**
     * Bit 0x1 marks the string as present.
     */
    public int bitField;
    /**
     * Holds a String when set here, or a ByteString when merged from a parsed request.
     */
    public Object stringValue = "";

    Ratings$VideoDataRequest$Builder()
    {
    }

    static Ratings$VideoDataRequest$Builder create()
    {
      return new Ratings$VideoDataRequest$Builder();
    }

    @Override
    public final Ratings$VideoDataRequest buildPartial()
    {
      Ratings$VideoDataRequest result = new Ratings$VideoDataRequest('\0');
      int fromBitField = this.bitField;
      int stringValueBit = fromBitField & 0x1;
      int toBitField = 0;
      if (stringValueBit == 1)
        toBitField = 1;
      // The value is copied even when absent; only the bit decides whether it is written.
      result.stringValue = this.stringValue;
      result.bitField0 = toBitField;
      return result;
    }

    /**
     * Marks the field present even for an empty string, so an explicit "" is still serialized, at
     * 2 bytes: the tag plus a zero length.
     */
    public final Ratings$VideoDataRequest$Builder setStringValue(String value)
    {
      this.bitField |= 0x1;
      this.stringValue = value;
      return this;
    }

    public final Ratings$VideoDataRequest$Builder mergeFrom(Ratings$VideoDataRequest other)
    {
      if (other != Ratings$VideoDataRequest.getDefaultInstance())
      {
        // A present value in other overwrites the local one; an absent one leaves it as it is.
        if ((0x1 & other.bitField0) == 1)
        {
          this.bitField = (0x1 | this.bitField);
          this.stringValue = other.stringValue;
        }
      }
      return this;
    }

    /**
     * Validates the message; with no required fields, isInitialized() always passes here.
     */
    public final Ratings$VideoDataRequest build()
    {
      Ratings$VideoDataRequest result = buildPartial();
      if (!result.isInitialized())
        throw new com.google.protobuf.UninitializedMessageException(result);
      return result;
    }

    @Override
    public final boolean isInitialized()
    {
      return true;
    }

    @Override
    public final Ratings$VideoDataRequest getDefaultInstanceForType() {
      return Ratings$VideoDataRequest.getDefaultInstance();
    }

    @Override
    public final Ratings$VideoDataRequest$Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry)
    {
      Ratings$VideoDataRequest partial = null;
      try
      {
        // parsePartialFrom decodes a whole request, and its fields are then applied through the
        // message merge above.
        Ratings$VideoDataRequest parsed = Ratings$VideoDataRequest.PARSER.parsePartialFrom(input, registry);
        return mergeFrom(parsed);
      }
      catch (Throwable e)
      {
        // Keep whatever was read before the parse failed
        if (e instanceof com.google.protobuf.InvalidProtocolBufferException)
          partial = (Ratings$VideoDataRequest) ((com.google.protobuf.InvalidProtocolBufferException) e).getUnfinishedMessage();
        throw sneakyThrow(e);
      }
      finally
      {
        // Only a protocol error that carried an unfinished request leads to a merge here, so
        // fields read before the error are kept.
        if (partial != null)
          mergeFrom(partial);
      }
    }

    @Override
    public final Ratings$VideoDataRequest$Builder clone()
    {
      // Copies by building a partial message and merging it into a fresh builder, which carries
      // over the presence bit.
      return create().mergeFrom(buildPartial());
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
      throw (T) thrown;
    }
  }
