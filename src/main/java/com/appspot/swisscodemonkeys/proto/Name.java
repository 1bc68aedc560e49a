/*
 * Name is an immutable protobuf-lite message with one optional length-delimited field 1, stored in
 * text as either a String or a ByteString and flagged present by bit 0x1 of bitField. Parsing
 * stores the raw ByteString. getTextBytes converts a String to UTF-8 once and keeps the
 * ByteString, which both getSerializedSize and writeTo use. The serialized size is cached on first
 * request, so text and bitField must be settled before then.
 */
package com.appspot.swisscodemonkeys.proto;

import java.io.IOException;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

public final class Name extends
      GeneratedMessageLite implements
      NameOrBuilder {
   // Use Name.newBuilder() to construct.
   private Name() {
   }

   private Name(byte noInit) {
   }

   /**
    * Used by NameBuilder.buildPartial, which then assigns text and bitField. Until it does, text
    * stays null.
    */
   Name(char unused) {
      this();
   }

   private static final Name defaultInstance;
   public static Name getDefaultInstance() {
      return defaultInstance;
   }

   @Override
   public final Name getDefaultInstanceForType() {
      return defaultInstance;
   }

   static {
      defaultInstance = new Name((byte) 0);
      // Empty text with no presence bit, so the default instance writes nothing.
      defaultInstance.text = "";
   }

   int bitField;
   Object text;

   private Name(CodedInputStream input) {
      try {
         text = "";
         try {
            boolean done = false;
            while (!done) {
               int tag = input.readTag();
               switch (tag) {
                  case 0:
                     done = true;
                     break;
                  default: {
                     // Unknown fields are dropped; a false return ends parsing.
                     if (!input.skipField(tag)) {
                        done = true;
                     }
                     break;
                  }
                  // Tag 10 is field 1 with length-delimited wire type (1 << 3 | 2). The bytes are
                  // kept undecoded, so invalid UTF-8 survives a round trip.
                  case 10: {
                     bitField |= 0x00000001;
                     text = input.readBytes();
                     break;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // Lets NameBuilder.mergeFromStream recover the fields read before the failure.
            e.setUnfinishedMessage(this);
            throw e;
         } catch (IOException e) {
            InvalidProtocolBufferException protoException = new InvalidProtocolBufferException(e.getMessage());
            protoException.setUnfinishedMessage(this);
            throw protoException;
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   Name(CodedInputStream input, byte unused) {
      this(input);
   }

   public static Parser<Name> PARSER = new NameParser();

   // -1 = not yet checked, 1 = initialized.
   private byte memoizedIsInitialized = -1;

   @Override
   public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1)
         return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
   }

   private ByteString getTextBytes() {
      Object ref = text;
      // Replacing the String with its encoded bytes lets later size and write calls reuse one
      // encoding instead of encoding again.
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String) ref);
         text = b;
         return b;
      }
      return (ByteString) ref;
   }

   private int memoizedSize = -1;
   @Override
   public final int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1)
         return size;

      size = 0;
      // Example: text "abc" costs 1 tag byte, 1 length byte and 3 data bytes, for a size of 5.
      if ((bitField & 0x00000001) == 0x00000001) {
         size += CodedOutputStream
               .computeBytesSize(1, getTextBytes());
      }
      memoizedSize = size;
      return size;
   }

   @Override
   public final MessageLite.Builder newBuilderForType() {
      return newBuilder();
   }

   public static NameBuilder newBuilder() {
      return NameBuilder.create();
   }

   @Override
   protected final Object writeReplace() throws java.io.ObjectStreamException {
      return super.writeReplace();
   }

   @Override
   public final MessageLite.Builder toBuilder() {
      return newBuilder().mergeFrom(this);
   }

   @Override
   public final void writeTo(CodedOutputStream output) throws IOException {
      // Caches the size, and through getTextBytes the encoded text, before writing.
      getSerializedSize();
      if ((bitField & 0x00000001) == 0x00000001) {
         output.writeBytes(1, getTextBytes());
      }
   }

   // Throws a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
