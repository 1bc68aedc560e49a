/*
 * Stores a purchase record as a protobuf lite message with eight text fields, a purchase time and
 * a quantity, each marked present by a bit in bitField0. The stream constructor decodes tags into
 * fields and sets their bits. getSerializedSize sums the sizes of present fields once and caches
 * the total, and writeTo emits present fields in field-number order. Text fields hold a String or
 * raw bytes and become UTF-8 ByteString the first time they are sized or written. Builders come
 * from newBuilder, toBuilder or newBuilderForType, and they produce messages through buildPartial.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import java.io.IOException;

public final class Ratings$PurchaseDetails extends GeneratedMessageLite implements Ratings$PurchaseDetailsOrBuilder {

    // String fields hold either a String or its encoded bytes (ByteString), converted lazily
    Object merchantId;
    Object sku;
    Object currency;
    Object countryCode;
    long purchaseTime;
    int quantity;
    Object packageName;
    Object signature;
    Object token;
    Object orderNumber;
    /**
     * Presence bits follow field numbers, from 0x1 for field 1 up to 0x200 for field 10; only set
     * fields are encoded.
     */
    int bitField0;
    public static Parser<Ratings$PurchaseDetails> PARSER = new PurchaseDetailsParser();
    /**
     * Builders compare against this exact object to skip merges that would change nothing.
     */
    private static final Ratings$PurchaseDetails DEFAULT_INSTANCE = new Ratings$PurchaseDetails((byte) 0);
    /**
     * -1 means not yet computed; the first isInitialized call stores 1 because no field is
     * required.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; getSerializedSize fills it on its first call.
     */
    private int memoizedSerializedSize = -1;

    static {
        // The byte constructor leaves every field null, so the defaults for the shared empty
        // message are filled in here.
        DEFAULT_INSTANCE.initFields();
    }

    private Ratings$PurchaseDetails() {
    }

    // Used for the default instance
    private Ratings$PurchaseDetails(byte noInit) {
    }

    // Used by the builder
    Ratings$PurchaseDetails(char fromBuilder) {
        // Leaves every field unset; the builder's buildPartial assigns each field and the bit mask
        // afterwards.
        this();
    }

    private Ratings$PurchaseDetails(CodedInputStream input) throws com.google.protobuf.InvalidProtocolBufferException {
        // Defaults go in first, so fields missing from the input keep them.
        initFields();
        try {
            boolean done = false;
            while (!done) {
                // Tags encode field*8+wiretype: 10 is field 1 length-delimited, 40 is field 5
                // varint, 82 is field 10 length-delimited, and 0 marks the end.
                int tag = input.readTag();
                switch (tag) {
                case 0: {
                    done = true;
                    break;
                }
                default: {
                    // Unknown tags are skipped and their data discarded; an end-group tag stops
                    // the loop.
                    if (!input.skipField(tag)) {
                        done = true;
                    }
                    break;
                }
                case 10: {
                    bitField0 |= 1;
                    // Kept as raw bytes until a getter or the writer needs them.
                    merchantId = input.readBytes();
                    break;
                }
                case 18: {
                    bitField0 |= 2;
                    sku = input.readBytes();
                    break;
                }
                case 26: {
                    bitField0 |= 4;
                    currency = input.readBytes();
                    break;
                }
                case 34: {
                    bitField0 |= 8;
                    countryCode = input.readBytes();
                    break;
                }
                case 40: {
                    bitField0 |= 0x00000010;
                    // If the same field number appears twice, the later value overwrites the
                    // earlier one.
                    purchaseTime = input.readInt64();
                    break;
                }
                case 48: {
                    bitField0 |= 0x00000020;
                    // quantity is read as a varint int, matching computeInt32Size used for its size.
                    quantity = input.readInt32();
                    break;
                }
                case 58: {
                    bitField0 |= 0x00000040;
                    packageName = input.readBytes();
                    break;
                }
                case 66: {
                    bitField0 |= 0x00000080;
                    signature = input.readBytes();
                    break;
                }
                case 74: {
                    bitField0 |= 0x00000100;
                    token = input.readBytes();
                    break;
                }
                case 82: {
                    bitField0 |= 0x00000200;
                    orderNumber = input.readBytes();
                    break;
                }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Attaches the partly filled message so the builder can merge what was read before
            // rethrowing.
            e.setUnfinishedMessage(this);
            throw e;
        } catch (IOException e) {
            // Other I/O errors are wrapped so callers see one exception type, with the partial
            // message attached.
            com.google.protobuf.InvalidProtocolBufferException wrapped = new com.google.protobuf.InvalidProtocolBufferException(e.getMessage());
            wrapped.setUnfinishedMessage(this);
            throw wrapped;
        }
    }

    // Used by the parser
    Ratings$PurchaseDetails(CodedInputStream input, byte fromParser) throws com.google.protobuf.InvalidProtocolBufferException {
        this(input);
    }

    public static Ratings$PurchaseDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Ratings$PurchaseDetails getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static Ratings$PurchaseDetails$Builder newBuilder(Ratings$PurchaseDetails prototype) {
        // Starts from an empty builder and copies in the prototype's present fields.
        return newBuilder().mergeFrom(prototype);
    }

    /**
     * Encodes a stored String to UTF-8 once and stores the bytes back, so later size and write
     * calls reuse them; the other byte getters work the same way.
     */
    private ByteString getMerchantIdBytes() {
        Object ref = merchantId;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            merchantId = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    private ByteString getSkuBytes() {
        Object ref = sku;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            sku = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    private ByteString getCurrencyBytes() {
        Object ref = currency;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            currency = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    private ByteString getCountryCodeBytes() {
        Object ref = countryCode;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            countryCode = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    private ByteString getPackageNameBytes() {
        Object ref = packageName;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            packageName = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    private ByteString getSignatureBytes() {
        Object ref = signature;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            signature = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    private ByteString getTokenBytes() {
        Object ref = token;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            token = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static Ratings$PurchaseDetails$Builder newBuilder() {
        return Ratings$PurchaseDetails$Builder.create();
    }

    private ByteString getOrderNumberBytes() {
        Object ref = orderNumber;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            orderNumber = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Assigns values only; bitField0 is untouched, so nothing counts as present afterwards.
     */
    private void initFields() {
        merchantId = "";
        sku = "";
        currency = "";
        countryCode = "";
        purchaseTime = 0L;
        quantity = 0;
        packageName = "";
        signature = "";
        token = "";
        orderNumber = "";
    }

    @Override
    public final void writeTo(CodedOutputStream output)
                        throws IOException {
        // Sizing first converts every present text field to bytes and fills the size cache before
        // output starts.
        getSerializedSize();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.writeBytes(1, getMerchantIdBytes());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.writeBytes(2, getSkuBytes());
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getCurrencyBytes());
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.writeBytes(4, getCountryCodeBytes());
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            output.writeInt64(5, purchaseTime);
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            // Written as a varint int32, matching readInt32 on the decode side.
            output.writeInt32(6, quantity);
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            output.writeBytes(7, getPackageNameBytes());
        }
        if (((bitField0 & 0x00000080) == 0x00000080)) {
            output.writeBytes(8, getSignatureBytes());
        }
        if (((bitField0 & 0x00000100) == 0x00000100)) {
            output.writeBytes(9, getTokenBytes());
        }
        if (((bitField0 & 0x00000200) == 0x00000200)) {
            output.writeBytes(10, getOrderNumberBytes());
        }
    }

    /**
     * Caches the decoded String only when isValidUtf8() holds on the bytes; otherwise each call decodes
     * again.
     */
    public final String getSku() {
        Object ref = sku;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                sku = s;
            }
            return s;
        }
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        // Returns the cached result once it exists; 1 means initialized.
        if (isInitialized != -1) return isInitialized == 1;
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream.computeBytesSize(1, getMerchantIdBytes());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeBytesSize(2, getSkuBytes());
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            // Each text field costs its tag, a varint length and its bytes, so a 3-byte currency
            // value costs 1 + 1 + 3 = 5 bytes.
            size += CodedOutputStream.computeBytesSize(3, getCurrencyBytes());
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream.computeBytesSize(4, getCountryCodeBytes());
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            // A purchaseTime of 0 costs 2 bytes, and any negative value costs 11 with its tag.
            size += CodedOutputStream.computeInt64Size(5, purchaseTime);
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            // Negative quantities are sign-extended to ten varint bytes, so they cost 11 bytes
            // here.
            size += CodedOutputStream.computeInt32Size(6, quantity);
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream.computeBytesSize(7, getPackageNameBytes());
        }
        if (((bitField0 & 0x00000080) == 0x00000080)) {
            size += CodedOutputStream.computeBytesSize(8, getSignatureBytes());
        }
        if (((bitField0 & 0x00000100) == 0x00000100)) {
            size += CodedOutputStream.computeBytesSize(9, getTokenBytes());
        }
        if (((bitField0 & 0x00000200) == 0x00000200)) {
            // Field 10 still fits a one-byte tag, since tags up to field 15 take one byte.
            size += CodedOutputStream.computeBytesSize(10, getOrderNumberBytes());
        }
        // Cached for every later call, so the total reflects the fields as they were at the first
        // call.
        memoizedSerializedSize = size;
        return size;
    }

    public final Ratings$PurchaseDetails$Builder toBuilder() {
        // Copies only the present fields into the new builder.
        return newBuilder().mergeFrom(this);
    }

    @Override
    public final Ratings$PurchaseDetails$Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected final Object writeReplace() throws java.io.ObjectStreamException {
        // Delegates Java serialization handling to GeneratedMessageLite.
        return super.writeReplace();
    }
}
