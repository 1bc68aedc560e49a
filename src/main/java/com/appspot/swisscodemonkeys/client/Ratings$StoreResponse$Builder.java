/*
 * Accumulates field values for a store response and turns them into a Ratings$StoreResponse
 * message. Values arrive through mergeFrom, either from another message or from a coded input
 * stream that is first parsed into a whole message and then merged; buildPartial copies them out.
 * The builder keeps its own presence bits, laid out differently from the message's: two bits
 * record whether the items and transactions lists are mutable copies owned by this builder, and
 * the scalar bits sit one or two places higher than in the message.
 */
package com.appspot.swisscodemonkeys.client;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Ratings$StoreResponse$Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Ratings$StoreResponse, Ratings$StoreResponse$Builder> implements Ratings$StoreResponseOrBuilder {
    /**
     * Builder bit layout: 0x1 items owned, 0x2 balance, 0x4 success, 0x8 failedReason, 0x10
     * transactions owned, 0x20 message, 0x40 reference, 0x80 userItems, 0x100 chargeable, 0x200
     * finished.
     */
    private int bitField0;
    private int balance;
    private boolean success;
    private boolean chargeable;
    private boolean finished;
    private List<Ratings$StoreItem> items;
    private Ratings$StoreResponse$BuyFailedReason failedReason;
    private List<Ratings$StoreTransaction> transactions;
    /**
     * Holds either a String or a ByteString, taken as is from the merged message.
     */
    private Object message;
    private Object reference;
    private Ratings$UserItems userItems;

    /**
     * Starts from the same field defaults that the message's initFields sets, with no presence
     * bits set.
     */
    Ratings$StoreResponse$Builder() {
        this.items = Collections.emptyList();
        this.failedReason = Ratings$StoreResponse$BuyFailedReason.NOT_ENOUGH_CREDITS;
        this.transactions = Collections.emptyList();
        this.message = "";
        this.reference = "";
        this.userItems = Ratings$UserItems.getDefaultInstance();
    }

    /**
     * Parses a whole message from the stream and merges it in; if parsing fails, the partly read
     * message carried by the exception is merged in the finally block before the exception
     * propagates, so fields read before the error are kept.
     */
    private Ratings$StoreResponse$Builder parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) {
        try {
            Ratings$StoreResponse partial = null;
            Ratings$StoreResponse parsed;
            try {
                try {
                    parsed = Ratings$StoreResponse.PARSER.parsePartialFrom(input, registry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    partial = (Ratings$StoreResponse) e.getUnfinishedMessage();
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
     * Copies by building a message and merging it into a fresh builder; buildPartial first freezes
     * any owned lists, so both builders end up sharing them read-only and each copies on its next
     * append.
     */
    private Ratings$StoreResponse$Builder cloneBuilder() {
        return new Ratings$StoreResponse$Builder().mergeFrom(buildPartial());
    }

    @Override
    public final Ratings$StoreResponse buildPartial() {
        Ratings$StoreResponse response = new Ratings$StoreResponse('\0');
        int fromBits = this.bitField0;
        // Hands the owned list to the message as an unmodifiable view and clears the owned bit, so
        // a later merge copies the list before appending instead of changing the built message.
        if ((0x1 & this.bitField0) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField0 = (0xFFFFFFFE & this.bitField0);
        }
        response.items = this.items;
        // Translates builder bits to message bits, skipping the two list bits; for example,
        // builder bits 0x82 (balance, userItems) become message bits 0x21.
        int toBits = 0;
        if ((fromBits & 0x2) == 2)
            toBits = 1;
        response.balance = this.balance;
        if ((fromBits & 0x4) == 4)
            toBits |= 2;
        response.success = this.success;
        if ((fromBits & 0x8) == 8)
            toBits |= 4;
        response.failedReason = this.failedReason;
        if ((0x10 & this.bitField0) == 16) {
            this.transactions = Collections.unmodifiableList(this.transactions);
            this.bitField0 &= -17;
        }
        response.transactions = this.transactions;
        if ((fromBits & 0x20) == 32)
            toBits |= 8;
        response.message = this.message;
        if ((fromBits & 0x40) == 64)
            toBits |= 16;
        response.reference = this.reference;
        if ((fromBits & 0x80) == 128)
            toBits |= 32;
        response.userItems = this.userItems;
        if ((fromBits & 0x100) == 256)
            toBits |= 64;
        response.chargeable = this.chargeable;
        if ((fromBits & 0x200) == 512)
            toBits |= 128;
        response.finished = this.finished;
        response.bitField0 = toBits;
        return response;
    }

    public final Ratings$StoreResponse$Builder mergeFrom(Ratings$StoreResponse other) {
        if (other != Ratings$StoreResponse.getDefaultInstance()) {
            if (!other.items.isEmpty()) {
                // When this list is empty, the message's list is adopted by reference and marked
                // not owned; otherwise it is copied into an ArrayList once, marked owned, and the
                // other items are appended.
                if (this.items.isEmpty()) {
                    this.items = other.items;
                    this.bitField0 = (0xFFFFFFFE & this.bitField0);
                } else {
                    if ((0x1 & this.bitField0) != 1) {
                        this.items = new ArrayList<>(this.items);
                        this.bitField0 |= 1;
                    }
                    this.items.addAll(other.items);
                }
            }
            if (other.hasBalance()) {
                int balance = other.balance;
                this.bitField0 |= 2;
                this.balance = balance;
            }
            // Reads the message's success bit 0x2 directly, and it lands on builder bit 0x4.
            if ((0x2 & other.bitField0) == 2) {
                boolean success = other.success;
                this.bitField0 |= 4;
                this.success = success;
            }
            if (other.hasFailedReason()) {
                Ratings$StoreResponse$BuyFailedReason reason = other.failedReason;
                if (reason == null)
                    throw new NullPointerException();
                this.bitField0 |= 8;
                this.failedReason = reason;
            }
            // Transactions follow the same adopt-or-copy scheme, using owned bit 0x10.
            if (!other.transactions.isEmpty()) {
                if (this.transactions.isEmpty()) {
                    this.transactions = other.transactions;
                    this.bitField0 &= -17;
                } else {
                    if ((0x10 & this.bitField0) != 16) {
                        this.transactions = new ArrayList<>(this.transactions);
                        this.bitField0 |= 16;
                    }
                    this.transactions.addAll(other.transactions);
                }
            }
            if (other.hasMessage()) {
                this.bitField0 |= 32;
                this.message = other.message;
            }
            if ((0x10 & other.bitField0) == 16) {
                this.bitField0 |= 64;
                this.reference = other.reference;
            }
            if (other.hasUserItems()) {
                Ratings$UserItems otherUserItems = other.userItems;
                // A second userItems is merged field by field into one already set to a
                // non-default value; otherwise the incoming value replaces it.
                if (((0x80 & this.bitField0) == 128) && (this.userItems != Ratings$UserItems.getDefaultInstance()))
                    this.userItems = Ratings$UserItems.newBuilder(this.userItems).mergeFrom(otherUserItems).buildPartial();
                else
                    this.userItems = otherUserItems;
                this.bitField0 |= 128;
            }
            if ((0x40 & other.bitField0) == 64) {
                boolean chargeable = other.chargeable;
                this.bitField0 |= 256;
                this.chargeable = chargeable;
            }
            if ((0x80 & other.bitField0) == 128) {
                boolean finished = other.finished;
                this.bitField0 |= 512;
                this.finished = finished;
            }
        }
        return this;
    }

    @Override
    public final Ratings$StoreResponse$Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) {
        return parsePartialFrom(input, registry);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final Ratings$StoreResponse getDefaultInstanceForType() {
        return Ratings$StoreResponse.getDefaultInstance();
    }

    @Override
    public final Ratings$StoreResponse$Builder clone() {
        return cloneBuilder();
    }

    /**
     * Builds and throws if the result reports itself uninitialized; for this message isInitialized() always
     * returns true.
     */
    @Override
    public final Ratings$StoreResponse build() {
        Ratings$StoreResponse response = buildPartial();
        if (!response.isInitialized())
            throw new com.google.protobuf.UninitializedMessageException(response);
        return response;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
