/*
 * Collects values for a Ratings$ChangeStateRequest through chained setters, each of which stores
 * one value and sets its own bit in bitField. buildPartial copies every stored value into a new
 * request but passes on only the bits that were set, so the request can tell a set field from an
 * unset one. mergeFrom reads the other request's bits and replays them through the same setters.
 * For the metadata submessage, it merges rather than replaces when this builder already holds
 * non-default metadata.
 */
package com.appspot.swisscodemonkeys.client;

public final class Ratings$ChangeStateRequest$Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Ratings$ChangeStateRequest, Ratings$ChangeStateRequest$Builder>
   implements Ratings$ChangeStateRequestOrBuilder {
  
  Ratings$ChangeStateRequest$Builder() {}
  
  static Ratings$ChangeStateRequest$Builder create() {
    return new Ratings$ChangeStateRequest$Builder();
  }
  
  /**
   * Snapshot via buildPartial, merged into a fresh builder; only fields with set bits carry over.
   */
  private Ratings$ChangeStateRequest$Builder copy() {
    return create().mergeFrom(buildPartial());
  }
  
  @Override
  public final Ratings$ChangeStateRequest$Builder clone() {
    return copy();
  }

  /**
   * Throws UninitializedMessageException when the built request reports itself incomplete; this
   * builder's own isInitialized answers true.
   */
  public final Ratings$ChangeStateRequest build() {
    Ratings$ChangeStateRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw new com.google.protobuf.UninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final Ratings$ChangeStateRequest buildPartial() {
    Ratings$ChangeStateRequest result = new Ratings$ChangeStateRequest('\0');
    // Bit map: 0x001 timestamp, 0x002 approved, 0x004 new state, 0x008 flagged, 0x010 reason,
    // 0x020 notify, 0x040 force, 0x080 expires-at, 0x100 dry run, 0x200 silent, 0x400 metadata.
    int from_bitField = bitField;
    int to_bitField = 0;
    if (((from_bitField & 0x00000001) == 0x00000001)) {
      to_bitField |= 0x00000001;
    }
    // Values are copied whether or not their bit is set; an unset field carries its Java default
    // of 0 or false, with its bit clear.
    result.longValue = longValue;
    if (((from_bitField & 0x00000002) == 0x00000002)) {
      to_bitField |= 0x00000002;
    }
    result.flagOne = flagOne;
    if (((from_bitField & 0x00000004) == 0x00000004)) {
      to_bitField |= 0x00000004;
    }
    result.intValue = intValue;
    if (((from_bitField & 0x00000008) == 0x00000008)) {
      to_bitField |= 0x00000008;
    }
    result.flagTwo = flagTwo;
    if (((from_bitField & 0x00000010) == 0x00000010)) {
      to_bitField |= 0x00000010;
    }
    result.intTwo = intTwo;
    if (((from_bitField & 0x00000020) == 0x00000020)) {
      to_bitField |= 0x00000020;
    }
    result.flagThree = flagThree;
    if (((from_bitField & 0x00000040) == 0x00000040)) {
      to_bitField |= 0x00000040;
    }
    result.flagFour = flagFour;
    if (((from_bitField & 0x00000080) == 0x00000080)) {
      to_bitField |= 0x00000080;
    }
    result.longTwo = longTwo;
    if (((from_bitField & 0x00000100) == 0x00000100)) {
      to_bitField |= 0x00000100;
    }
    result.flagFive = flagFive;
    if (((from_bitField & 0x00000200) == 0x00000200)) {
      to_bitField |= 0x00000200;
    }
    result.flagSix = flagSix;
    if (((from_bitField & 0x00000400) == 0x00000400)) {
      to_bitField |= 0x00000400;
    }
    result.submessage = submessage;
    result.bitField0 = to_bitField;
    return result;
  }

  public final Ratings$ChangeStateRequest$Builder mergeFrom(Ratings$ChangeStateRequest other) {
    // Merging the default instance is skipped by identity; a different request with no bits set
    // also changes nothing.
    if (other == Ratings$ChangeStateRequest.getDefaultInstance()) return this;
    if ((other.bitField0 & 0x00000001) == 0x00000001) {
      setTimestamp(other.longValue);
    }
    if ((other.bitField0 & 0x00000002) == 0x00000002) {
      setApproved(other.flagOne);
    }
    if ((other.bitField0 & 0x00000004) == 0x00000004) {
      setNewState(other.intValue);
    }
    if ((other.bitField0 & 0x00000008) == 0x00000008) {
      setFlagged(other.flagTwo);
    }
    if ((other.bitField0 & 0x00000010) == 0x00000010) {
      setReason(other.intTwo);
    }
    if ((other.bitField0 & 0x00000020) == 0x00000020) {
      setNotify(other.flagThree);
    }
    if ((other.bitField0 & 0x00000040) == 0x00000040) {
      setForce(other.flagFour);
    }
    if ((other.bitField0 & 0x00000080) == 0x00000080) {
      setExpiresAt(other.longTwo);
    }
    if ((other.bitField0 & 0x00000100) == 0x00000100) {
      setDryRun(other.flagFive);
    }
    if ((other.bitField0 & 0x00000200) == 0x00000200) {
      setSilent(other.flagSix);
    }
    if ((other.bitField0 & 0x00000400) == 0x00000400) {
      scm.proto.ChangeStateMetadata value = other.submessage;
      // If this builder already has non-default metadata, the incoming metadata is merged into it;
      // otherwise, as in an empty builder, the incoming metadata is simply taken.
      if (((bitField & 0x00000400) == 0x00000400) &&
          submessage != scm.proto.ChangeStateMetadata.getDefaultInstance()) {
        submessage =
          scm.proto.ChangeStateMetadata.newBuilder(submessage).mergeFrom(value).buildPartial();
      } else {
        submessage = value;
      }
      
      bitField |= 0x00000400;
    }
    return this;
  }
  
  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final Ratings$ChangeStateRequest getDefaultInstanceForType() {
    return Ratings$ChangeStateRequest.getDefaultInstance();
  }
  
  private Ratings$ChangeStateRequest$Builder readFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    try {
      Ratings$ChangeStateRequest parsedMessage = null;
      try {
        parsedMessage = Ratings$ChangeStateRequest.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // On a parse error, the partly decoded request is recovered from the exception and merged
        // in the finally block before the error is rethrown.
        parsedMessage = (Ratings$ChangeStateRequest) e.getUnfinishedMessage();
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  @Override
  public final Ratings$ChangeStateRequest$Builder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    return readFrom(input, extensionRegistry);
  }

  /**
   * Presence bits for the values below; see the map in buildPartial.
   */
  int bitField;
  
  private long longValue;
  public final Ratings$ChangeStateRequest$Builder setTimestamp(long value) {
    // Setting a value twice keeps the last one; the bit simply stays set.
    bitField |= 0x00000001;
    longValue = value;
    
    return this;
  }
  
  private boolean flagOne;
  public final Ratings$ChangeStateRequest$Builder setApproved(boolean value) {
    bitField |= 0x00000002;
    flagOne = value;
    
    return this;
  }
  
  private int intValue;
  public final Ratings$ChangeStateRequest$Builder setNewState(int value) {
    bitField |= 0x00000004;
    intValue = value;
    
    return this;
  }
  
  private boolean flagTwo;
  public final Ratings$ChangeStateRequest$Builder setFlagged(boolean value) {
    bitField |= 0x00000008;
    flagTwo = value;
    
    return this;
  }
  
  private int intTwo;
  public final Ratings$ChangeStateRequest$Builder setReason(int value) {
    bitField |= 0x00000010;
    intTwo = value;
    
    return this;
  }
  
  private boolean flagThree;
  public final Ratings$ChangeStateRequest$Builder setNotify(boolean value) {
    bitField |= 0x00000020;
    flagThree = value;
    
    return this;
  }
  
  private boolean flagFour;
  public final Ratings$ChangeStateRequest$Builder setForce(boolean value) {
    bitField |= 0x00000040;
    flagFour = value;
    
    return this;
  }
  
  // Flags a user instead of a blurb.
  public final Ratings$ChangeStateRequest$Builder setUserId(long value) {
    // Shares the expires-at slot and bit 0x080 with setExpiresAt, so whichever of the two is
    // called last wins.
    return setExpiresAt(value);
  }

  public final Ratings$ChangeStateRequest$Builder setBlurbId(long value) {
    // Writes the timestamp slot and bit 0x001, the same as setTimestamp, so the two overwrite each
    // other.
    return setTimestamp(value);
  }

  private long longTwo;
  public final Ratings$ChangeStateRequest$Builder setExpiresAt(long value) {
    bitField |= 0x00000080;
    longTwo = value;
    
    return this;
  }
  
  private boolean flagFive;
  public final Ratings$ChangeStateRequest$Builder setDryRun(boolean value) {
    bitField |= 0x00000100;
    flagFive = value;
    
    return this;
  }
  
  private boolean flagSix;
  public final Ratings$ChangeStateRequest$Builder setSilent(boolean value) {
    bitField |= 0x00000200;
    flagSix = value;
    
    return this;
  }
  
  /**
   * Starts as the shared default metadata so mergeFrom can tell by identity whether anything has
   * been stored.
   */
  scm.proto.ChangeStateMetadata submessage = scm.proto.ChangeStateMetadata.getDefaultInstance();
  public final Ratings$ChangeStateRequest$Builder setMetadata(scm.proto.ChangeStateMetadata value) {
    // Replaces any stored metadata outright; only mergeFrom combines two.
    bitField |= 0x00000400;
    submessage = value;

    return this;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site, letting readFrom rethrow the checked
    // parse exception that its override cannot declare.
    throw (T) thrown;
  }
}
