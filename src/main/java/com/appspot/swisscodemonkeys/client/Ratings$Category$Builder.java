/*
 * Collects the fields of a Category message and produces it with build or buildPartial. Presence
 * bits here match the message's bit for bit: 1 name, 2 description, 4 sortOrder, 8 blurb, 0x10
 * title, 0x20 link, 0x40 icon. buildPartial therefore copies set bits without remapping. Values
 * arrive by merging another Category, or by parsing a stream into a message and merging that.
 * build rejects any result the message reports as uninitialized.
 */
package com.appspot.swisscodemonkeys.client;

public final class Ratings$Category$Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Ratings$Category, Ratings$Category$Builder> implements Ratings$CategoryOrBuilder {
    private int bitField0;
    private int sortOrder;
    private Object name = "";
    private Object description = "";
    /**
     * Never null: it starts as the Blurb default instance, which mergeFrom treats as empty when
     * choosing between merging and replacing.
     */
    private Ratings$Blurb blurb = Ratings$Blurb.getDefaultInstance();
    private Object title = "";
    private Object link = "";
    private Object icon = "";

    Ratings$Category$Builder() {}

    /**
     * On InvalidProtocolBufferException, any partial Category carried by the exception is merged
     * before rethrowing. Other throwables leave the builder as it was.
     */
    private Ratings$Category$Builder mergeFromStream(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        try {
            Ratings$Category unfinished = null;
            Ratings$Category parsed;
            try {
                try {
                    parsed = Ratings$Category.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    unfinished = (Ratings$Category) e.getUnfinishedMessage();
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

    static Ratings$Category$Builder create() {
        return new Ratings$Category$Builder();
    }

    private Ratings$Category$Builder duplicateBuilder() {
        // Snapshots this builder through buildPartial, so the copy holds the same text and blurb
        // objects as this builder.
        return new Ratings$Category$Builder().mergeFrom(buildPartial());
    }

    public final Ratings$Category$Builder mergeFrom(Ratings$Category category) {
        // Merging the default instance changes nothing. Every field set in category overwrites
        // this builder's value, except blurb, which is merged.
        if (category != Ratings$Category.getDefaultInstance()) {
            if (category.hasName()) {
                bitField0 |= 1;
                name = category.name;
            }
            if (category.hasDescription()) {
                bitField0 |= 2;
                description = category.description;
            }
            if (category.hasSortOrder()) {
                bitField0 |= 4;
                sortOrder = category.sortOrder;
            }
            if (category.hasBlurb()) {
                Ratings$Blurb other = category.blurb;
                // If this builder already holds a non-default blurb, the two are combined through
                // a Blurb builder. Otherwise category's blurb object is taken as is.
                if ((bitField0 & 8) == 8 && blurb != Ratings$Blurb.getDefaultInstance()) {
                    blurb = Ratings$Blurb.newBuilder(blurb).mergeFrom(other).buildPartial();
                } else {
                    blurb = other;
                }
                bitField0 |= 8;
            }
            if (category.hasTitle()) {
                bitField0 |= 0x10;
                title = category.title;
            }
            if (category.hasLink()) {
                bitField0 |= 0x20;
                link = category.link;
            }
            if (category.hasIcon()) {
                bitField0 |= 0x40;
                icon = category.icon;
            }
        }
        return this;
    }

    @Override
    public final Ratings$Category buildPartial() {
        // Assigns every value, set or not, and only the presence bits decide which count. For
        // example, an unset title still carries its empty default.
        Ratings$Category result = new Ratings$Category('\0');
        int fromBitField0 = bitField0;
        int toBitField0 = 0;
        if ((fromBitField0 & 1) == 1) {
            toBitField0 |= 1;
        }
        result.name = name;
        if ((fromBitField0 & 2) == 2) {
            toBitField0 |= 2;
        }
        result.description = description;
        if ((fromBitField0 & 4) == 4) {
            toBitField0 |= 4;
        }
        result.sortOrder = sortOrder;
        if ((fromBitField0 & 8) == 8) {
            toBitField0 |= 8;
        }
        result.blurb = blurb;
        if ((fromBitField0 & 0x10) == 16) {
            toBitField0 |= 0x10;
        }
        result.title = title;
        if ((fromBitField0 & 0x20) == 32) {
            toBitField0 |= 0x20;
        }
        result.link = link;
        if ((fromBitField0 & 0x40) == 64) {
            toBitField0 |= 0x40;
        }
        result.icon = icon;
        result.bitField0 = toBitField0;
        return result;
    }

    @Override
    public final Ratings$Category$Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public final boolean isInitialized() {
        // Name, description and sort order are required; a set blurb must be initialized.
        return (bitField0 & 1) == 1 && (bitField0 & 2) == 2 && (bitField0 & 4) == 4
                && ((bitField0 & 8) != 8 || blurb.isInitialized());
    }

    @Override
    public final Ratings$Category getDefaultInstanceForType() {
        return Ratings$Category.getDefaultInstance();
    }

    @Override
    public final Ratings$Category$Builder clone() {
        return duplicateBuilder();
    }

    @Override
    public final Ratings$Category build() {
        // buildPartial runs before the check, so the builder keeps its state even when build
        // throws.
        Ratings$Category category = buildPartial();
        if (!category.isInitialized()) {
            // Thrown when a required field is unset or a set blurb is not initialized, as checked
            // by the message's isInitialized().
            throw new com.google.protobuf.UninitializedMessageException(category);
        }
        return category;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
