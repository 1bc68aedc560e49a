package com.appspot.swisscodemonkeys.proto;


/**
 * Builder for {@link Count}.
 */
public final class CountBuilder extends
      com.google.a.l
      implements
      CountOrBuilder {
   private int bitField;
   private long value;
   
   CountBuilder() {}

   static CountBuilder create() {
      return new CountBuilder();
   }

   /**
    * Marks the field present even when value is 0, so an explicit 0 is still written.
    */
   public final CountBuilder setSid(long value) {
      this.bitField |= 0x00000001;
      this.value = value;
      return this;
   }

   /**
    * Routes through setSid, so a present value in other also sets this builder's bit.
    */
   public final CountBuilder mergeFrom(Count other) {
      if (other == Count.getDefaultInstance())
         return this;
      if ((other.bitField & 0x00000001) == 0x00000001) {
         setSid(other.value);
      }
      return this;
   }
   
   @Override
   public final boolean c() {
      return true;
   }
   
   private CountBuilder copyBuilder() {
      return new CountBuilder().mergeFrom(buildPartial());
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
    * value is always copied; presence is carried only by the bit.
    */
   private Count buildPartial() {
      Count result = new Count('\0');
      int from_bitField = bitField;
      int to_bitField = 0;
      if ((from_bitField & 0x00000001) == 0x00000001) {
         to_bitField |= 0x00000001;
      }
      result.value = this.value;
      result.bitField = to_bitField;
      return result;
   }
   
   public final Count build() {
      Count result = buildPartial();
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
    * A partial Count from a failed parse is merged in the finally block before the error is
    * rethrown.
    */
   private CountBuilder mergeFromStream(com.google.a.g input, com.google.a.j extensionRegistry) {
      try {
         Count parsedMessage = null;
         try {
            // Lets the checked parse exception be caught below.
            if (false) {
               throw (com.google.a.p) null;
            }
            parsedMessage = Count.PARSER.a(input, extensionRegistry);
         } catch (com.google.a.p protoException) {
            parsedMessage = (Count) protoException.a;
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
