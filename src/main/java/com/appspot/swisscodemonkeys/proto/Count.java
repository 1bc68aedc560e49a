package com.appspot.swisscodemonkeys.proto;

import java.io.IOException;

public final class Count extends
      com.google.a.k implements
      CountOrBuilder {
   // Use Count.newBuilder() to construct.
   private Count() {
      super((byte) 0);
   }

   private Count(byte noInit) {
   }

   Count(char unused) {
      this();
   }

   private static final Count defaultInstance;
   public static Count getDefaultInstance() {
      return defaultInstance;
   }

   static {
      defaultInstance = new Count((byte) 0);
      defaultInstance.value = 0L;
   }

   int bitField;
   long value;

   /**
    * Tag 8 is field 1 with varint wire type (1 << 3 | 0); value stays 0 when absent.
    */
   private Count(com.google.a.g input) {
      try {
         value = 0L;
         try {
            // Lets the checked parse exception be caught below.
            if (false) {
               throw (com.google.a.p) null;
            }
            boolean done = false;
            while (!done) {
               int tag = input.a();
               switch (tag) {
                  case 0:
                     done = true;
                     break;
                  default: {
                     if (!input.b(tag)) {
                        done = true;
                     }
                     break;
                  }
                  case 8: {
                     bitField |= 0x00000001;
                     value = input.b();
                     break;
                  }
               }
            }
         } catch (com.google.a.p e) {
            // The partial message travels with the exception so merge callers can keep fields
            // already read.
            e.a = this;
            throw e;
         } catch (IOException e) {
            // Non-parse I/O errors become a parse exception carrying the partial message.
            com.google.a.p protoException = new com.google.a.p(e.getMessage());
            protoException.a = this;
            throw protoException;
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   Count(com.google.a.g input, byte unused) {
      this(input);
   }

   public static com.google.a.x<Count> PARSER = new CountParser();

   // -1 = not yet checked, 1 = initialized.
   private byte memoizedIsInitialized = -1;

   @Override
   public final boolean c() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1)
         return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
   }

   /**
    * Cached after first use; value must not change after size is queried.
    */
   private int memoizedSize = -1;
   @Override
   public final int d() {
      int size = memoizedSize;
      if (size != -1)
         return size;

      size = 0;
      if ((bitField & 0x00000001) == 0x00000001) {
         // A varint long takes one to ten bytes, plus one tag byte; for example value 300 takes 1
         // + 2 = 3 bytes.
         size += com.google.a.h
               .b(1, value);
      }
      memoizedSize = size;
      return size;
   }

   @Override
   public final com.google.a.v g() {
      return newBuilder();
   }

   public static CountBuilder newBuilder() {
      return CountBuilder.create();
   }

   @Override
   protected final Object writeReplace() {
      return super.writeReplace();
   }

   @Override
   public final com.google.a.v f() {
      return newBuilder().mergeFrom(this);
   }

   @Override
   public final void a(com.google.a.h output) throws IOException {
      // Fills the size cache before writing.
      d();
      if ((bitField & 0x00000001) == 0x00000001) {
         output.a(1, value);
      }
   }

   // Throws a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
