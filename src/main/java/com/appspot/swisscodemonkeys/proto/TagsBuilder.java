/*
 * TagsBuilder holds two optional fields for a Tags message: text is copied to Tags.key under bit
 * 0x1, and label is copied to Tags.value under bit 0x2. flags tracks which of the two were set.
 * mergeFrom(Tags) and buildPartial translate between these names and the bits field of Tags.
 * Stream input is parsed by Tags.PARSER and then merged the same way.
 */
package com.appspot.swisscodemonkeys.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

/**
 * Builder for {@link Tags}.
 */
public final class TagsBuilder extends
      GeneratedMessageLite.Builder<Tags, TagsBuilder>
      implements
      TagsOrBuilder {
   /**
    * Bit 0x1 means text is set and bit 0x2 means label is set. Because the fields are public,
    * direct assignment must also set the matching bit for the built Tags to have that bit set.
    */
   public int flags;
   public Object text = "";
   public Object label = "";
   
   TagsBuilder() {}

   static TagsBuilder create() {
      return new TagsBuilder();
   }

   public final TagsBuilder mergeFrom(Tags other) {
      if (other == Tags.getDefaultInstance())
         return this;
      if ((other.bits & 0x00000001) == 0x00000001) {
         flags |= 0x00000001;
         text = other.key;
      }
      // Each field is merged independently. For example, a Tags with only bit 0x2 overwrites label
      // and keeps text.
      if ((other.bits & 0x00000002) == 0x00000002) {
         flags |= 0x00000002;
         label = other.value;
      }
      return this;
   }
   
   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final Tags getDefaultInstanceForType() {
      return Tags.getDefaultInstance();
   }
   
   private TagsBuilder copyBuilder() {
      // Goes through buildPartial, so only fields whose bits are set reach the copy.
      return new TagsBuilder().mergeFrom(buildPartial());
   }
   
   @Override
   public final TagsBuilder clone() {
      return copyBuilder();
   }
   
   @Override
   public final Tags buildPartial() {
      Tags result = new Tags('\0');
      int from_bitField = flags;
      int to_bitField = 0;
      if ((from_bitField & 0x00000001) == 0x00000001) {
         to_bitField |= 0x00000001;
      }
      // Both values are copied whatever the flags say; only bits decides presence in the result.
      result.key = this.text;
      if ((from_bitField & 0x00000002) == 0x00000002) {
         to_bitField |= 0x00000002;
      }
      result.value = this.label;
      result.bits = to_bitField;
      return result;
   }
   
   public final Tags build() {
      Tags result = buildPartial();
      if (!result.isInitialized()) {
         throw new UninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final TagsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
      return mergeFromStream(input, extensionRegistry);
   }
   
   private TagsBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
      try {
         Tags parsedMessage = null;
         try {
            parsedMessage = Tags.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException protoException) {
            parsedMessage = (Tags) protoException.getUnfinishedMessage();
            throw protoException;
         } finally {
            // Merged in finally, so fields read before a parse error reach the builder before the
            // exception propagates.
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
