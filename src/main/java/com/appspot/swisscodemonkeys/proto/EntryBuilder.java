package com.appspot.swisscodemonkeys.proto;


/**
 * Builder for {@link Tags}.
 */
public final class EntryBuilder extends
      com.google.a.l
      implements
      EntryOrBuilder {
   public int flags;
   public Object text = "";
   public Object label = "";
   
   EntryBuilder() {}

   static EntryBuilder create() {
      return new EntryBuilder();
   }

   /**
    * Copies only the fields whose presence bit is set in other, so absent fields in other never
    * overwrite values already held here. The shared default instance is skipped outright.
    */
   public final EntryBuilder mergeFrom(Tags other) {
      if (other == Tags.getDefaultInstance())
         return this;
      if ((other.bits & 0x00000001) == 0x00000001) {
         flags |= 0x00000001;
         text = other.key;
      }
      if ((other.bits & 0x00000002) == 0x00000002) {
         flags |= 0x00000002;
         label = other.value;
      }
      return this;
   }
   
   @Override
   public final boolean c() {
      return true;
   }
   
   /**
    * Round-trips through buildPartial so the copy carries the same presence bits and field values
    * without touching this builder.
    */
   private EntryBuilder copyBuilder() {
      return new EntryBuilder().mergeFrom(buildPartial());
   }
   
   @Override
   public final Object clone() {
      return copyBuilder();
   }
   @Override
   public final com.google.a.u f() {
      return build();
   }
   
   /**
    * Field values are copied even when their presence bit is clear; only the bits decide what
    * counts as set. Bit 0x1 marks text, 0x2 marks label.
    */
   private Tags buildPartial() {
      Tags result = new Tags('\0');
      int from_bitField = flags;
      int to_bitField = 0;
      if ((from_bitField & 0x00000001) == 0x00000001) {
         to_bitField |= 0x00000001;
      }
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
      if (!result.c()) {
         throw new com.google.a.ac();
      }
      return result;
   }

   @Override
   public final com.google.a.u e() {
      return buildPartial();
   }
   @Override
   public final com.google.a.l b() {
      return copyBuilder();
   }

   @Override
   public final com.google.a.b_2 d() {
      return copyBuilder();
   }

   @Override
   public final com.google.a.b_2 a(com.google.a.g input, com.google.a.j extensionRegistry) {
      return mergeFromStream(input, extensionRegistry);
   }
   
   /**
    * On a parse failure the partially read message carried by the exception is still merged in the
    * finally block before the exception propagates, so fields read before the error are kept.
    */
   private EntryBuilder mergeFromStream(com.google.a.g input, com.google.a.j extensionRegistry) {
      try {
         Tags parsedMessage = null;
         try {
            // Lets the checked parse exception be caught below.
            if (false) {
               throw (com.google.a.p) null;
            }
            parsedMessage = Tags.PARSER.a(input, extensionRegistry);
         } catch (com.google.a.p protoException) {
            parsedMessage = (Tags) protoException.a;
            throw protoException;
         } finally {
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
