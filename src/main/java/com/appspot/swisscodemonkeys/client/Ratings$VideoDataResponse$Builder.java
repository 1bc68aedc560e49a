/*
 * Builds a response message carrying one optional nested video-data record, marked present by bit
 * 0x1 of bitField. mergeFrom adopts another response's record when this builder has none or only
 * the shared default. Otherwise it merges the two records through a VideoData builder, so present
 * fields of the incoming record overwrite and the rest stay. buildPartial hands the record and bit
 * to a new message, and build then also checks that message's own isInitialized.
 */
package com.appspot.swisscodemonkeys.client;

public final class Ratings$VideoDataResponse$Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Ratings$VideoDataResponse, Ratings$VideoDataResponse$Builder>
        implements Ratings$VideoDataResponseOrBuilder
  {
    private int bitField;
    /**
     * Starts as the shared empty record, so reads before any merge see that rather than null.
     */
    private Ratings$VideoData video = Ratings$VideoData.getDefaultInstance();

    Ratings$VideoDataResponse$Builder()
    {
    }

    static Ratings$VideoDataResponse$Builder create()
    {
      return new Ratings$VideoDataResponse$Builder();
    }

    @Override
    public final Ratings$VideoDataResponse buildPartial()
    {
      Ratings$VideoDataResponse result = new Ratings$VideoDataResponse('\0');
      // Only bit 0x1 is carried to the message; any other bits are dropped.
      int videoBit = 0x1 & this.bitField;
      int toBitField = 0;
      if (videoBit == 1)
        toBitField = 1;
      // The record is passed on even when absent; the bit alone marks it present.
      result.videoData = this.video;
      result.bitField = toBitField;
      return result;
    }

    public final Ratings$VideoDataResponse$Builder mergeFrom(Ratings$VideoDataResponse other)
    {
      // Merging the shared default instance changes nothing.
      if (other != Ratings$VideoDataResponse.getDefaultInstance())
      {
        if ((0x1 & other.bitField) == 1)
        {
          Ratings$VideoData otherVideo = other.videoData;
          // Merge example: this holds a record with first "a" and other's has second "b", so the
          // merged record has both; had this held no record, other's would be adopted as is.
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
    public final boolean isInitialized()
    {
      // Reports complete without looking at the record, since VideoData has no required fields.
      return true;
    }

    @Override
    public final Ratings$VideoDataResponse getDefaultInstanceForType() {
      return Ratings$VideoDataResponse.getDefaultInstance();
    }

    @Override
    public final Ratings$VideoDataResponse build()
    {
      Ratings$VideoDataResponse result = buildPartial();
      if (!result.isInitialized())
        throw new com.google.protobuf.UninitializedMessageException(result);
      return result;
    }

    @Override
    public final Ratings$VideoDataResponse$Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry)
    {
      Ratings$VideoDataResponse partial = null;
      try
      {
        // parsePartialFrom decodes a whole response, which is then applied through the message
        // merge above.
        Ratings$VideoDataResponse parsed = Ratings$VideoDataResponse.PARSER.parsePartialFrom(input, registry);
        return mergeFrom(parsed);
      }
      catch (Throwable e)
      {
        // Keep whatever was read before the parse failed
        if (e instanceof com.google.protobuf.InvalidProtocolBufferException)
          partial = (Ratings$VideoDataResponse) ((com.google.protobuf.InvalidProtocolBufferException) e).getUnfinishedMessage();
        throw sneakyThrow(e);
      }
      finally
      {
        // Only a protocol error that carried an unfinished response leads to a merge here, so the
        // fields read before the error are kept.
        if (partial != null)
          mergeFrom(partial);
      }
    }

    @Override
    public final Ratings$VideoDataResponse$Builder clone()
    {
      // Copies by building a partial message and merging it into a fresh builder, so the clone
      // starts with the same record object and presence bit.
      return create().mergeFrom(buildPartial());
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
      throw (T) thrown;
    }
  }
