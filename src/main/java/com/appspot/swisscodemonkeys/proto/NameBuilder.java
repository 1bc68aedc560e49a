package com.appspot.swisscodemonkeys.proto;


/**
 * Builder for {@link Name}.
 */
public final class NameBuilder extends
      com.google.a.l
      implements
      NameOrBuilder {
   public int bitField;
   public Object text = "";
   
   NameBuilder() {}

   static NameBuilder create() {
      return new NameBuilder();
   }

   /**
    * Only a set text overwrites this builder; the shared default instance is ignored.
    */
   public final NameBuilder mergeFrom(Name other) {
      if (other == Name.getDefaultInstance())
         return this;
      if ((other.bitField & 0x00000001) == 0x00000001) {
         bitField |= 0x00000001;
         text = other.text;
      }
      return this;
   }
   
   @Override
   public final boolean c() {
      return true;
   }
   
   /**
    * Copy goes through buildPartial, so it takes the current text and presence bit.
    */
   private NameBuilder copyBuilder() {
      return new NameBuilder().mergeFrom(buildPartial());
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
    * text is copied regardless of bit 0x1; the bit alone records presence.
    */
   private Name buildPartial() {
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
    * Fields read before a parse error are still merged via the finally block, then the error is
    * rethrown.
    */
   private NameBuilder mergeFromStream(com.google.a.g input, com.google.a.j extensionRegistry) {
      try {
         Name parsedMessage = null;
         try {
            // Lets the checked parse exception be caught below.
            if (false) {
               throw (com.google.a.p) null;
            }
            parsedMessage = Name.PARSER.a(input, extensionRegistry);
         } catch (com.google.a.p protoException) {
            parsedMessage = (Name) protoException.a;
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
