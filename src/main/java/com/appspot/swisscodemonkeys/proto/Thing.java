/*
 * Thing is an immutable protobuf-lite message with three optional text fields 1 to 3 (title,
 * subtitle, summary) and an optional embedded Record in field 4. Each field is flagged by one bit
 * of bitField, from 0x1 to 0x8. The text fields hold either a String or a ByteString: the parsing
 * constructor stores raw bytes, the String getters decode and cache a String, and the private byte
 * getters encode and cache bytes for getSerializedSize and writeTo. getSerializedSize caches its
 * result on first use and writeTo calls it first, so field values must be settled before the
 * message is sized or written.
 */
package com.appspot.swisscodemonkeys.proto;

import java.io.IOException;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

public final class Thing extends
      GeneratedMessageLite
      implements ThingOrBuilder {
   // Use Thing.newBuilder() to construct.
   private Thing() {
   }
   
   private Thing(byte noInit) {}

   /**
    * Skips initFields, so the three text fields and section stay null until the caller assigns
    * them.
    */
   Thing(char unused) {
      this();
   }
   
   private static final Thing defaultInstance;
   public static Thing getDefaultInstance() {
      return defaultInstance;
   }

   @Override
   public final Thing getDefaultInstanceForType() {
      return defaultInstance;
   }
   
   static {
      defaultInstance = new Thing((byte) 0);
      // The defaults are empty strings and the default Record with no bits set. The default
      // instance therefore writes nothing, and getSection on it returns a Record rather than null.
      defaultInstance.initFields();
   }
   
   int bitField;
   public Object title;
   public Object subtitle;
   public Object summary;
   public Record section;
   
   private Thing(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
      try {
         // Fields start at their defaults, so fields absent from the stream read back as empty
         // strings and the default Record.
         initFields();
         try {
            boolean done = false;
            while (!done) {
               int tag = input.readTag();
               switch (tag) {
                  case 0:
                     done = true;
                     break;
                  default: {
                     // Unknown fields are skipped and not kept. A false return (an end-group tag)
                     // stops the loop.
                     if (!input.skipField(tag)) {
                        done = true;
                     }
                     break;
                  }
                  // Tags 10, 18, 26 and 34 are fields 1 to 4 with length-delimited wire type; for
                  // example, 26 = 3 << 3 | 2.
                  case 10: {
                     bitField |= 0x00000001;
                     title = input.readBytes();
                     break;
                  }
                  case 18: {
                     bitField |= 0x00000002;
                     subtitle = input.readBytes();
                     break;
                  }
                  case 26: {
                     bitField |= 0x00000004;
                     summary = input.readBytes();
                     break;
                  }
                  case 34: {
                     RecordBuilder subBuilder = null;
                     // A second occurrence of field 4 is merged into the earlier Record instead of
                     // replacing it, as the protobuf wire format defines for embedded messages.
                     if ((bitField & 0x00000008) == 0x00000008) {
                        subBuilder = section.toBuilder();
                     }
                     // The extension registry is used only here, for the nested Record parse.
                     section = input.readMessage(Record.PARSER, extensionRegistry);
                     if (subBuilder != null) {
                        subBuilder.mergeFrom(section);
                        section = subBuilder.build();
                     }
                     bitField |= 0x00000008;
                     break;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // The partly filled Thing goes with the exception, so a caller can recover the fields
            // read so far.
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

   Thing(CodedInputStream input, ExtensionRegistryLite extensionRegistry, byte unused) {
      this(input, extensionRegistry);
   }
   
   public static Parser<Thing> PARSER =
         new ThingParser();
   
   @Override
   public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) {
         return isInitialized == 1;
      }
      
      memoizedIsInitialized = 1;
      return true;
   }
   
   private ByteString getTitleBytes() {
      Object ref = title;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String) ref);
         title = b;
         return b;
      } else {
         return (ByteString) ref;
      }
   }
   
   private ByteString getSubtitleBytes() {
      Object ref = subtitle;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String) ref);
         subtitle = b;
         return b;
      } else {
         return (ByteString) ref;
      }
   }
   
   private ByteString getSummaryBytes() {
      Object ref = summary;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String) ref);
         summary = b;
         return b;
      } else {
         return (ByteString) ref;
      }
   }
   
   /**
    * True once field 1 was parsed or bit 0x1 was set. An empty title read from the stream still
    * counts as present.
    */
   public final boolean hasTitle() {
      return ((bitField & 0x00000001) == 0x00000001);
   }

   /**
    * The account id. Bytes read from input are decoded once and kept as a String when valid
    * UTF-8.
    */
   public final String getTitle() {
      Object ref = title;
      if (ref instanceof String) {
         return (String) ref;
      }
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      // Invalid UTF-8 keeps the ByteString. Each call then decodes again and returns a string with
      // replacement characters, while the original bytes stay intact for writing.
      if (bs.isValidUtf8()) {
         title = s;
      }
      return s;
   }

   /**
    * The signature for the insecure (http) client.
    */
   public final String getSubtitle() {
      Object ref = subtitle;
      if (ref instanceof String) {
         return (String) ref;
      }
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      // Same caching rule as for title: the String replaces the bytes only when they are valid
      // UTF-8.
      if (bs.isValidUtf8()) {
         subtitle = s;
      }
      return s;
   }

   /**
    * The signature for the secure (https) client.
    */
   public final String getSummary() {
      Object ref = summary;
      if (ref instanceof String) {
         return (String) ref;
      }
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
         summary = s;
      }
      return s;
   }

   /**
    * The account status.
    */
   public final Record getSection() {
      // Returns the default Record, not null, when field 4 was absent from the stream and for the
      // default instance.
      return section;
   }
   
   private void initFields() {
      title = "";
      subtitle = "";
      summary = "";
      section = Record.getDefaultInstance();
   }
   
   public static ThingBuilder newBuilder() {
      return ThingBuilder.create();
   }
   
   @Override
   public final MessageLite.Builder newBuilderForType() {
      return newBuilder();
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
      // Sizing first also converts any String text fields to ByteString through the byte getters,
      // so the writes below reuse those encodings.
      getSerializedSize();
      if ((bitField & 0x00000001) == 0x00000001) {
         output.writeBytes(1, getTitleBytes());
      }
      if ((bitField & 0x00000002) == 0x00000002) {
         output.writeBytes(2, getSubtitleBytes());
      }
      if ((bitField & 0x00000004) == 0x00000004) {
         output.writeBytes(3, getSummaryBytes());
      }
      if ((bitField & 0x00000008) == 0x00000008) {
         output.writeMessage(4, section);
      }
   }
   
   // -1 = not yet checked, 1 = initialized.
   private byte memoizedIsInitialized = -1;
   
   private int memoizedSize = -1;
   @Override
   public final int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1)
         return size;
      
      size = 0;
      // Example: title "ab" with only bit 0x1 set gives 1 tag + 1 length + 2 data bytes = 4.
      // Adding a section whose own size is 3 adds 1 + 1 + 3 = 5, for a total of 9.
      if ((bitField & 0x00000001) == 0x00000001) {
         size += CodedOutputStream
               .computeBytesSize(1, getTitleBytes());
      }
      if ((bitField & 0x00000002) == 0x00000002) {
         size += CodedOutputStream
               .computeBytesSize(2, getSubtitleBytes());
      }
      if ((bitField & 0x00000004) == 0x00000004) {
         size += CodedOutputStream
               .computeBytesSize(3, getSummaryBytes());
      }
      if ((bitField & 0x00000008) == 0x00000008) {
         size += CodedOutputStream
               .computeMessageSize(4, section);
      }
      memoizedSize = size;
      return size;
   }

   // Throws a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
