/*
 * Collects purchase fields and turns them into a Ratings$PurchaseDetails message. Each setter
 * stores a value and sets its presence bit in bitField0. buildPartial copies every value across
 * but passes on only the set bits, and those bits decide what the message later encodes. mergeFrom
 * copies only the fields present in another message and backs parsing, cloning and toBuilder. The
 * bits map 0x1 merchantId, 0x2 sku, 0x4 currency, 0x8 countryCode, 0x10 purchaseTime, 0x20
 * quantity, 0x40 packageName, 0x80 signature, 0x100 token and 0x200 orderNumber.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;
import java.io.IOException;

public final class Ratings$PurchaseDetails$Builder extends GeneratedMessageLite.Builder<Ratings$PurchaseDetails, Ratings$PurchaseDetails$Builder> implements Ratings$PurchaseDetailsOrBuilder {

    /**
     * Public text fields start as empty Strings. Assigning one directly sets no presence bit, so
     * that value is neither encoded nor carried over by clone.
     */
    public Object merchantId;
    public Object sku;
    public Object currency;
    public Object countryCode;
    public Object packageName;

    public Object signature;
    public Object token;
    public Object orderNumber;
    public int bitField0;
    /**
     * These numeric fields are private and reachable only through setPurchaseTime and setQuantity.
     */
    private long purchaseTime;
    private int quantity;

    /**
     * Text fields default to empty Strings, and the numeric fields rely on Java's zero defaults.
     */
    Ratings$PurchaseDetails$Builder() {
        merchantId = "";
        sku = "";
        currency = "";
        countryCode = "";
        packageName = "";
        signature = "";
        token = "";
        orderNumber = "";
    }

    static Ratings$PurchaseDetails$Builder create() {
        return new Ratings$PurchaseDetails$Builder();
    }

    private Ratings$PurchaseDetails$Builder duplicate() {
        // Round-trips through buildPartial and mergeFrom, so only fields with a presence bit reach
        // the copy.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public final Ratings$PurchaseDetails$Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // Parsed fields are merged into this builder and overwrite present ones; fields absent
        // from the input keep their current values.
        return parsePartialFrom(input, extensionRegistry);
    }

    public final Ratings$PurchaseDetails build() {
        Ratings$PurchaseDetails result = buildPartial();
        // This never throws here, because isInitialized() always reports true.
        if (!result.isInitialized()) {
            throw new UninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final Ratings$PurchaseDetails getDefaultInstanceForType() {
        return Ratings$PurchaseDetails.getDefaultInstance();
    }

    /**
     * Stores the reference as given and sets bit 0x1; the value is encoded only when the built
     * message is written.
     */
    public final Ratings$PurchaseDetails$Builder setMerchantId(String value) {
        bitField0 |= 0x00000001;
        merchantId = value;
        return this;
    }

    public final Ratings$PurchaseDetails$Builder setSku(String value) {
        bitField0 |= 0x00000002;
        sku = value;
        return this;
    }

    public final Ratings$PurchaseDetails$Builder setCurrency(String value) {
        bitField0 |= 0x00000004;
        currency = value;
        return this;
    }

    public final Ratings$PurchaseDetails$Builder setCountryCode(String value) {
        bitField0 |= 0x00000008;
        countryCode = value;
        return this;
    }

    /**
     * packageName uses bit 0x40, after the numeric fields, because bits follow field numbers:
     * purchaseTime is 5, quantity 6 and packageName 7.
     */
    public final Ratings$PurchaseDetails$Builder setPackageName(String value) {
        bitField0 |= 0x00000040;
        packageName = value;
        return this;
    }

    public final Ratings$PurchaseDetails$Builder setSignature(String value) {
        bitField0 |= 0x00000080;
        signature = value;
        return this;
    }

    public final Ratings$PurchaseDetails$Builder setToken(String value) {
        bitField0 |= 0x00000100;
        token = value;
        return this;
    }

    public final Ratings$PurchaseDetails$Builder setOrderNumber(String value) {
        bitField0 |= 0x00000200;
        orderNumber = value;
        return this;
    }

    /**
     * Any long is accepted; a negative value later encodes as ten varint bytes.
     */
    public final Ratings$PurchaseDetails$Builder setPurchaseTime(long value) {
        bitField0 |= 0x00000010;
        purchaseTime = value;
        return this;
    }

    /**
     * A negative quantity is sign-extended when written and costs ten varint bytes.
     */
    public final Ratings$PurchaseDetails$Builder setQuantity(int value) {
        bitField0 |= 0x00000020;
        quantity = value;
        return this;
    }

    @Override
    public final Ratings$PurchaseDetails$Builder clone() {
        // Returns a separate builder made through duplicate rather than this object.
        return duplicate();
    }

    @Override
    public final Ratings$PurchaseDetails buildPartial() {
        // The char constructor skips initFields, so every field below must be assigned here or it
        // stays null.
        Ratings$PurchaseDetails result = new Ratings$PurchaseDetails('\0');
        // Bits are rebuilt one at a time in field order. Values are copied even when their bit is
        // clear, but the message ignores them when encoding.
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
        }
        result.merchantId = merchantId;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
        }
        result.sku = sku;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000004;
        }
        result.currency = currency;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
            to_bitField0_ |= 0x00000008;
        }
        result.countryCode = countryCode;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
            to_bitField0_ |= 0x00000010;
        }
        result.purchaseTime = purchaseTime;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
            to_bitField0_ |= 0x00000020;
        }
        result.quantity = quantity;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
            to_bitField0_ |= 0x00000040;
        }
        result.packageName = packageName;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
            to_bitField0_ |= 0x00000080;
        }
        result.signature = signature;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
            to_bitField0_ |= 0x00000100;
        }
        result.token = token;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
            to_bitField0_ |= 0x00000200;
        }
        result.orderNumber = orderNumber;
        // Only set bits travel to the message, so its writeTo and getSerializedSize skip the unset
        // fields.
        result.bitField0 = to_bitField0_;
        return result;
    }

    public final Ratings$PurchaseDetails$Builder mergeFrom(Ratings$PurchaseDetails other) {
        // The default instance carries no presence bits, so merging it would change nothing; the
        // identity check just returns early.
        if (other == Ratings$PurchaseDetails.getDefaultInstance()) return this;
        if ((other.bitField0 & 0x00000001) == 0x00000001) {
            bitField0 |= 0x00000001;
            // Takes the stored object as is, which may be a String or a ByteString from the other
            // message; getters convert it later.
            merchantId = other.merchantId;
        }
        if ((other.bitField0 & 0x00000002) == 0x00000002) {
            bitField0 |= 0x00000002;
            sku = other.sku;
        }
        if ((other.bitField0 & 0x00000004) == 0x00000004) {
            bitField0 |= 0x00000004;
            currency = other.currency;
        }
        if ((other.bitField0 & 0x00000008) == 0x00000008) {
            bitField0 |= 0x00000008;
            countryCode = other.countryCode;
        }
        if ((other.bitField0 & 0x00000010) == 0x00000010) {
            // Goes through the setter, which sets the same bit and value as the inline branches.
            setPurchaseTime(other.purchaseTime);
        }
        if ((other.bitField0 & 0x00000020) == 0x00000020) {
            setQuantity(other.quantity);
        }
        if ((other.bitField0 & 0x00000040) == 0x00000040) {
            bitField0 |= 0x00000040;
            packageName = other.packageName;
        }
        if ((other.bitField0 & 0x00000080) == 0x00000080) {
            bitField0 |= 0x00000080;
            signature = other.signature;
        }
        if ((other.bitField0 & 0x00000100) == 0x00000100) {
            bitField0 |= 0x00000100;
            token = other.token;
        }
        if ((other.bitField0 & 0x00000200) == 0x00000200) {
            bitField0 |= 0x00000200;
            orderNumber = other.orderNumber;
        }
        return this;
    }

    // Merges whatever was parsed, including a partial message from a failed parse
    private Ratings$PurchaseDetails$Builder parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    Ratings$PurchaseDetails parsedMessage = null;
    try {
      // The parser's parsePartialFrom returns the message without an initialization check.
      parsedMessage = Ratings$PurchaseDetails.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // A failed parse still yields the fields read so far, which the finally block merges before
      // the exception is rethrown.
      parsedMessage = (Ratings$PurchaseDetails) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        // Runs on success and on failure; when the exception carried no partial message, nothing
        // is merged.
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
}
