/*
 * Holds one user profile as a protobuf lite message with scalar, string, enum, nested-message and
 * repeated fields. Each singular field has a presence bit in bitField0. The stream constructor
 * reads tagged fields into these members, merges a nested message that appears more than once, and
 * collects repeated fields into lists that it seals as unmodifiable at the end. writeTo and
 * getSerializedSize check the same presence bits in field-number order to write and measure the
 * encoding. String fields switch on demand between String and ByteString form and keep whichever
 * form was last needed, while the serialized size and the initialization check are each computed
 * once and memoized.
 */
package com.appspot.swisscodemonkeys.client;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Ratings$UserProfile extends com.google.protobuf.GeneratedMessageLite implements Ratings$UserProfileOrBuilder {
    /**
     * Shared empty instance, created with the no-op constructor. Its fields stay null until the
     * static block below runs initFields.
     */
    private static final Ratings$UserProfile defaultInstance = new Ratings$UserProfile((byte) 0);
    /**
     * Parser behind parseFrom; the request message also uses it to read its field 3.
     */
    public static com.google.protobuf.Parser<Ratings$UserProfile> PARSER = new UserProfileParser();
    /**
     * Field 16, repeated. It starts as the shared empty list and is replaced by an unmodifiable
     * list once parsing adds at least one element.
     */
    public List<Ratings$StoreItem> items;
    public long points;
    /**
     * Holds either a String or a ByteString; getTagline and getTaglineBytes convert between the
     * two and store the converted form back here.
     */
    public Object tagline;
    public long lastActive;
    /**
     * Same String-or-ByteString storage as tagline.
     */
    Object name;
    public Ratings$UserProfile$Gender gender;
    public int level;
    public long id;
    /**
     * Same String-or-ByteString storage as tagline.
     */
    Object location;
    public long joinDate;
    public boolean verified;
    /**
     * Field 15, repeated strings. It stays LazyStringArrayList.EMPTY unless parsing adds at least
     * one element.
     */
    com.google.protobuf.LazyStringList tags;
    /**
     * Tri-state cache for isInitialized: -1 not yet computed, 1 initialized, 0 not initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until getSerializedSize first runs. After that the stored size is returned without
     * reading the fields, so fields must not change after that first call.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Presence bits: 1 name, 2 location, 4 gender, 8 photo, 16 blurbList, 32 tagline, 64 age, 128
     * showEmail, 256 showLocation, 512 level, 1024 lastActive, 2048 verified, 4096 points, 8192
     * joinDate, 16384 id; the two repeated fields have no bit.
     */
    int bitField0;
    public Ratings$Image photo;
    Ratings$BlurbList blurbList;
    public boolean showEmail;
    public boolean showLocation;
    public int age;

    static {
        // Gives the default instance its field values; static initializers run in source order, so
        // this happens after defaultInstance and PARSER are assigned.
        defaultInstance.initFields();
    }

    private Ratings$UserProfile() {
    }

    /**
     * No-op constructor used by defaultInstance, whose fields are filled in afterwards by the
     * static block.
     */
    private Ratings$UserProfile(byte unused) {}

    /**
     * Package-visible way to create a blank instance whose fields keep Java defaults until
     * assigned.
     */
    Ratings$UserProfile(char unused) {
        this();
    }

    /**
     * Reads fields until tag 0 or until skipField returns false. Each tag is the field number
     * shifted left three bits plus the wire type, so 10 = 1<<3 | 2 is length-delimited field 1
     * (name) and 136 = 17<<3 | 0 is varint field 17 (id).
     */
    private Ratings$UserProfile(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        try {
            // Defaults come first, so fields absent from the input keep their default values and
            // their presence bits stay clear.
            initFields();
            int done = 0;
            // marks the repeated fields whose lists were created while parsing
            int mutableBitField = 0;
            while (done == 0) {
                try {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = 1;
                                continue;
                            case 10:
                                this.bitField0 |= 1;
                                this.name = input.readBytes();
                                continue;
                            case 18:
                                this.bitField0 |= 2;
                                this.location = input.readBytes();
                                continue;
                            case 24: {
                                // forNumber returns null for an unknown enum number. The value is
                                // then dropped, bit 4 is not set, and gender keeps its earlier
                                // value.
                                Ratings$UserProfile$Gender value = Ratings$UserProfile$Gender.forNumber(input.readInt32());
                                if (value != null) {
                                    this.bitField0 |= 4;
                                    this.gender = value;
                                }
                                continue;
                            }
                            case 34: {
                                // If photo already appeared in the stream, the new occurrence is
                                // merged into the earlier one instead of replacing it, which is
                                // protobuf's rule for a singular message field seen twice.
                                Ratings$Image$Builder photoBuilder = (this.bitField0 & 8) == 8 ? this.photo.toBuilder() : null;
                                this.photo = input.readMessage(Ratings$Image.PARSER, extensionRegistry);
                                if (photoBuilder != null) {
                                    photoBuilder.mergeFrom(this.photo);
                                    this.photo = photoBuilder.buildPartial();
                                }
                                this.bitField0 |= 8;
                                continue;
                            }
                            case 42: {
                                // Same merge-on-repeat rule as photo, tracked with bit 16.
                                Ratings$BlurbList$Builder blurbListBuilder = (this.bitField0 & 16) == 16 ? this.blurbList.toBuilder() : null;
                                this.blurbList = input.readMessage(Ratings$BlurbList.PARSER, extensionRegistry);
                                if (blurbListBuilder != null) {
                                    blurbListBuilder.mergeFrom(this.blurbList);
                                    this.blurbList = blurbListBuilder.buildPartial();
                                }
                                this.bitField0 |= 16;
                                continue;
                            }
                            case 50:
                                this.bitField0 |= 32;
                                this.tagline = input.readBytes();
                                continue;
                            case 56:
                                this.bitField0 |= 64;
                                this.age = input.readInt32();
                                continue;
                            case 64:
                                this.bitField0 |= 128;
                                this.showEmail = input.readBool();
                                continue;
                            case 72:
                                this.bitField0 |= 256;
                                this.showLocation = input.readBool();
                                continue;
                            case 80:
                                this.bitField0 |= 512;
                                this.level = input.readInt32();
                                continue;
                            case 88:
                                this.bitField0 |= 1024;
                                this.lastActive = input.readInt64();
                                continue;
                            case 96:
                                this.bitField0 |= 2048;
                                this.verified = input.readBool();
                                continue;
                            case 104:
                                this.bitField0 |= 4096;
                                this.points = input.readInt64();
                                continue;
                            case 112:
                                this.bitField0 |= 8192;
                                this.joinDate = input.readInt64();
                                continue;
                            case 122:
                                // The list is created only on the first element, because
                                // initFields left the shared EMPTY list, which cannot be added to.
                                // Bit 16384 here lives in mutableBitField, not bitField0, so it
                                // does not clash with id's presence bit.
                                if ((mutableBitField & 16384) != 16384) {
                                    this.tags = new com.google.protobuf.LazyStringArrayList();
                                    mutableBitField |= 16384;
                                }
                                this.tags.add(input.readBytes());
                                continue;
                            case 130:
                                // Same first-element allocation for items, tracked with bit 32768.
                                if ((mutableBitField & 32768) != 32768) {
                                    this.items = new ArrayList<>();
                                    mutableBitField |= 32768;
                                }
                                this.items.add(input.readMessage(Ratings$StoreItem.PARSER, extensionRegistry));
                                continue;
                            case 136:
                                // id is field 17 but uses presence bit 16384, the next bit after
                                // joinDate's 8192.
                                this.bitField0 |= 16384;
                                this.id = input.readInt64();
                                continue;
                            default:
                                // Unknown fields are skipped and discarded, so they are not
                                // written out again.
                                if (!input.skipField(tag)) {
                                    done = 1;
                                }
                                continue;
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Attaches the fields read so far so that callers can recover a partial
                        // message.
                        e.setUnfinishedMessage(this);
                        throw e;
                    } catch (IOException e) {
                        // Any other I/O failure is rewrapped as a protocol error carrying the
                        // partial message.
                        com.google.protobuf.InvalidProtocolBufferException parseException = new com.google.protobuf.InvalidProtocolBufferException(e.getMessage());
                        parseException.setUnfinishedMessage(this);
                        throw parseException;
                    }
                } catch (Throwable thrown) {
                    // Lists are sealed even on failure, so the partial message attached to the
                    // exception cannot be changed through them.
                    if ((mutableBitField & 16384) == 16384) {
                        this.tags = new com.google.protobuf.UnmodifiableLazyStringList(this.tags);
                    }
                    if ((mutableBitField & 32768) == 32768) {
                        this.items = Collections.unmodifiableList(this.items);
                    }
                    throw thrown;
                }
            }
            // On a normal end, only the lists allocated during parsing are sealed; the others are
            // still the immutable empty defaults.
            if ((mutableBitField & 16384) == 16384) {
                this.tags = new com.google.protobuf.UnmodifiableLazyStringList(this.tags);
            }
            if ((mutableBitField & 32768) == 32768) {
                this.items = Collections.unmodifiableList(this.items);
            }
        } catch (Throwable thrown) {
            // Lets the checked parse exception escape a constructor that declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Package-visible route to the private parsing constructor; the byte argument only selects
     * this overload.
     */
    Ratings$UserProfile(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry, byte unused) {
        this(input, extensionRegistry);
    }

    /**
     * Copies every present field of profile into a fresh builder; the request builder uses this to
     * merge two profiles.
     */
    public static Ratings$UserProfile$Builder newBuilder(Ratings$UserProfile profile) {
        return newBuilder().mergeFrom(profile);
    }

    public static Ratings$UserProfile getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Ratings$UserProfile getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Delegates to PARSER, so malformed bytes surface as InvalidProtocolBufferException.
     */
    public static Ratings$UserProfile parseFrom(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(bytes);
    }

    /**
     * Converts a String name to UTF-8 once and stores the ByteString in its place, so later size
     * and write calls skip the encoding.
     */
    private com.google.protobuf.ByteString getNameBytes() {
        Object ref = this.name;
        if (!(ref instanceof String)) {
            return (com.google.protobuf.ByteString) ref;
        }
        com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        this.name = bytes;
        return bytes;
    }

    /**
     * Same convert-and-store step for location.
     */
    private com.google.protobuf.ByteString getLocationBytes() {
        Object ref = this.location;
        if (!(ref instanceof String)) {
            return (com.google.protobuf.ByteString) ref;
        }
        com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        this.location = bytes;
        return bytes;
    }

    /**
     * Same convert-and-store step for tagline.
     */
    private com.google.protobuf.ByteString getTaglineBytes() {
        Object ref = this.tagline;
        if (!(ref instanceof String)) {
            return (com.google.protobuf.ByteString) ref;
        }
        com.google.protobuf.ByteString bytes = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        this.tagline = bytes;
        return bytes;
    }

    /**
     * Sets each field to its default: empty strings, gender MALE, the nested types' default
     * instances, zeros and false, and shared empty lists. Presence bits are not touched.
     */
    private void initFields() {
        this.name = "";
        this.location = "";
        this.gender = Ratings$UserProfile$Gender.MALE;
        this.photo = Ratings$Image.getDefaultInstance();
        this.blurbList = Ratings$BlurbList.getDefaultInstance();
        this.tagline = "";
        this.age = 0;
        this.showEmail = false;
        this.showLocation = false;
        this.level = 0;
        this.lastActive = 0;
        this.verified = false;
        this.points = 0;
        this.joinDate = 0;
        this.id = 0;
        this.tags = com.google.protobuf.LazyStringArrayList.EMPTY;
        this.items = Collections.emptyList();
    }

    public static Ratings$UserProfile$Builder newBuilder() {
        return Ratings$UserProfile$Builder.create();
    }

    @Override
    public final void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        int i = 0;
        // Fills the memoized sizes of this message and, through computeMessageSize, of its nested
        // messages before their length prefixes are written.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            output.writeBytes(1, getNameBytes());
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeBytes(2, getLocationBytes());
        }
        if ((this.bitField0 & 4) == 4) {
            output.writeEnum(3, this.gender.value);
        }
        if ((this.bitField0 & 8) == 8) {
            output.writeMessage(4, this.photo);
        }
        if ((this.bitField0 & 16) == 16) {
            output.writeMessage(5, this.blurbList);
        }
        if ((this.bitField0 & 32) == 32) {
            output.writeBytes(6, getTaglineBytes());
        }
        if ((this.bitField0 & 64) == 64) {
            output.writeInt32(7, this.age);
        }
        if ((this.bitField0 & 128) == 128) {
            output.writeBool(8, this.showEmail);
        }
        if ((this.bitField0 & 256) == 256) {
            output.writeBool(9, this.showLocation);
        }
        if ((this.bitField0 & 512) == 512) {
            output.writeInt32(10, this.level);
        }
        if ((this.bitField0 & 1024) == 1024) {
            output.writeInt64(11, this.lastActive);
        }
        if ((this.bitField0 & 2048) == 2048) {
            output.writeBool(12, this.verified);
        }
        if ((this.bitField0 & 4096) == 4096) {
            output.writeInt64(13, this.points);
        }
        if ((this.bitField0 & 8192) == 8192) {
            output.writeInt64(14, this.joinDate);
        }
        // Repeated fields have no presence bit. Each element is written with its own tag, and an
        // empty list writes nothing.
        for (int index = 0; index < this.tags.size(); index++) {
            output.writeBytes(15, this.tags.getByteString(index));
        }
        while (i < this.items.size()) {
            output.writeMessage(16, this.items.get(i));
            i++;
        }
        // Written last because 17 is the highest field number, which keeps the output in
        // field-number order.
        if ((this.bitField0 & 16384) == 16384) {
            output.writeInt64(17, this.id);
        }
    }

    public final boolean hasName() {
        return (this.bitField0 & 1) == 1;
    }

    /**
     * Only blurbList affects the result: the message counts as initialized when blurbList is
     * absent or is itself initialized. The answer is cached in memoizedIsInitialized.
     */
    @Override
    public final boolean isInitialized() {
        boolean initialized = true;
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != (byte) -1) {
            if (isInitialized != 1) {
                initialized = false;
            }
            return initialized;
        } else if (!hasBlurbList() || blurbList.isInitialized()) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        } else {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
    }

    @Override
    public final int getSerializedSize() {
        int total;
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // Each present field adds its tag size plus its payload size; for example, a name of "abc"
        // costs 1 tag byte, 1 length byte and 3 data bytes, 5 in all.
        size = (this.bitField0 & 1) == 1 ? com.google.protobuf.CodedOutputStream.computeBytesSize(1, getNameBytes()) + 0 : 0;
        if ((this.bitField0 & 2) == 2) {
            size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getLocationBytes());
        }
        if ((this.bitField0 & 4) == 4) {
            size += com.google.protobuf.CodedOutputStream.computeEnumSize(3, this.gender.value);
        }
        if ((this.bitField0 & 8) == 8) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, this.photo);
        }
        if ((this.bitField0 & 16) == 16) {
            size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, this.blurbList);
        }
        if ((this.bitField0 & 32) == 32) {
            size += com.google.protobuf.CodedOutputStream.computeBytesSize(6, getTaglineBytes());
        }
        if ((this.bitField0 & 64) == 64) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(7, this.age);
        }
        if ((this.bitField0 & 128) == 128) {
            // A bool always encodes as one varint byte, so its size is the tag size plus 1; field
            // 8's tag 64 fits in one byte, giving 2.
            size += com.google.protobuf.CodedOutputStream.computeTagSize(8) + 1;
        }
        if ((this.bitField0 & 256) == 256) {
            size += com.google.protobuf.CodedOutputStream.computeTagSize(9) + 1;
        }
        if ((this.bitField0 & 512) == 512) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(10, this.level);
        }
        if ((this.bitField0 & 1024) == 1024) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(11, this.lastActive);
        }
        if ((this.bitField0 & 2048) == 2048) {
            size += com.google.protobuf.CodedOutputStream.computeTagSize(12) + 1;
        }
        if ((this.bitField0 & 4096) == 4096) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(13, this.points);
        }
        if ((this.bitField0 & 8192) == 8192) {
            size += com.google.protobuf.CodedOutputStream.computeInt64Size(14, this.joinDate);
        }
        // Tags are first measured without their field tags and then charged one tag byte each,
        // since field 15's tag 122 is below 128; two tags "ab" and "c" give (1+2) + (1+1) + 2 = 7.
        int tagsSize = 0;
        for (int i = 0; i < this.tags.size(); i++) {
            tagsSize += com.google.protobuf.CodedOutputStream.computeBytesSizeNoTag(this.tags.getByteString(i));
        }
        total = (size + tagsSize) + (this.tags.size() * 1);
        // Field 16's tag 130 needs two bytes, so each item goes through computeMessageSize, which
        // counts the tag, the length prefix and the body.
        for (int i = 0; i < this.items.size(); i++) {
            total += com.google.protobuf.CodedOutputStream.computeMessageSize(16, this.items.get(i));
        }
        if ((this.bitField0 & 16384) == 16384) {
            total += com.google.protobuf.CodedOutputStream.computeInt64Size(17, this.id);
        }
        this.memoizedSerializedSize = total;
        return total;
    }

    /**
     * Decodes a ByteString value on demand and stores the String only when the bytes are valid
     * UTF-8. Invalid bytes are kept as they are, so writing reproduces them exactly, while each
     * call returns a decoding with replacement characters.
     */
    public final String getName() {
        Object ref = this.name;
        if (ref instanceof String) {
            return (String) ref;
        }
        com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString) ref;
        String value = bytes.toStringUtf8();
        if (bytes.isValidUtf8()) {
            this.name = value;
        }
        return value;
    }

    @Override
    public final Ratings$UserProfile$Builder newBuilderForType() {
        return newBuilder();
    }

    public final boolean hasLocation() {
        return (this.bitField0 & 2) == 2;
    }

    /**
     * Same on-demand decoding as getName.
     */
    public final String getLocation() {
        Object ref = this.location;
        if (ref instanceof String) {
            return (String) ref;
        }
        com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString) ref;
        String value = bytes.toStringUtf8();
        if (bytes.isValidUtf8()) {
            this.location = value;
        }
        return value;
    }

    public final String getTagline() {
        Object ref = this.tagline;
        if (ref instanceof String) {
            return (String) ref;
        }
        com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString) ref;
        String value = bytes.toStringUtf8();
        if (bytes.isValidUtf8()) {
            this.tagline = value;
        }
        return value;
    }

    public final boolean hasGender() {
        return (this.bitField0 & 4) == 4;
    }

    public final boolean hasPhoto() {
        return (this.bitField0 & 8) == 8;
    }

    public final boolean hasBlurbList() {
        return (this.bitField0 & 16) == 16;
    }

    public final boolean hasTagline() {
        return (this.bitField0 & 32) == 32;
    }

    public final boolean hasLevel() {
        return (this.bitField0 & 512) == 512;
    }

    public final boolean hasLastActive() {
        return (this.bitField0 & 1024) == 1024;
    }

    public final boolean hasVerified() {
        return (this.bitField0 & 2048) == 2048;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    /**
     * Copies this message's present fields into a new builder; this message is left unchanged.
     */
    public final Ratings$UserProfile$Builder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    /**
     * Java serialization is delegated to the protobuf base class's replacement form.
     */
    @Override
    protected final Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T erases to Throwable, so no cast check happens and the original exception
        // propagates unchanged. The return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
