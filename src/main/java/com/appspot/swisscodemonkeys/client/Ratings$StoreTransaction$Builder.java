/*
 * Accumulates the fields of a store transaction and produces Ratings$StoreTransaction messages
 * from them. Its presence bits use the same layout as the message's, so buildPartial copies them
 * across unchanged. mergeFrom copies each field the other message has set and merges the nested
 * item. Stream input is parsed whole by the message parser and merged in, and a partly read
 * message is kept when parsing fails.
 */
package com.appspot.swisscodemonkeys.client;

public final class Ratings$StoreTransaction$Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Ratings$StoreTransaction, Ratings$StoreTransaction$Builder> implements Ratings$StoreTransactionOrBuilder {
    /**
     * Bits: 0x1 type, 0x2 timestamp, 0x4 note, 0x8 description, 0x10 item.
     */
    private int bitField0;
    private int type;
    private long timestamp;
    /**
     * Text fields hold a String or a ByteString, copied from the message as is.
     */
    private Object note = "";

    private Object description = "";

    private Ratings$StoreItem item = Ratings$StoreItem.getDefaultInstance();

    Ratings$StoreTransaction$Builder() {
    }

    /**
     * If the parser throws, the partial message carried by the exception is merged in the finally
     * block, and then the exception continues to the caller.
     */
    private Ratings$StoreTransaction$Builder parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) {
        try {
            Ratings$StoreTransaction partial = null;
            Ratings$StoreTransaction parsed;
            try {
                try {
                    parsed = Ratings$StoreTransaction.PARSER.parsePartialFrom(input, registry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    partial = (Ratings$StoreTransaction) e.getUnfinishedMessage();
                    throw e;
                }
            } finally {
                if (partial != null)
                    mergeFrom(partial);
            }
            mergeFrom(parsed);
            return this;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Copying goes through a built message; with no list fields, there is nothing to freeze first.
     */
    private Ratings$StoreTransaction$Builder cloneBuilder() {
        return new Ratings$StoreTransaction$Builder().mergeFrom(buildPartial());
    }

    @Override
    public final Ratings$StoreTransaction buildPartial() {
        Ratings$StoreTransaction transaction = new Ratings$StoreTransaction('\0');
        int fromBits = this.bitField0;
        // Each set bit is copied one to one; for example, builder bits 0x15 (type, note, item)
        // give message bits 0x15.
        int toBits = 0;
        if ((fromBits & 0x1) == 1)
            toBits = 1;
        transaction.type = this.type;
        if ((fromBits & 0x2) == 2)
            toBits |= 2;
        transaction.timestamp = this.timestamp;
        if ((fromBits & 0x4) == 4)
            toBits |= 4;
        transaction.note = this.note;
        if ((fromBits & 0x8) == 8)
            toBits |= 8;
        transaction.description = this.description;
        if ((fromBits & 0x10) == 16)
            toBits |= 16;
        transaction.item = this.item;
        transaction.bitField0 = toBits;
        return transaction;
    }

    public final Ratings$StoreTransaction$Builder mergeFrom(Ratings$StoreTransaction other) {
        // Merging the shared default instance does nothing, and it is recognized by identity.
        if (other != Ratings$StoreTransaction.getDefaultInstance()) {
            if ((0x1 & other.bitField0) == 1) {
                int type = other.type;
                this.bitField0 |= 1;
                this.type = type;
            }
            if ((0x2 & other.bitField0) == 2) {
                long timestamp = other.timestamp;
                this.bitField0 |= 2;
                this.timestamp = timestamp;
            }
            if ((0x4 & other.bitField0) == 4) {
                this.bitField0 |= 4;
                this.note = other.note;
            }
            if ((0x8 & other.bitField0) == 8) {
                this.bitField0 |= 8;
                this.description = other.description;
            }
            if (other.hasItem()) {
                Ratings$StoreItem otherItem = other.item;
                // An item already set to a non-default value is merged field by field with the
                // incoming one; otherwise the incoming item replaces it, so a fresh builder simply
                // takes the other's item.
                if (((0x10 & this.bitField0) == 16) && (this.item != Ratings$StoreItem.getDefaultInstance()))
                    this.item = Ratings$StoreItem.newBuilder(this.item).mergeFrom(otherItem).buildPartial();
                else
                    this.item = otherItem;
                this.bitField0 |= 16;
            }
        }
        return this;
    }

    @Override
    public final Ratings$StoreTransaction$Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) {
        return parsePartialFrom(input, registry);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final Ratings$StoreTransaction getDefaultInstanceForType() {
        return Ratings$StoreTransaction.getDefaultInstance();
    }

    @Override
    public final Ratings$StoreTransaction$Builder clone() {
        return cloneBuilder();
    }

    @Override
    public final Ratings$StoreTransaction build() {
        Ratings$StoreTransaction transaction = buildPartial();
        // Throws UninitializedMessageException when the built transaction reports itself
        // uninitialized.
        if (!transaction.isInitialized())
            throw new com.google.protobuf.UninitializedMessageException(transaction);
        return transaction;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
