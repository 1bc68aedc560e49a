/*
 * NameBuilder collects the text field and its presence bit for a Name, in public fields that
 * callers may set directly or through mergeFrom. buildPartial hands the same text object to a new
 * Name; String and ByteString are both immutable. Stream input is parsed by Name.PARSER and merged
 * with mergeFrom(Name).
 */
package com.appspot.swisscodemonkeys.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

/**
 * Builder for {@link Name}.
 */
public final class NameBuilder extends
      GeneratedMessageLite.Builder<Name, NameBuilder>
      implements
      NameOrBuilder {
   /**
    * Bit 0x1 marks text as present. If text is assigned without this bit, the built Name does not
    * size or write the field.
    */
   public int bitField;
   public Object text = "";
   
   NameBuilder() {}

   static NameBuilder create() {
      return new NameBuilder();
   }

   public final NameBuilder mergeFrom(Name other) {
      if (other == Name.getDefaultInstance())
         return this;
      if ((other.bitField & 0x00000001) == 0x00000001) {
         bitField |= 0x00000001;
         // Takes the other message's object as it is, whether a String or a ByteString.
         text = other.text;
      }
      return this;
   }
   
   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final Name getDefaultInstanceForType() {
      return Name.getDefaultInstance();
   }
   
   private NameBuilder copyBuilder() {
      // Round-trips through a built Name, so text is carried over only when its bit is set.
      return new NameBuilder().mergeFrom(buildPartial());
   }
   
   @Override
   public final NameBuilder clone() {
      return copyBuilder();
   }
   
   @Override
   public final Name buildPartial() {
      Name result = new Name('\0');
      int from_bitField = bitField;
      int to_bitField = 0;
      if ((from_bitField & 0x00000001) == 0x00000001) {
         to_bitField |= 0x00000001;
      }
      result.text = this.text;
      result.bitField = to_bitField;
      return result;
   }
   
   public final Name build() {
      Name result = buildPartial();
      // Name.isInitialized always returns true, so this never throws.
      if (!result.isInitialized()) {
         throw new UninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final NameBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
      return mergeFromStream(input, extensionRegistry);
   }
   
   private NameBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
      try {
         Name parsedMessage = null;
         try {
            parsedMessage = Name.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException protoException) {
            parsedMessage = (Name) protoException.getUnfinishedMessage();
            throw protoException;
         } finally {
            // Placed in finally so that a partial Name from a failed parse is still merged before
            // the exception leaves.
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
