/*
 * Immutable request message with one optional string as field 1, held as either a String or a
 * ByteString and marked present by bit 0x1 of bitField0. The stream constructor that PARSER drives
 * reads it, the builder fills it directly, and writeTo serializes it only when present. Validation
 * and size are cached after the first computation.
 */
package com.appspot.swisscodemonkeys.client;

import java.io.IOException;

public final class Ratings$VideoDataRequest extends com.google.protobuf.GeneratedMessageLite
        implements Ratings$VideoDataRequestOrBuilder
  {
    int bitField0;
    Object stringValue;
    /**
     * -1 until isInitialized first runs, then 1.
     */
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;

    public static com.google.protobuf.Parser<Ratings$VideoDataRequest> PARSER = new VideoDataRequestParser();
    private static final Ratings$VideoDataRequest DEFAULT_INSTANCE = new Ratings$VideoDataRequest((byte) 0);

    private Ratings$VideoDataRequest(byte unused)
    {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
    }

    private Ratings$VideoDataRequest()
    {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
    }

    // Used by the builder; the argument is ignored
    Ratings$VideoDataRequest(char unused)
    {
      this();
    }

    private Ratings$VideoDataRequest(com.google.protobuf.CodedInputStream input)
    {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      try
      {
        // Starts empty, so a missing field reads as "".
        this.stringValue = "";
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
            // 10 is (1 << 3) | 2: field 1, length-delimited; a repeat keeps the last value read.
            case 10:
              this.bitField0 = (0x1 | this.bitField0);
              this.stringValue = input.readBytes();
              break;
            default:
              // Unknown fields are skipped and dropped; an end-group tag makes skipField return
              // false and ends the loop.
              if (!input.skipField(tag))
                done = true;
              break;
            }
          }
        }
        catch (com.google.protobuf.InvalidProtocolBufferException e)
        {
          // Attaches the partly filled request so a builder can keep what was read.
          e.setUnfinishedMessage(this);
          throw e;
        }
        catch (IOException e)
        {
          // I/O errors are wrapped into the protocol exception type, which also carries the
          // partial request.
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

    Ratings$VideoDataRequest(com.google.protobuf.CodedInputStream input, byte unused)
    {
      this(input);
    }

    public static Ratings$VideoDataRequest getDefaultInstance()
    {
      return DEFAULT_INSTANCE;
    }

    @Override
    public final Ratings$VideoDataRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    private com.google.protobuf.ByteString getStringValueBytes()
    {
      Object ref = this.stringValue;
      if ((ref instanceof String))
      {
        // The encoded bytes replace the String in the field, so later calls return them without
        // encoding again.
        com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
        this.stringValue = bytes;
        return bytes;
      }
      // Any value that is not a String must already be a ByteString, or this cast throws
      // ClassCastException.
      return (com.google.protobuf.ByteString)ref;
    }

    public static Ratings$VideoDataRequest$Builder newBuilder()
    {
      return Ratings$VideoDataRequest$Builder.create();
    }

    @Override
    public final Ratings$VideoDataRequest$Builder newBuilderForType()
    {
      return newBuilder();
    }

    @Override
    public final Ratings$VideoDataRequest$Builder toBuilder()
    {
      return newBuilder().mergeFrom(this);
    }

    @Override
    protected final Object writeReplace() throws java.io.ObjectStreamException
    {
      return super.writeReplace();
    }

    static
    {
      // Gives the shared default an empty string with no presence bit, so it serializes to zero
      // bytes.
      DEFAULT_INSTANCE.stringValue = "";
    }

      @Override
      public final boolean isInitialized()
      {
          byte isInitialized = this.memoizedIsInitialized;

          // A cached verdict, 0 or 1, is returned at once; only -1 falls through.
          if (isInitialized != -1)
              return isInitialized == 1;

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
              size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getStringValueBytes());

          memoizedSerializedSize = size;
          return size;
      }

      @Override
      public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException
      {
          // Fills the size cache and turns a String value into a ByteString before writing.
          getSerializedSize();

          if ((bitField0 & 0x1) == 1)
              output.writeBytes(1, getStringValueBytes());
      }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
      throw (T) thrown;
    }
  }
