package com.appspot.swisscodemonkeys.proto;

import java.io.IOException;

public final class Name extends
      com.google.a.k implements
      NameOrBuilder {
   // Use Name.newBuilder() to construct.
   private Name() {
      super((byte) 0);
   }

   /**
    * Leaves fields unset; used only for the default instance, whose text is filled in by the
    * static block.
    */
   private Name(byte noInit) {
   }

   Name(char unused) {
      this();
   }

   private static final Name defaultInstance;
   public static Name getDefaultInstance() {
      return defaultInstance;
   }

   static {
      defaultInstance = new Name((byte) 0);
      defaultInstance.text = "";
   }

   int bitField;
   Object text;

   /**
    * Reads tag/value pairs until tag 0 or until skipping an unknown tag reports the end. Tag 10 is
    * field 1 with length-delimited wire type (1 << 3 | 2).
    */
   private Name(com.google.a.g input) {
      try {
         text = "";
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
                  case 10: {
                     bitField |= 0x00000001;
                     text = input.e();
                     break;
                  }
               }
            }
         } catch (com.google.a.p e) {
            // Attaches the partly built message so a builder merging from the stream can keep what
            // was read.
            e.a = this;
            throw e;
         } catch (IOException e) {
            // Any other I/O failure is wrapped so callers see a single parse exception type, still
            // carrying the partial message.
            com.google.a.p protoException = new com.google.a.p(e.getMessage());
            protoException.a = this;
            throw protoException;
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   Name(com.google.a.g input, byte unused) {
      this(input);
   }

   public static com.google.a.x<Name> PARSER = new NameParser();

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
    * Converts a String value to bytes once and caches the result in text, so later size and write
    * calls reuse it.
    */
   private com.google.a.d getTextBytes() {
      Object ref = text;
      if (ref instanceof String) {
         com.google.a.d b = com.google.a.d.a((String) ref);
         text = b;
         return b;
      }
      return (com.google.a.d) ref;
   }

   /**
    * Size is computed once and cached; the message must not change after its first size query.
    */
   private int memoizedSize = -1;
   @Override
   public final int d() {
      int size = memoizedSize;
      if (size != -1)
         return size;

      size = 0;
      if ((bitField & 0x00000001) == 0x00000001) {
         size += com.google.a.h
               .b(1, getTextBytes());
      }
      memoizedSize = size;
      return size;
   }

   @Override
   public final com.google.a.v g() {
      return newBuilder();
   }

   public static NameBuilder newBuilder() {
      return NameBuilder.create();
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
      // Computes sizes first so the cached sizes are in place before writing.
      d();
      if ((bitField & 0x00000001) == 0x00000001) {
         output.a(1, getTextBytes());
      }
   }

   // Throws a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
