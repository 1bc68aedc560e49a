/*
 * Count is an immutable protobuf-lite message holding one optional int64 in field 1, with bit 0x1
 * of bitField recording whether it was set. Instances come from CountBuilder.buildPartial, from
 * PARSER through the stream constructor, or as the shared default instance with no bit set.
 * getSerializedSize and writeTo emit the value only when the bit is set. The size is cached after
 * the first call, so value and bitField must not change once a size has been requested.
 */
package com.appspot.swisscodemonkeys.proto;

import java.io.IOException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

public final class Count extends
      GeneratedMessageLite implements
      CountOrBuilder {
   // Use Count.newBuilder() to construct.
   private Count() {
   }

   private Count(byte noInit) {
   }

   /**
    * Package-private entry used by CountBuilder.buildPartial, which assigns value and bitField
    * directly after construction.
    */
   Count(char unused) {
      this();
   }

   private static final Count defaultInstance;
   public static Count getDefaultInstance() {
      return defaultInstance;
   }

   @Override
   public final Count getDefaultInstanceForType() {
      return defaultInstance;
   }

   static {
      // Built with the no-init constructor and given value 0 with no presence bit, so it
      // serializes to zero bytes; CountBuilder.mergeFrom skips it by identity.
      defaultInstance = new Count((byte) 0);
      defaultInstance.value = 0L;
   }

   int bitField;
   long value;

   private Count(CodedInputStream input) {
      try {
         value = 0L;
         try {
            boolean done = false;
            while (!done) {
               int tag = input.readTag();
               switch (tag) {
                  // readTag returns 0 at end of input, which ends the loop.
                  case 0:
                     done = true;
                     break;
                  default: {
                     // Unknown fields are skipped and not kept, so re-serializing drops them. A
                     // false return (an end-group tag) also stops parsing.
                     if (!input.skipField(tag)) {
                        done = true;
                     }
                     break;
                  }
                  // Tag 8 is field 1 with varint wire type (1 << 3 | 0). If it appears twice, the
                  // last value wins.
                  case 8: {
                     bitField |= 0x00000001;
                     value = input.readInt64();
                     break;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // The partly read message travels with the exception, so CountBuilder.mergeFromStream
            // can still merge the fields read before the error.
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

   Count(CodedInputStream input, byte unused) {
      this(input);
   }

   public static Parser<Count> PARSER = new CountParser();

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

   private int memoizedSize = -1;
   @Override
   public final int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1)
         return size;

      size = 0;
      // Example: value 150 gives 1 tag byte plus 2 varint bytes, a size of 3. A negative value
      // always takes 10 varint bytes, a size of 11.
      if ((bitField & 0x00000001) == 0x00000001) {
         size += CodedOutputStream
               .computeInt64Size(1, value);
      }
      memoizedSize = size;
      return size;
   }

   @Override
   public final MessageLite.Builder newBuilderForType() {
      return newBuilder();
   }

   public static CountBuilder newBuilder() {
      return CountBuilder.create();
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
      // Fills the size cache before writing; the returned value is not needed here.
      getSerializedSize();
      if ((bitField & 0x00000001) == 0x00000001) {
         output.writeInt64(1, value);
      }
   }

   // Throws a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
