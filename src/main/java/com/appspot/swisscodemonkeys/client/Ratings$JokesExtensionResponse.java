/*
 * Represents an immutable response message and converts it to and from the protobuf wire format.
 * The parsing constructor reads four fields and records presence of flag, starred and active in
 * bitField0. items has no presence bit and is kept in a list that is sealed read-only once parsing
 * ends or fails. writeTo and getSerializedSize use the same bits, and the size is cached after the
 * first call. Ratings$JokesExtensionResponse$Builder assigns the public fields directly when
 * building and reads them when merging.
 */
package com.appspot.swisscodemonkeys.client;

import java.io.IOException;

/**
 * Message with field 1 flag, repeated string field 2 items, field 3 starred and field 4
 * active, which defaults to true.
 */
public final class Ratings$JokesExtensionResponse extends com.google.protobuf.GeneratedMessageLite
implements Ratings$JokesExtensionResponseOrBuilder
{
  public static com.google.protobuf.Parser<Ratings$JokesExtensionResponse> parser = new JokesExtensionResponseParser();
  private static final Ratings$JokesExtensionResponse defaultInstance = new Ratings$JokesExtensionResponse((byte) 0);
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  /**
   * Public so the builder's buildPartial can assign it directly and mergeFrom can read it.
   */
  public boolean active;
  public boolean flag;
  /**
   * Presence bits: 0x1 flag, 0x2 starred, 0x4 active; items has none, and an empty list counts as
   * absent.
   */
  int bitField0;
  public com.google.protobuf.LazyStringList items;
  public boolean starred;

  static
  {
    defaultInstance.initFields();
  }

  private Ratings$JokesExtensionResponse()
  {
  }

  // Used only to create the default instance.
  private Ratings$JokesExtensionResponse(byte unused)
  {
  }

  /**
   * Called by the builder's buildPartial, which then assigns every field and bitField0 itself, so
   * initFields is not run here.
   */
  Ratings$JokesExtensionResponse(char unused)
  {
    this();
  }

  private Ratings$JokesExtensionResponse(com.google.protobuf.CodedInputStream input)
  {
    try
    {
      int done = 0;
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      initFields();
      // Local bit 0x2 records that items now refers to a list this constructor created and may add
      // to.
      int mutableBits = 0;
      while (done == 0)
      {
        try
        {
          try
          {
            int tag = input.readTag();
            switch (tag)
            {
            case 0:
              done = 1;
              continue;
            // Tag 8 is field 1 as a varint (1 << 3 | 0); 18 is field 2 length-delimited, and 24
            // and 32 are fields 3 and 4 as varints.
            case 8:
              this.bitField0 = (0x1 | this.bitField0);
              this.flag = input.readBool();
              continue;
            case 18:
              // The list is created only on the first element, because initFields leaves it set to
              // the shared com.google.protobuf.LazyStringArrayList.EMPTY.
              if ((mutableBits & 0x2) != 2)
              {
                this.items = new com.google.protobuf.LazyStringArrayList();
                mutableBits |= 2;
              }
              // Each occurrence appends one element, so repeated values, duplicates included, keep
              // their input order.
              this.items.add(input.readBytes());
              continue;
            case 24:
              this.bitField0 = (0x2 | this.bitField0);
              this.starred = input.readBool();
              continue;
            case 32:
              this.bitField0 = (0x4 | this.bitField0);
              this.active = input.readBool();
              continue;
            default:
              if (!input.skipField(tag))
                done = 1;
              continue;
            }
          }
          catch (com.google.protobuf.InvalidProtocolBufferException e)
          {
            e.setUnfinishedMessage(this);
            throw e;
          }
          catch (IOException e)
          {
            com.google.protobuf.InvalidProtocolBufferException wrapped = new com.google.protobuf.InvalidProtocolBufferException(e.getMessage());
            wrapped.setUnfinishedMessage(this);
            throw wrapped;
          }
        }
        catch (Throwable e)
        {
          // The list is sealed before rethrowing, so the partial message attached to the exception
          // is read-only as well.
          if ((mutableBits & 0x2) == 2)
            this.items = new com.google.protobuf.UnmodifiableLazyStringList(this.items);
          throw e;
        }
      }
      // Sealed after a normal finish so the built message cannot be changed through items.
      if ((mutableBits & 0x2) == 2)
        this.items = new com.google.protobuf.UnmodifiableLazyStringList(this.items);
    }
    catch (Throwable undeclared)
    {
      throw sneakyThrow(undeclared);
    }
  }

  Ratings$JokesExtensionResponse(com.google.protobuf.CodedInputStream input, byte unused)
  {
    this(input);
  }

  public static Ratings$JokesExtensionResponse getDefaultInstance()
  {
    return defaultInstance;
  }

  @Override
  public final Ratings$JokesExtensionResponse getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static Ratings$JokesExtensionResponse parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException
  {
    return parser.parseFrom(data);
  }

  private void initFields()
  {
    this.flag = false;
    // The shared empty list must never be added to; the parsing constructor and the builder
    // replace it before adding.
    this.items = com.google.protobuf.LazyStringArrayList.EMPTY;
    this.starred = false;
    // An absent field 4 therefore reads as true.
    this.active = true;
  }

  public static Ratings$JokesExtensionResponse$Builder newBuilder()
  {
    return Ratings$JokesExtensionResponse$Builder.access$2200();
  }

  @Override
  public final void writeTo(com.google.protobuf.CodedOutputStream output)
    throws IOException
  {
    // Fills the size cache before writing.
    getSerializedSize();
    if ((0x1 & this.bitField0) == 1)
      output.writeBool(1, this.flag);
    // Every item is written as its own field 2 record; an empty list writes nothing.
    for (int i = 0; i < this.items.size(); i++)
      output.writeBytes(2, this.items.getByteString(i));
    if ((0x2 & this.bitField0) == 2)
      output.writeBool(3, this.starred);
    if ((0x4 & this.bitField0) == 4)
      output.writeBool(4, this.active);
  }

  @Override
  protected final Object writeReplace() throws java.io.ObjectStreamException
  {
    return super.writeReplace();
  }

  @Override
  public final boolean isInitialized()
  {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1)
      return isInitialized == 1;
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final int getSerializedSize()
  {
    int cachedSize = this.memoizedSerializedSize;
    if (cachedSize != -1)
      return cachedSize;
    // Each boolean costs its tag size plus one byte. Items cost their encoded lengths plus one tag
    // byte each. Example: two 3-byte items with only flag set give 3+3 + (1+1) + 2 = 10.
    int flagBit = 0x1 & this.bitField0;
    int flagSize = 0;
    if (flagBit == 1)
      flagSize = 0 + com.google.protobuf.CodedOutputStream.computeTagSize(1) + 1;
    int index = 0;
    int itemsSize = 0;
    while (index < this.items.size())
    {
      itemsSize += com.google.protobuf.CodedOutputStream.computeBytesSizeNoTag(this.items.getByteString(index));
      index++;
    }
    int size = itemsSize + flagSize + 1 * this.items.size();
    if ((0x2 & this.bitField0) == 2)
      size += com.google.protobuf.CodedOutputStream.computeTagSize(3) + 1;
    // Example: only active set and no items gives computeTagSize(4) = 1 (field numbers up to 15
    // take one tag byte) plus 1 value byte, so the size is 2.
    if ((0x4 & this.bitField0) == 4)
      size += com.google.protobuf.CodedOutputStream.computeTagSize(4) + 1;
    this.memoizedSerializedSize = size;
    return size;
  }

  @Override
  public final Ratings$JokesExtensionResponse$Builder newBuilderForType()
  {
    return newBuilder();
  }

  @Override
  public final Ratings$JokesExtensionResponse$Builder toBuilder()
  {
    // The new builder adopts this message's items list without copying until it needs to add to
    // it.
    return newBuilder().mergeFrom(this);
  }

  // Throws a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
    throws T
  {
    throw (T) thrown;
  }
}
