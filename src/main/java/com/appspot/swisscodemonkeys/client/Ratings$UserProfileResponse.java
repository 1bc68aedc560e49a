/*
 * Immutable message holding an optional nested user profile as field 1 and an optional boolean as
 * field 2, with their presence kept in bitField0. Instances come from the stream constructor that
 * PARSER drives, or from the builder writing the package-visible fields directly. Validation and
 * serialized size are worked out once and cached, so the fields must not change after the first
 * isInitialized or getSerializedSize call. writeTo emits only the fields whose bit is set, in
 * field-number order.
 */
package com.appspot.swisscodemonkeys.client;

import java.io.IOException;

public final class Ratings$UserProfileResponse extends com.google.protobuf.GeneratedMessageLite
    implements Ratings$UserProfileResponseOrBuilder
  {
    /**
     * Bit 0x1 marks the profile present, and bit 0x2 the boolean.
     */
    int bitField0;
    Ratings$UserProfile profile;
    boolean flag;
    /**
     * -1 means not yet computed; 0 and 1 cache a false or true result from isInitialized().
     */
    private byte memoizedIsInitialized;
    /**
     * Holds -1 until getSerializedSize first runs, then the cached byte count.
     */
    private int memoizedSerializedSize;

    public static com.google.protobuf.Parser<Ratings$UserProfileResponse> PARSER = new UserProfileResponseParser();
    /**
     * Created with a null profile; the static block further down runs initFields on it during
     * class initialization.
     */
    private static final Ratings$UserProfileResponse DEFAULT_INSTANCE = new Ratings$UserProfileResponse((byte) 0);

    private Ratings$UserProfileResponse(byte unused)
    {
      super();
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
    }

    private Ratings$UserProfileResponse()
    {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
    }

    // Used by the builder; the argument is ignored
    Ratings$UserProfileResponse(char unused)
    {
      this();
    }

    private Ratings$UserProfileResponse(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry)
    {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      try
      {
        // Defaults go in first, so fields missing from the input read as the empty profile and
        // false.
        initFields();
        boolean done = false;
        try
        {
          while (!done)
          {
            // Each tag is (field << 3) | wireType, and 0 marks the end of the input.
            int tag = input.readTag();
            switch (tag)
            {
            case 0:
              done = true;
              break;
            // 10 is (1 << 3) | 2: field 1, length-delimited, holding the nested profile.
            case 10:
            {
              Ratings$UserProfile$Builder subBuilder = null;
              // When field 1 occurs more than once, the earlier profile is kept in a builder and
              // the new one merged into it, so later occurrences add to it rather than replace it.
              if ((0x1 & this.bitField0) == 1)
                subBuilder = this.profile.toBuilder();
              this.profile = input.readMessage(Ratings$UserProfile.PARSER, registry);
              if (subBuilder != null)
              {
                subBuilder.mergeFrom(this.profile);
                this.profile = subBuilder.buildPartial();
              }
              this.bitField0 = (0x1 | this.bitField0);
              break;
            }
            // 16 is (2 << 3) | 0: field 2 as a varint boolean; a repeat overwrites the earlier
            // value.
            case 16:
              this.bitField0 = (0x2 | this.bitField0);
              this.flag = input.readBool();
              break;
            default:
              // Unknown fields are skipped and dropped; skipField returns false on an end-group
              // tag, which also ends the loop.
              if (!input.skipField(tag))
                done = true;
              break;
            }
          }
        }
        catch (com.google.protobuf.InvalidProtocolBufferException e)
        {
          // Attaches the partly filled message so the builder can keep the fields read before the
          // failure.
          e.setUnfinishedMessage(this);
          throw e;
        }
        catch (IOException e)
        {
          // Plain I/O errors are wrapped so callers see a single exception type, which also
          // carries the partial message.
          com.google.protobuf.InvalidProtocolBufferException wrapped = new com.google.protobuf.InvalidProtocolBufferException(e.getMessage());
          wrapped.setUnfinishedMessage(this);
          throw wrapped;
        }
      }
      catch (Throwable e)
      {
        // Lets the protocol exception out of a constructor that declares no checked exceptions.
        throw sneakyThrow(e);
      }
    }

    Ratings$UserProfileResponse(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry, byte unused)
    {
      this(input, registry);
    }

    private void initFields()
    {
      this.profile = Ratings$UserProfile.getDefaultInstance();
      this.flag = false;
    }

    public static Ratings$UserProfileResponse getDefaultInstance()
    {
      return DEFAULT_INSTANCE;
    }

    @Override
    public final Ratings$UserProfileResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public final boolean hasProfile()
    {
      return (0x1 & this.bitField0) == 1;
    }

    @Override
    public final int getSerializedSize()
    {
      int size = this.memoizedSerializedSize;
      if (size != -1)
        return size;
      size = 0;
      if ((0x1 & this.bitField0) == 1)
        size = 0 + com.google.protobuf.CodedOutputStream.computeMessageSize(1, this.profile);
      if ((0x2 & this.bitField0) == 2)
        size += 1 + com.google.protobuf.CodedOutputStream.computeTagSize(2);
      this.memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected final Object writeReplace() throws java.io.ObjectStreamException
    {
      return super.writeReplace();
    }

    public static Ratings$UserProfileResponse$Builder newBuilder()
    {
      return Ratings$UserProfileResponse$Builder.create();
    }

    @Override
    public final Ratings$UserProfileResponse$Builder newBuilderForType()
    {
      return newBuilder();
    }

    @Override
    public final Ratings$UserProfileResponse$Builder toBuilder()
    {
      return newBuilder().mergeFrom(this);
    }

    /**
     * Runs after DEFAULT_INSTANCE exists, giving it the empty profile and false.
     */
    static
    {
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

          // An absent profile counts as complete, a present one defers to its own check, and the
          // verdict is cached.
          if ((hasProfile() && !this.profile.isInitialized())) {
              memoizedIsInitialized = 0;
              return false;
          }

          memoizedIsInitialized = 1;
          return true;
      }

      @Override
      public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
          // Computes and caches the size before any bytes are written.
          getSerializedSize();
          if ((bitField0 & 0x1) == 0x1) {
              output.writeMessage(1, profile);
          }
          if ((bitField0 & 0x2) == 0x2) {
              output.writeBool(2, flag);
          }
      }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
      throw (T) thrown;
    }
  }
