/*
 * Accumulates fields for a BlurbList message and produces it through build or buildPartial. Its
 * presence bits sit one place above the message's, because bit 1 here marks blurbs as this
 * builder's own mutable ArrayList. Timestamp is then 2, name 4, description 8, position 0x10 and
 * archived 0x20. The blurbs list is shared copy-on-write: merging into an empty builder and
 * building both leave it shared and unmodifiable. ensureBlurbsMutable copies it before the next
 * change. Stream input is first parsed into a whole message and then merged in.
 */
package com.appspot.swisscodemonkeys.client;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Ratings$BlurbList$Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Ratings$BlurbList, Ratings$BlurbList$Builder> implements Ratings$BlurbListOrBuilder {
    public int bitField0;
    private long timestamp;
    private int position;
    private boolean archived;
    /**
     * Starts as the shared empty list. Bit 1 of bitField0 tells whether it is this builder's
     * private mutable copy.
     */
    public List<Ratings$Blurb> blurbs = Collections.emptyList();
    public Object name = "";
    private Object description = "";

    Ratings$BlurbList$Builder() {}

    /**
     * Parses a whole message, then merges it. On InvalidProtocolBufferException, the partial
     * message attached by the parsing constructor is merged before rethrowing. Any other throwable
     * leaves the builder unchanged, because unfinished stays null.
     */
    private Ratings$BlurbList$Builder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        try {
            Ratings$BlurbList unfinished = null;
            Ratings$BlurbList parsed;
            try {
                try {
                    parsed = Ratings$BlurbList.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    unfinished = (Ratings$BlurbList) e.getUnfinishedMessage();
                    throw e;
                }
            } catch (Throwable e) {
                // Keep whatever was parsed before the failure.
                if (unfinished != null) {
                    mergeFrom(unfinished);
                }
                throw e;
            }
            mergeFrom(parsed);
            return this;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static Ratings$BlurbList$Builder create() {
        return new Ratings$BlurbList$Builder();
    }

    private Ratings$BlurbList$Builder duplicateBuilder() {
        // buildPartial freezes blurbs, so the clone and this builder share one unmodifiable list,
        // and each copies it before its next addition.
        return new Ratings$BlurbList$Builder().mergeFrom(buildPartial());
    }

    public final Ratings$BlurbList$Builder setPosition(int position) {
        bitField0 |= 0x10;
        this.position = position;
        return this;
    }

    public final Ratings$BlurbList$Builder mergeFrom(Ratings$BlurbList blurblist) {
        // Merging the default instance changes nothing. Blurbs are appended rather than replaced.
        // Scalar and text fields set in blurblist overwrite this builder's values; for example,
        // merging position 7 into a builder holding 3 leaves 7.
        if (blurblist != Ratings$BlurbList.getDefaultInstance()) {
            if (!blurblist.blurbs.isEmpty()) {
                if (blurbs.isEmpty()) {
                    // Shares the message's list instead of copying it. Clearing bit 1 makes
                    // ensureBlurbsMutable copy before any later addition, so the message's list is
                    // never altered.
                    blurbs = blurblist.blurbs;
                    bitField0 &= ~1;
                } else {
                    ensureBlurbsMutable();
                    blurbs.addAll(blurblist.blurbs);
                }
            }
            // Message bit 1 (timestamp) is stored as builder bit 2; each message bit maps to the
            // builder bit one place higher.
            if ((blurblist.bitField0 & 1) == 1) {
                bitField0 |= 2;
                timestamp = blurblist.timestamp;
            }
            if (blurblist.hasName()) {
                bitField0 |= 4;
                name = blurblist.name;
            }
            if ((blurblist.bitField0 & 4) == 4) {
                bitField0 |= 8;
                description = blurblist.description;
            }
            if (blurblist.hasPosition()) {
                setPosition(blurblist.position);
            }
            if ((blurblist.bitField0 & 0x10) == 16) {
                setArchived(blurblist.archived);
            }
        }
        return this;
    }

    public final Ratings$BlurbList$Builder addAllBlurbs(Iterable<Ratings$Blurb> values) {
        ensureBlurbsMutable();
        // ensureBlurbsMutable runs first so the values land in this builder's own copy and not in
        // a list shared with a message.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(values, blurbs);
        return this;
    }

    public final Ratings$BlurbList$Builder setName(String value) {
        bitField0 |= 4;
        name = value;
        return this;
    }

    public final Ratings$BlurbList$Builder setArchived(boolean archived) {
        bitField0 |= 0x20;
        this.archived = archived;
        return this;
    }

    public final Ratings$BlurbList build() {
        Ratings$BlurbList blurblist = buildPartial();
        // isInitialized() checks only that each nested blurb is initialized, since this message has no
        // required fields of its own.
        if (!blurblist.isInitialized()) {
            throw new com.google.protobuf.UninitializedMessageException(blurblist);
        }
        return blurblist;
    }

    @Override
    public final Ratings$BlurbList$Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final boolean isInitialized() {
        for (int i = 0; i < blurbs.size(); i++) {
            if (!blurbs.get(i).isInitialized()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Ratings$BlurbList getDefaultInstanceForType() {
        return Ratings$BlurbList.getDefaultInstance();
    }

    @Override
    public final Ratings$BlurbList$Builder clone() {
        return duplicateBuilder();
    }

    @Override
    public final Ratings$BlurbList buildPartial() {
        // Bits are shifted one place down for the message. For example, builder bits 0x2 | 0x10
        // (timestamp, position) become message bits 0x1 | 0x8.
        Ratings$BlurbList result = new Ratings$BlurbList('\0');
        int fromBitField0 = bitField0;
        int toBitField0 = 0;
        if ((bitField0 & 1) == 1) {
            // Freezes the list handed to the message and clears bit 1. Further builder changes
            // then copy the list instead of altering the built message.
            blurbs = Collections.unmodifiableList(blurbs);
            bitField0 &= ~1;
        }
        result.blurbs = blurbs;
        if ((fromBitField0 & 2) == 2) {
            toBitField0 |= 1;
        }
        result.timestamp = timestamp;
        if ((fromBitField0 & 4) == 4) {
            toBitField0 |= 2;
        }
        result.name = name;
        if ((fromBitField0 & 8) == 8) {
            toBitField0 |= 4;
        }
        result.description = description;
        if ((fromBitField0 & 0x10) == 16) {
            toBitField0 |= 8;
        }
        result.position = position;
        if ((fromBitField0 & 0x20) == 32) {
            toBitField0 |= 0x10;
        }
        result.archived = archived;
        result.bitField0 = toBitField0;
        return result;
    }

    /**
     * Copies the list into a new ArrayList at most once while it is shared. Bit 1 then stays set
     * until buildPartial or a sharing merge clears it.
     */
    public final void ensureBlurbsMutable() {
        if ((bitField0 & 1) != 1) {
            blurbs = new ArrayList<>(blurbs);
            bitField0 |= 1;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
