/*
 * Collects up to seven store-item fields and turns them into a Ratings$StoreItem, with bitField
 * recording which fields hold set values. The constructor seeds the three text fields with empty
 * strings and type with UNKNOWN, so an unset field still carries a non-null default into the built
 * message. Data arrives by merging another message, by parsing a stream through the message's
 * PARSER, or through setOwned. buildPartial copies every value together with the presence bits
 * into a new message.
 */
package com.appspot.swisscodemonkeys.client;

/**
 * Builder for a store item with seven optional fields; bits 1, 2, 4, 8, 16, 32, 64 of bitField
 * mark itemId through type as set.
 */
public final class Ratings$StoreItem$Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Ratings$StoreItem, Ratings$StoreItem$Builder>
        implements Ratings$StoreItemOrBuilder {
    /**
     * Public, so code outside this class can read or change presence directly. Only its low seven
     * bits reach the built message; a bit of 128 or higher is dropped by buildPartial.
     */
    public int bitField;
    /**
     * Typed Object so it can hold whatever the message's itemId holds; the constructor puts a
     * String here.
     */
    public Object itemId;
    private Object itemName;
    private Object description;
    private int price;
    private int count;
    private boolean free;
    private Ratings$StoreItem$ItemType type;

    Ratings$StoreItem$Builder() {
        itemId = "";
        itemName = "";
        description = "";
        type = Ratings$StoreItem$ItemType.UNKNOWN;
    }

    /**
     * Skips the default instance by identity, and otherwise copies each field flagged in
     * other.bitField0, setting the same bit here. The free field goes through setOwned, which sets
     * bit 32. A flagged but null type throws NullPointerException after the earlier fields have
     * already been merged, leaving the builder partly updated.
     */
    public final Ratings$StoreItem$Builder mergeFrom(Ratings$StoreItem other) {
        if(other != Ratings$StoreItem.getDefaultInstance()) {
            int value;
            if ((other.bitField0 & 1) == 1) {
                this.bitField |= 1;
                this.itemId = other.itemId;
            }

            if ((other.bitField0 & 0x2) == 2) {
                this.bitField |= 2;
                this.itemName = other.itemName;
            }

            if ((other.bitField0 & 0x4) == 4) {
                this.bitField |= 4;
                this.description = other.description;
            }

            if ((other.bitField0 & 0x8) == 8) {
                value = other.price;
                this.bitField |= 8;
                this.price = value;
            }

            if ((other.bitField0 & 0x10) == 16) {
                value = other.count;
                this.bitField |= 16;
                this.count = value;
            }

            if ((other.bitField0 & 0x20) == 32) {
                this.setOwned(other.free);
            }

            if ((other.bitField0 & 0x40) == 64) {
                Ratings$StoreItem$ItemType otherType = other.type;
                if(otherType == null) {
                    throw new NullPointerException();
                } else {
                    this.bitField |= 64;
                    this.type = otherType;
                }
            }
        }
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final Ratings$StoreItem getDefaultInstanceForType() {
        return Ratings$StoreItem.getDefaultInstance();
    }

    /**
     * Parses into a separate message before merging. On an InvalidProtocolBufferException, the
     * partial message held by the exception is merged in the finally block, so fields read before
     * the error are kept while the exception propagates.
     */
    private Ratings$StoreItem$Builder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        Ratings$StoreItem unfinished = null;
        Ratings$StoreItem parsed;
        try {
            parsed = Ratings$StoreItem.PARSER.parsePartialFrom(input, extensionRegistry);
            this.mergeFrom(parsed);
            return this;
        } catch (Throwable e) {
            if (e instanceof com.google.protobuf.InvalidProtocolBufferException) {
                unfinished = (Ratings$StoreItem) ((com.google.protobuf.InvalidProtocolBufferException) e).getUnfinishedMessage();
            }
            throw sneakyThrow(e);
        } finally {
            if (unfinished != null) {
                this.mergeFrom(unfinished);
            }

        }
    }

    /**
     * Sets bit 32 along with the value; mergeFrom reuses this method to copy the free field.
     */
    public final Ratings$StoreItem$Builder setOwned(boolean value) {
        bitField |= 32;
        free = value;
        return this;
    }

    /**
     * Builds through buildPartial, so the returned message shares field objects such as the
     * strings with this builder.
     */
    public final Ratings$StoreItem build() {
        Ratings$StoreItem result = buildPartial();
        if(result.isInitialized()) {
            return result;
        }
        throw new com.google.protobuf.UninitializedMessageException(result);
    }

    @Override
    public final Ratings$StoreItem$Builder clone() {
        return cloneBuilder();
    }

    @Override
    public final Ratings$StoreItem$Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    /**
     * Snapshots through buildPartial and merges it into a new builder, so only the flagged fields
     * are carried over.
     */
    private Ratings$StoreItem$Builder cloneBuilder() {
        return new Ratings$StoreItem$Builder().mergeFrom(buildPartial());
    }

    @Override
    public final Ratings$StoreItem buildPartial() {
        // bits starts with bit 1 and is cleared when itemId is unset; each later bit is then ORed
        // in. Values are copied whether set or not. Example: bitField 0x28, price and free, yields
        // bits 0x28, with itemId, itemName and description copied but unflagged.
        int bits = 1;
        Ratings$StoreItem result = new Ratings$StoreItem((char) 0);
        int bitField = this.bitField;
        if ((bitField & 1) != 1) {
            bits = 0;
        }
        result.itemId = this.itemId;
        if ((bitField & 2) == 2) {
            bits |= 2;
        }
        result.itemName = this.itemName;
        if ((bitField & 4) == 4) {
            bits |= 4;
        }
        result.description = this.description;
        if ((bitField & 8) == 8) {
            bits |= 8;
        }
        result.price = this.price;
        if ((bitField & 16) == 16) {
            bits |= 16;
        }
        result.count = this.count;
        if ((bitField & 32) == 32) {
            bits |= 32;
        }
        result.free = this.free;
        if ((bitField & 64) == 64) {
            bits |= 64;
        }
        result.type = this.type;
        result.bitField0 = bits;
        return result;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
