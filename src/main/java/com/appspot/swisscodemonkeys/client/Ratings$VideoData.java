/*
 * Immutable message with three optional string fields numbered 1 to 3, presence bits 0x1, 0x2 and
 * 0x4 in bitField0, and each value held as either a String or a ByteString. It is filled by the
 * stream constructor that PARSER drives, or by the builder writing its fields directly. The
 * private byte getters turn a String field into UTF-8 bytes once and store the result back, so
 * size counting and writing use the ByteString form. Size and validation results are cached after
 * first use.
 */
package com.appspot.swisscodemonkeys.client;

import java.io.IOException;

public final class Ratings$VideoData extends com.google.protobuf.GeneratedMessageLite
    implements Ratings$VideoDataOrBuilder
  {
    int bitField0;
    /**
     * Holds either a String or a ByteString; code reading these public fields must handle both.
     */
    public Object firstString;
    public Object secondString;
    public Object thirdString;
    /**
     * -1 until isInitialized first runs, then 1; no path here stores 0.
     */
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;

    public static com.google.protobuf.Parser<Ratings$VideoData> PARSER = new VideoDataParser();
    /**
     * Created with null fields; the static block further down sets all three to empty strings.
     */
    private static final Ratings$VideoData DEFAULT_INSTANCE = new Ratings$VideoData((byte) 0);

    private Ratings$VideoData(byte unused)
    {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
    }

    private Ratings$VideoData()
    {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
    }

    // Used by the builder; the argument is ignored
    Ratings$VideoData(char unused)
    {
      this();
    }

    private Ratings$VideoData(com.google.protobuf.CodedInputStream input)
    {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      try
      {
        // Defaults go in first, so absent fields read as empty strings.
        initFields();
        boolean done = false;
        try
        {
          while (!done)
          {
            int tag = input.readTag();
            switch (tag)
            {
            case 0:
              done = true;
              break;
            // Tags 10, 18 and 26 are (n << 3) | 2 for fields 1, 2 and 3, all length-delimited;
            // readBytes keeps the raw bytes with no UTF-8 decoding at parse time, and a repeated
            // field keeps its last value.
            case 10:
              this.bitField0 = (0x1 | this.bitField0);
              this.firstString = input.readBytes();
              break;
            case 18:
              this.bitField0 = (0x2 | this.bitField0);
              this.secondString = input.readBytes();
              break;
            case 26:
              this.bitField0 = (0x4 | this.bitField0);
              this.thirdString = input.readBytes();
              break;
            default:
              // Unknown fields are skipped and dropped; an end-group tag makes skipField return
              // false and stops the loop.
              if (!input.skipField(tag))
                done = true;
              break;
            }
          }
        }
        catch (com.google.protobuf.InvalidProtocolBufferException e)
        {
          // Attaches the partly filled message so a builder can keep what was read before the
          // error.
          e.setUnfinishedMessage(this);
          throw e;
        }
        catch (IOException e)
        {
          // I/O errors are wrapped so callers see one exception type, which also carries the
          // partial message.
          com.google.protobuf.InvalidProtocolBufferException wrapped = new com.google.protobuf.InvalidProtocolBufferException(e.getMessage());
          wrapped.setUnfinishedMessage(this);
          throw wrapped;
        }
      }
      catch (Throwable e)
      {
        throw sneakyThrow(e);
      }
    }

    Ratings$VideoData(com.google.protobuf.CodedInputStream input, byte unused)
    {
      this(input);
    }

    private void initFields()
    {
      this.firstString = "";
      this.secondString = "";
      this.thirdString = "";
    }

    public static Ratings$VideoData$Builder newBuilder(Ratings$VideoData data)
    {
      // Returns a builder prefilled with the present fields of data; the response builder uses it
      // to merge two video records.
      return newBuilder().mergeFrom(data);
    }

    public static Ratings$VideoData getDefaultInstance()
    {
      return DEFAULT_INSTANCE;
    }

    @Override
    public final Ratings$VideoData getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    private com.google.protobuf.ByteString getFirstStringBytes()
    {
      Object ref = this.firstString;
      if ((ref instanceof String))
      {
        // The encoded form replaces the String in the field, so later size and write calls reuse
        // it without encoding again.
        com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
        this.firstString = bytes;
        return bytes;
      }
      // Any value that is not a String must already be a ByteString, or this cast throws
      // ClassCastException.
      return (com.google.protobuf.ByteString)ref;
    }

    private com.google.protobuf.ByteString getSecondStringBytes()
    {
      Object ref = this.secondString;
      if ((ref instanceof String))
      {
        com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
        this.secondString = bytes;
        return bytes;
      }
      return (com.google.protobuf.ByteString)ref;
    }

    private com.google.protobuf.ByteString getThirdStringBytes()
    {
      Object ref = this.thirdString;
      if ((ref instanceof String))
      {
        com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
        this.thirdString = bytes;
        return bytes;
      }
      return (com.google.protobuf.ByteString)ref;
    }

    @Override
    protected final Object writeReplace() throws java.io.ObjectStreamException
    {
      return super.writeReplace();
    }

    public static Ratings$VideoData$Builder newBuilder()
    {
      return Ratings$VideoData$Builder.create();
    }

    public final Ratings$VideoData$Builder toBuilder()
    {
      return newBuilder().mergeFrom(this);
    }

    @Override
    public final Ratings$VideoData$Builder newBuilderForType()
    {
      return newBuilder();
    }

    static
    {
      // Runs after DEFAULT_INSTANCE exists and gives it three empty strings with no presence bits,
      // so it serializes to zero bytes.
      DEFAULT_INSTANCE.initFields();
    }

      @Override
      public final boolean isInitialized() {
          byte isInitialized = this.memoizedIsInitialized;
          if (isInitialized == 1) {
              return true;
          }
          if (isInitialized == 0) {
              return false;
          }

          // With no required fields the check always succeeds; the cache only records that.
          memoizedIsInitialized = 1;
          return true;
      }

      @Override
      public final int getSerializedSize() {
          int size = this.memoizedSerializedSize;

          if (size != -1)
              return size;

          size = 0;

          if ((bitField0 & 0x1) == 1)
              size = 0 + com.google.protobuf.CodedOutputStream.computeBytesSize(1, getFirstStringBytes());
          if ((bitField0 & 0x2) == 2)
              size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getSecondStringBytes());
          if ((bitField0 & 0x4) == 4)
              size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, getThirdStringBytes());

          memoizedSerializedSize = size;
          return size;
      }

      @Override
      public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
          // Fills the size cache and turns any String field into a ByteString before writing
          // starts.
          getSerializedSize();
          if ((bitField0 & 0x1) == 0x1) {
              output.writeBytes(1, getFirstStringBytes());
          }
          if ((bitField0 & 0x2) == 0x2) {
              output.writeBytes(2, getSecondStringBytes());
          }
          if ((bitField0 & 0x4) == 0x4) {
              output.writeBytes(3, getThirdStringBytes());
          }
      }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
      throw (T) thrown;
    }
  }
