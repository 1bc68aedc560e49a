/*
 * Holds a message with three optional byte-string fields, userName (field 1), comment (field 2)
 * and token (field 3), and converts it to and from the protobuf wire format. The parsing
 * constructor sets a presence bit in bitField0 for each field it reads, and writeTo and
 * getSerializedSize emit only the fields whose bit is set. Each field starts as an empty String
 * and may later hold a ByteString, which the get*Bytes helpers convert lazily. The serialized size
 * and the initialization result are cached after their first computation, and builders come from
 * Ratings$JokesExtensionRequest$Builder.
 */
package com.appspot.swisscodemonkeys.client;

import java.io.IOException;

public final class Ratings$JokesExtensionRequest extends com.google.protobuf.GeneratedMessageLite
implements Ratings$JokesExtensionRequestOrBuilder
{
  public static com.google.protobuf.Parser<Ratings$JokesExtensionRequest> parser = new JokesExtensionRequestParser();
  /**
   * Shared empty message returned by getDefaultInstance; its fields get their empty-string values
   * only when the static block below runs initFields.
   */
  private static final Ratings$JokesExtensionRequest defaultInstance = new Ratings$JokesExtensionRequest((byte) 0);
  /**
   * -1 means not yet computed; isInitialized stores 1 here on its first call.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed; getSerializedSize stores the byte count here and returns it on
   * later calls.
   */
  private int memoizedSerializedSize = -1;
  /**
   * Presence bits: 0x1 userName, 0x2 comment, 0x4 token.
   */
  int bitField0;
  /**
   * Each of these three holds either a String or a ByteString; the get*Bytes methods turn a String
   * into bytes on first use.
   */
  Object userName_;
  Object comment_;
  Object token_;

  static
  {
    defaultInstance.initFields();
  }

  private Ratings$JokesExtensionRequest()
  {
  }

  // Used only to create the default instance.
  private Ratings$JokesExtensionRequest(byte unused)
  {
  }

  /**
   * Leaves every field null and bitField0 zero, so the caller must assign the fields itself.
   */
  Ratings$JokesExtensionRequest(char unused)
  {
    this();
  }

  /**
   * Reads tags until tag 0 or until an unknown tag that input.skipField declines to skip. On any parse
   * failure the partly filled message is attached to the exception as its unfinished message.
   */
  private Ratings$JokesExtensionRequest(com.google.protobuf.CodedInputStream input)
  {
    try
    {
      // Fields start as empty strings so those missing from the input keep that default.
      initFields();
      int done = 0;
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
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); in the same way 18 is field 2 and
            // 26 is field 3.
            case 10:
              this.bitField0 = (0x1 | this.bitField0);
              this.userName_ = input.readBytes();
              continue;
            case 18:
              this.bitField0 = (0x2 | this.bitField0);
              this.comment_ = input.readBytes();
              continue;
            case 26:
              this.bitField0 = (0x4 | this.bitField0);
              this.token_ = input.readBytes();
              continue;
            default:
              // Unknown fields are skipped; skipField returns false for an end-group tag, which
              // also ends the loop.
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
            // A plain IOException is wrapped so callers see a single exception type that carries
            // the partial message.
            com.google.protobuf.InvalidProtocolBufferException wrapped = new com.google.protobuf.InvalidProtocolBufferException(e.getMessage());
            wrapped.setUnfinishedMessage(this);
            throw wrapped;
          }
        }
        catch (Throwable e)
        {
          throw e;
        }
      }
    }
    catch (Throwable undeclared)
    {
      // sneakyThrow rethrows checked exceptions such as InvalidProtocolBufferException although
      // the constructor declares none.
      throw sneakyThrow(undeclared);
    }
  }

  Ratings$JokesExtensionRequest(com.google.protobuf.CodedInputStream input, byte unused)
  {
    this(input);
  }

  public static Ratings$JokesExtensionRequest getDefaultInstance()
  {
    return defaultInstance;
  }

  @Override
  public final Ratings$JokesExtensionRequest getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * The field holds either a String or a com.google.protobuf.ByteString; the first call replaces a String with its
   * bytes so later calls reuse them.
   */
  private com.google.protobuf.ByteString getUserNameBytes()
  {
    Object value = this.userName_;
    if ((value instanceof String))
    {
      com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String)value);
      this.userName_ = bytes;
      return bytes;
    }
    return (com.google.protobuf.ByteString)value;
  }

  /**
   * Same lazy String-to-bytes conversion as getUserNameBytes; getTokenBytes below does the same
   * for token_.
   */
  private com.google.protobuf.ByteString getCommentBytes()
  {
    Object value = this.comment_;
    if ((value instanceof String))
    {
      com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String)value);
      this.comment_ = bytes;
      return bytes;
    }
    return (com.google.protobuf.ByteString)value;
  }

  private com.google.protobuf.ByteString getTokenBytes()
  {
    Object value = this.token_;
    if ((value instanceof String))
    {
      com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String)value);
      this.token_ = bytes;
      return bytes;
    }
    return (com.google.protobuf.ByteString)value;
  }

  private void initFields()
  {
    this.userName_ = "";
    this.comment_ = "";
    this.token_ = "";
  }

  public static Ratings$JokesExtensionRequest$Builder newBuilder()
  {
    return Ratings$JokesExtensionRequest$Builder.newInstance();
  }

  @Override
  public final void writeTo(com.google.protobuf.CodedOutputStream output)
    throws IOException
  {
    // Run first so the size is cached and any String field is already replaced by its bytes before
    // writing.
    getSerializedSize();
    if ((0x1 & this.bitField0) == 1)
      output.writeBytes(1, getUserNameBytes());
    if ((0x2 & this.bitField0) == 2)
      output.writeBytes(2, getCommentBytes());
    if ((0x4 & this.bitField0) == 4)
      output.writeBytes(3, getTokenBytes());
  }

  @Override
  protected final Object writeReplace() throws java.io.ObjectStreamException
  {
    return super.writeReplace();
  }

  @Override
  public final boolean isInitialized()
  {
    // The only value ever stored is 1, because there are no required fields, so this always
    // returns true.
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
    // Example: with only userName set to "bob", computeBytesSize(1, 3 bytes) gives 1 tag byte + 1
    // length byte + 3 = 5.
    int userNameBit = 0x1 & this.bitField0;
    int size = 0;
    if (userNameBit == 1)
      size = com.google.protobuf.CodedOutputStream.computeBytesSize(1, getUserNameBytes());
    if ((0x2 & this.bitField0) == 2)
      size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getCommentBytes());
    if ((0x4 & this.bitField0) == 4)
    {
      int tokenSize = com.google.protobuf.CodedOutputStream.computeBytesSize(3, getTokenBytes());
      size += tokenSize;
    }
    this.memoizedSerializedSize = size;
    return size;
  }

  @Override
  public final Ratings$JokesExtensionRequest$Builder newBuilderForType()
  {
    return newBuilder();
  }

  @Override
  public final Ratings$JokesExtensionRequest$Builder toBuilder()
  {
    // Copies this message's fields into a fresh builder through the builder's mergeFrom.
    return newBuilder().mergeFrom(this);
  }

  // Throws a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
    throws T
  {
    // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
    // return type only lets callers write throw.
    throw (T) thrown;
  }
}
