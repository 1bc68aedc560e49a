/*
 * Collects a user-profile response, made of a nested profile message and a boolean, and turns it
 * into an immutable message. Merging another message and parsing a stream both record presence in
 * bit 0x1 for the profile and bit 0x2 for the boolean. Stream parsing decodes a whole message
 * through PARSER and then reuses the message merge, so both paths follow the same presence and
 * nested-merge rules. buildPartial copies the bits and values into a new message, and build also
 * rejects a result whose present profile fails its own check.
 */
package com.appspot.swisscodemonkeys.client;

public final class Ratings$UserProfileResponse$Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Ratings$UserProfileResponse, Ratings$UserProfileResponse$Builder>
        implements Ratings$UserProfileResponseOrBuilder
  {
    /**
     * Presence bits: 0x1 is set once a profile has been merged in, and 0x2 once the boolean has.
     */
    private int bitField0;
    /**
     * Starts as the shared empty profile, so a read before any merge sees that rather than null.
     */
    private Ratings$UserProfile profile = Ratings$UserProfile.getDefaultInstance();
    private boolean flag;

    Ratings$UserProfileResponse$Builder()
    {
    }

    static Ratings$UserProfileResponse$Builder create()
    {
      return new Ratings$UserProfileResponse$Builder();
    }

    @Override
    public final Ratings$UserProfileResponse buildPartial()
    {
      // The char argument only selects the constructor that leaves all fields for this method to
      // fill.
      Ratings$UserProfileResponse result = new Ratings$UserProfileResponse('\0');
      int fromBitField0 = this.bitField0;
      int profileBit = 0x1 & fromBitField0;
      int toBitField0 = 0;
      if (profileBit == 1)
        toBitField0 = 1;
      // Both values are copied even when their bits are clear; only the bits decide whether a
      // field counts as present or gets serialized.
      result.profile = this.profile;
      if ((fromBitField0 & 0x2) == 2)
        toBitField0 |= 2;
      result.flag = this.flag;
      result.bitField0 = toBitField0;
      return result;
    }

    public final Ratings$UserProfileResponse$Builder mergeFrom(Ratings$UserProfileResponse other)
    {
      // Merging the shared default instance changes nothing, so that case skips all checks.
      if (other != Ratings$UserProfileResponse.getDefaultInstance())
      {
        if (other.hasProfile())
        {
          Ratings$UserProfile otherProfile = other.profile;
          // A profile that is absent or still the shared default is replaced outright. Otherwise
          // both profiles are merged through a UserProfile builder, so fields set here but missing
          // from the other profile survive.
          if (((0x1 & this.bitField0) != 1) || (this.profile == Ratings$UserProfile.getDefaultInstance()))
          {
            this.profile = otherProfile;
          }
          else
          {
            this.profile = Ratings$UserProfile.newBuilder(this.profile).mergeFrom(otherProfile).buildPartial();
          }
          this.bitField0 = (0x1 | this.bitField0);
        }
        // The boolean is last-wins: a present value in other overwrites the local one, including
        // false.
        if ((other.bitField0 & 0x2) == 2)
        {
          boolean otherFlag = other.flag;
          this.bitField0 = (0x2 | this.bitField0);
          this.flag = otherFlag;
        }
      }
      return this;
    }

    @Override
    public final boolean isInitialized()
    {
      // Only a present profile can fail this check; an absent profile passes, and the boolean
      // plays no part.
      return ((0x1 & this.bitField0) != 1) || (this.profile.isInitialized());
    }

    @Override
    public final Ratings$UserProfileResponse getDefaultInstanceForType() {
      return Ratings$UserProfileResponse.getDefaultInstance();
    }

    @Override
    public final Ratings$UserProfileResponse build()
    {
      // Throws when a present profile is incomplete; use buildPartial() to get the message without that
      // check.
      Ratings$UserProfileResponse result = buildPartial();
      if (!result.isInitialized())
        throw new com.google.protobuf.UninitializedMessageException(result);
      return result;
    }

    @Override
    public final Ratings$UserProfileResponse$Builder clone()
    {
      // The copy is made by building a partial message and merging it into a fresh builder, so the
      // presence bits carry over and the clone starts with the same profile object.
      return create().mergeFrom(buildPartial());
    }

    @Override
    public final Ratings$UserProfileResponse$Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry)
    {
      Ratings$UserProfileResponse partial = null;
      try
      {
        // parsePartialFrom skips the required-field check, so an incomplete profile is accepted
        // here and only build() turns it down.
        Ratings$UserProfileResponse parsed = Ratings$UserProfileResponse.PARSER.parsePartialFrom(input, registry);
        return mergeFrom(parsed);
      }
      catch (Throwable e)
      {
        // Keep whatever was read before the parse failed
        if (e instanceof com.google.protobuf.InvalidProtocolBufferException)
          partial = (Ratings$UserProfileResponse) ((com.google.protobuf.InvalidProtocolBufferException) e).getUnfinishedMessage();
        // The original exception leaves unchanged even though this method declares none; the
        // finally block still merges any partial message first.
        throw sneakyThrow(e);
      }
      finally
      {
        // partial stays null on success and on failures other than InvalidProtocolBufferException,
        // so only fields decoded before a protocol error are merged.
        if (partial != null)
          mergeFrom(partial);
      }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
      // The cast to T is erased at run time, so any throwable, checked or not, propagates as it
      // is.
      throw (T) thrown;
    }
  }
