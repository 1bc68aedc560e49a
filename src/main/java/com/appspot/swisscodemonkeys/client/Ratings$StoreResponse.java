/*
 * Represents a store response as a protobuf-lite message. Its private constructor reads it from a
 * coded input stream, writeTo writes it, and Ratings$StoreResponse$Builder builds or edits it. A
 * presence bit field records which singular fields were set, and only those fields are sized and
 * written; the two lists are written whenever they are non-empty. Text fields hold either a String
 * or a ByteString and convert lazily in whichever direction a caller needs, caching the result.
 */
package com.appspot.swisscodemonkeys.client;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Ratings$StoreResponse extends com.google.protobuf.GeneratedMessageLite implements Ratings$StoreResponseOrBuilder {
    public static com.google.protobuf.Parser<Ratings$StoreResponse> PARSER = new StoreResponseParser();
    private static final Ratings$StoreResponse DEFAULT_INSTANCE;
    public int balance;
    public boolean chargeable;
    public boolean finished;
    public Ratings$StoreResponse$BuyFailedReason failedReason;
    public List<Ratings$StoreItem> items;
    public Object message;
    public List<Ratings$StoreTransaction> transactions;
    public Ratings$UserItems userItems;
    /**
     * Message bit layout: 0x1 balance, 0x2 success, 0x4 failedReason, 0x8 message, 0x10 reference,
     * 0x20 userItems, 0x40 chargeable, 0x80 finished; the lists have no bit.
     */
    int bitField0;
    Object reference;
    public boolean success;
    /**
     * Both caches use -1 to mean not yet computed.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;

    static {
        // The shared empty instance, which the builder's mergeFrom recognizes by identity so it
        // can skip merging defaults.
        DEFAULT_INSTANCE = new Ratings$StoreResponse((byte) 0);
        // initFields is needed because the byte constructor leaves every field at its Java
        // default, including null lists.
        DEFAULT_INSTANCE.initFields();
    }

    private Ratings$StoreResponse() {
    }

    /**
     * The byte and char constructors differ only in signature: the byte one serves the default
     * instance, and the char one serves the builder's buildPartial, which then assigns every field
     * itself.
     */
    private Ratings$StoreResponse(byte ignored) {
    }

    Ratings$StoreResponse(char ignored) {
        this();
    }

    /**
     * Reads tags until tag 0 (end of input) or until skipField reports an end-group tag. Each tag
     * is the field number shifted left three bits plus the wire type, so 10 is field 1
     * length-delimited and 16 is field 2 varint.
     */
    private Ratings$StoreResponse(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) {
        try {
            initFields();
            boolean done = false;
            // Bits 0x1 and 0x10 mark lists created during this parse; those lists must be wrapped
            // unmodifiable when parsing ends, whether it ends normally or by exception.
            int mutableBits = 0;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                // The first item replaces the shared empty list from initFields
                                // with a fresh ArrayList.
                                if ((mutableBits & 0x1) != 1) {
                                    this.items = new ArrayList<>();
                                    mutableBits |= 0x1;
                                }
                                this.items.add(input.readMessage(Ratings$StoreItem.PARSER, registry));
                                break;
                            case 16:
                                this.bitField0 |= 1;
                                // Balance is read as an unsigned varint into a signed int.
                                this.balance = input.readUInt32();
                                break;
                            case 24:
                                this.bitField0 |= 2;
                                this.success = input.readBool();
                                break;
                            case 32: {
                                // An enum number that valueOf does not know maps to null; the
                                // value is then dropped and the field stays unset.
                                Ratings$StoreResponse$BuyFailedReason reason = Ratings$StoreResponse$BuyFailedReason.valueOf(input.readEnum());
                                if (reason != null) {
                                    this.bitField0 |= 4;
                                    this.failedReason = reason;
                                }
                                break;
                            }
                            case 42:
                                if ((mutableBits & 0x10) != 16) {
                                    this.transactions = new ArrayList<>();
                                    mutableBits |= 0x10;
                                }
                                this.transactions.add(input.readMessage(Ratings$StoreTransaction.PARSER, registry));
                                break;
                            case 50:
                                this.bitField0 |= 8;
                                // Text is kept as raw bytes here and decoded only when getMessage
                                // is called.
                                this.message = input.readBytes();
                                break;
                            case 58:
                                this.bitField0 |= 16;
                                this.reference = input.readBytes();
                                break;
                            case 66: {
                                // If userItems appeared earlier in the stream, the new occurrence
                                // is merged into the earlier one instead of replacing it, which is
                                // the protobuf rule for a singular message field seen twice.
                                Ratings$UserItems$Builder userItemsBuilder = null;
                                if ((this.bitField0 & 0x20) == 32)
                                    userItemsBuilder = Ratings$UserItems.newBuilder(this.userItems);
                                this.userItems = input.readMessage(Ratings$UserItems.PARSER, registry);
                                if (userItemsBuilder != null) {
                                    userItemsBuilder.mergeFrom(this.userItems);
                                    this.userItems = userItemsBuilder.buildPartial();
                                }
                                this.bitField0 |= 32;
                                break;
                            }
                            case 72:
                                this.bitField0 |= 64;
                                this.chargeable = input.readBool();
                                break;
                            case 80:
                                this.bitField0 |= 128;
                                this.finished = input.readBool();
                                break;
                            default:
                                // Unrecognized fields are skipped, not stored, so they are lost
                                // when this message is written again.
                                if (!input.skipField(tag))
                                    done = true;
                                break;
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Attaches the fields read so far, so the builder can merge them before
                        // the exception propagates; plain I/O errors are wrapped the same way.
                        e.setUnfinishedMessage(this);
                        throw e;
                    } catch (IOException e) {
                        com.google.protobuf.InvalidProtocolBufferException wrapped = new com.google.protobuf.InvalidProtocolBufferException(e.getMessage());
                        wrapped.setUnfinishedMessage(this);
                        throw wrapped;
                    }
                } catch (Throwable t) {
                    // Lists are frozen even on failure, because the unfinished message escapes
                    // through the exception.
                    if ((mutableBits & 0x1) == 1)
                        this.items = Collections.unmodifiableList(this.items);
                    if ((mutableBits & 0x10) == 16)
                        this.transactions = Collections.unmodifiableList(this.transactions);
                    throw t;
                }
            }

            if ((mutableBits & 0x1) == 1)
                this.items = Collections.unmodifiableList(this.items);
            if ((mutableBits & 0x10) == 16)
                this.transactions = Collections.unmodifiableList(this.transactions);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    Ratings$StoreResponse(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry, byte ignored) {
        this(input, registry);
    }

    public static Ratings$StoreResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Ratings$StoreResponse getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Converts the String form to UTF-8 bytes once and caches the bytes in the field for later
     * size and write calls.
     */
    private com.google.protobuf.ByteString getMessageBytes() {
        com.google.protobuf.ByteString bytes;
        Object value = this.message;
        if ((value instanceof String)) {
            bytes = com.google.protobuf.ByteString.copyFromUtf8((String) value);
            this.message = bytes;
        } else {
            bytes = (com.google.protobuf.ByteString) value;
        }
        return bytes;
    }

    private com.google.protobuf.ByteString getReferenceBytes() {
        com.google.protobuf.ByteString bytes;
        Object value = this.reference;
        if ((value instanceof String)) {
            bytes = com.google.protobuf.ByteString.copyFromUtf8((String) value);
            this.reference = bytes;
        } else {
            bytes = (com.google.protobuf.ByteString) value;
        }
        return bytes;
    }

    /**
     * These defaults match the builder constructor; failedReason holds the first constant even
     * when it is unset.
     */
    private void initFields() {
        this.items = Collections.emptyList();
        this.balance = 0;
        this.success = false;
        this.failedReason = Ratings$StoreResponse$BuyFailedReason.NOT_ENOUGH_CREDITS;
        this.transactions = Collections.emptyList();
        this.message = "";
        this.reference = "";
        this.userItems = Ratings$UserItems.getDefaultInstance();
        this.chargeable = false;
        this.finished = false;
    }

    public static Ratings$StoreResponse$Builder newBuilder() {
        return new Ratings$StoreResponse$Builder();
    }

    /**
     * Calls getSerializedSize() first to fill cached sizes of nested messages before writing. Fields go out in
     * number order, and only set ones.
     */
    @Override
    public final void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        getSerializedSize();
        for (int i = 0; i < this.items.size(); i++)
            output.writeMessage(1, this.items.get(i));
        if ((0x1 & this.bitField0) == 1)
            output.writeInt32(2, this.balance);
        if ((0x2 & this.bitField0) == 2)
            output.writeBool(3, this.success);
        // Writes the enum's wire number stored in the constant.
        if ((0x4 & this.bitField0) == 4)
            output.writeEnum(4, this.failedReason.value);
        for (int j = 0; j < this.transactions.size(); j++)
            output.writeMessage(5, this.transactions.get(j));
        if ((0x8 & this.bitField0) == 8)
            output.writeBytes(6, getMessageBytes());
        if ((0x10 & this.bitField0) == 16)
            output.writeBytes(7, getReferenceBytes());
        if ((0x20 & this.bitField0) == 32)
            output.writeMessage(8, this.userItems);
        if ((0x40 & this.bitField0) == 64)
            output.writeBool(9, this.chargeable);
        if ((0x80 & this.bitField0) == 128)
            output.writeBool(10, this.finished);
    }

    /**
     * Presence checks read the message bit layout; the builder's mergeFrom uses them for some
     * fields and tests the other bits directly.
     */
    public final boolean hasBalance() {
        return (0x1 & this.bitField0) == 1;
    }

    @Override
    public final boolean isInitialized() {
        // No field is checked, so the first call records 1 and every call returns true.
        boolean initialized = true;
        byte state = this.memoizedIsInitialized;
        if (state != -1) {
            if (state != 1)
                initialized = false;
        } else
            this.memoizedIsInitialized = 1;
        return initialized;
    }

    @Override
    public final int getSerializedSize() {
        int size;
        if (this.memoizedSerializedSize != -1)
            size = this.memoizedSerializedSize;
        else {
            size = 0;
            for (int i = 0; i < this.items.size(); i++)
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, this.items.get(i));
            if ((0x1 & this.bitField0) == 1)
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, this.balance);
            // A bool is its tag plus one byte; field 3 has a one-byte tag, so it adds 2.
            if ((0x2 & this.bitField0) == 2)
                size += 1 + com.google.protobuf.CodedOutputStream.computeTagSize(3);
            if ((0x4 & this.bitField0) == 4)
                size += com.google.protobuf.CodedOutputStream.computeEnumSize(4, this.failedReason.value);
            for (int i = 0; i < this.transactions.size(); i++)
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, this.transactions.get(i));
            // Sizing a text field converts it to bytes and caches them, so writeTo reuses the same
            // ByteString.
            if ((0x8 & this.bitField0) == 8)
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(6, getMessageBytes());
            if ((0x10 & this.bitField0) == 16)
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(7, getReferenceBytes());
            if ((0x20 & this.bitField0) == 32)
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(8, this.userItems);
            if ((0x40 & this.bitField0) == 64)
                size += 1 + com.google.protobuf.CodedOutputStream.computeTagSize(9);
            if ((0x80 & this.bitField0) == 128)
                size += 1 + com.google.protobuf.CodedOutputStream.computeTagSize(10);
            this.memoizedSerializedSize = size;
        }
        return size;
    }

    public final boolean hasFailedReason() {
        return (0x4 & this.bitField0) == 4;
    }

    @Override
    public final Ratings$StoreResponse$Builder toBuilder() {
        // Copies this message into a new builder; since the new builder's lists start empty, it
        // adopts this message's lists by reference.
        return newBuilder().mergeFrom(this);
    }

    @Override
    public final Ratings$StoreResponse$Builder newBuilderForType() {
        return newBuilder();
    }

    public final boolean hasMessage() {
        return (0x8 & this.bitField0) == 8;
    }

    /**
     * Decodes a ByteString and caches the String only when the bytes are valid UTF-8, so invalid
     * bytes keep their exact form for re-serialization and are decoded again on each call.
     */
    public final String getReference() {
        Object value = this.reference;
        String s;
        if ((value instanceof String))
            s = (String) value;
        else {
            com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString) value;
            s = bytes.toStringUtf8();
            if (bytes.isValidUtf8())
                this.reference = s;
        }
        return s;
    }

    public final int getBalance() {
        return balance;
    }

    /**
     * Follows the same decoding and caching rule as getReference.
     */
    public final String getMessage() {
        Object value = this.message;
        if (value instanceof String) {
            return (String) value;
        }
        com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString) value;
        String s = bytes.toStringUtf8();
        if (bytes.isValidUtf8())
            this.message = s;
        return s;
    }

    /**
     * Returns the shared default UserItems instance when the field is unset.
     */
    public final Ratings$UserItems getUserItems() {
        return userItems;
    }

    public final boolean getChargeable() {
        return chargeable;
    }

    public final boolean getFinished() {
        return finished;
    }

    /**
     * Returns NOT_ENOUGH_CREDITS when no reason was set; hasFailedReason tells the two cases
     * apart.
     */
    public final Ratings$StoreResponse$BuyFailedReason getFailedReason() {
        return failedReason;
    }

    public final boolean hasUserItems() {
        return (0x20 & this.bitField0) == 32;
    }

    @Override
    protected final Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
