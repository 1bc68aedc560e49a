/*
 * CountBuilder is the mutable side of Count: setSid or mergeFrom set the value and its presence
 * bit, and buildPartial copies both into a fresh Count. Later builder changes therefore don't
 * affect messages already built. Stream input is parsed by Count.PARSER and merged with the same
 * rules as mergeFrom(Count).
 */
package com.appspot.swisscodemonkeys.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

/**
 * Builder for {@link Count}.
 */
public final class CountBuilder extends
      GeneratedMessageLite.Builder<Count, CountBuilder>
      implements
      CountOrBuilder {
   private int bitField;
   private long value;
   
   CountBuilder() {}

   static CountBuilder create() {
      return new CountBuilder();
   }

   public final CountBuilder setSid(long value) {
      this.bitField |= 0x00000001;
      this.value = value;
      return this;
   }

   /**
    * Routes through setSid, so a present value in other also sets this builder's bit.
    */
   public final CountBuilder mergeFrom(Count other) {
      // This is an identity check only. A distinct Count with no bit set also leaves the builder
      // unchanged, through the bit test below.
      if (other == Count.getDefaultInstance())
         return this;
      if ((other.bitField & 0x00000001) == 0x00000001) {
         setSid(other.value);
      }
      return this;
   }
   
   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final Count getDefaultInstanceForType() {
      return Count.getDefaultInstance();
   }
   
   private CountBuilder copyBuilder() {
      // Copies through a built message, so only a present value carries over to the new builder.
      return new CountBuilder().mergeFrom(buildPartial());
   }
   
   @Override
   public final CountBuilder clone() {
      return copyBuilder();
   }
   
   @Override
   public final Count buildPartial() {
      Count result = new Count('\0');
      int from_bitField = bitField;
      int to_bitField = 0;
      if ((from_bitField & 0x00000001) == 0x00000001) {
         to_bitField |= 0x00000001;
      }
      // Copied even when the bit is clear; Count ignores it then when sizing and writing.
      result.value = this.value;
      result.bitField = to_bitField;
      return result;
   }
   
   public final Count build() {
      Count result = buildPartial();
      // Count.isInitialized always returns true, so this never throws.
      if (!result.isInitialized()) {
         throw new UninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final CountBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
      return mergeFromStream(input, extensionRegistry);
   }
   
   private CountBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
      try {
         Count parsedMessage = null;
         try {
            // CountParser does not use the registry.
            parsedMessage = Count.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException protoException) {
            parsedMessage = (Count) protoException.getUnfinishedMessage();
            throw protoException;
         } finally {
            // Runs on both success and failure. After a parse error, the builder keeps the fields
            // read before it, and the exception still propagates.
            if (parsedMessage != null)
               mergeFrom(parsedMessage);
         }
         return this;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   // Throws a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
