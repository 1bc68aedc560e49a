package com.appspot.swisscodemonkeys.client;

import com.google.a.d;
import com.google.a.g;
import com.google.a.h;
import com.google.a.k;
import com.google.a.v;
import com.google.a.x;
import java.io.IOException;

/**
 * Purchase record whose ten fields map to bits 0x1 through 0x200 in field-number order.
 */
public final class Ratings$PurchaseDetails extends k implements Ratings$PurchaseDetailsOrBuilder {

    // String fields hold either a String or its encoded bytes (d), converted lazily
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
    int bitField0;
    public static x<Ratings$PurchaseDetails> PARSER = new PurchaseDetailsParser();
    /**
     * Built without initFields, so the static block must run before this default instance is read.
     */
    private static final Ratings$PurchaseDetails DEFAULT_INSTANCE = new Ratings$PurchaseDetails((byte) 0);
    /**
     * -1 means not computed; set to 1 on first check, since no field is required.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cached size; fields must not change after the first size call or this becomes stale.
     */
    private int memoizedSerializedSize = -1;

    static {
        DEFAULT_INSTANCE.initFields();
    }

    private Ratings$PurchaseDetails() {
        super((byte) 0);
    }

    // Used for the default instance
    private Ratings$PurchaseDetails(byte noInit) {
    }

    // Used by the builder
    Ratings$PurchaseDetails(char fromBuilder) {
        this();
    }

    /**
     * Reads tags until 0 or end of input; absent fields keep the values from initFields.
     */
    private Ratings$PurchaseDetails(g input) throws com.google.a.p {
        initFields();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.a();
                switch (tag) {
                case 0: {
                    done = true;
                    break;
                }
                default: {
                    // An unknown field is skipped; parsing stops only when the skip reports the
                    // end of input.
                    if (!input.b(tag)) {
                        done = true;
                    }
                    break;
                }
                // Tag 10 is field 1 with wire type 2 (1*8+2); tag 40 is field 5 as a varint
                // (5*8+0).
                case 10: {
                    bitField0 |= 1;
                    merchantId = input.e();
                    break;
                }
                case 18: {
                    bitField0 |= 2;
                    sku = input.e();
                    break;
                }
                case 26: {
                    bitField0 |= 4;
                    currency = input.e();
                    break;
                }
                case 34: {
                    bitField0 |= 8;
                    countryCode = input.e();
                    break;
                }
                case 40: {
                    bitField0 |= 0x00000010;
                    purchaseTime = input.b();
                    break;
                }
                case 48: {
                    bitField0 |= 0x00000020;
                    // quantity is read as a varint int, matching h.d used for its size.
                    quantity = input.g();
                    break;
                }
                case 58: {
                    bitField0 |= 0x00000040;
                    packageName = input.e();
                    break;
                }
                case 66: {
                    bitField0 |= 0x00000080;
                    signature = input.e();
                    break;
                }
                case 74: {
                    bitField0 |= 0x00000100;
                    token = input.e();
                    break;
                }
                case 82: {
                    bitField0 |= 0x00000200;
                    orderNumber = input.e();
                    break;
                }
                }
            }
        } catch (com.google.a.p e) {
            // Attaches the partial message so Builder.parsePartialFrom can merge it before the
            // exception propagates.
            e.a = this;
            throw e;
        } catch (IOException e) {
            // Rewraps I/O errors into the parse exception type and still attaches the partial
            // message.
            com.google.a.p wrapped = new com.google.a.p(e.getMessage());
            wrapped.a = this;
            throw wrapped;
        }
    }

    // Used by the parser
    Ratings$PurchaseDetails(g input, byte fromParser) throws com.google.a.p {
        this(input);
    }

    public static Ratings$PurchaseDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Starts from a copy of the prototype's set fields; the default instance yields an empty
     * builder.
     */
    public static Ratings$PurchaseDetails$Builder newBuilder(Ratings$PurchaseDetails prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    /**
     * Swaps in the encoded bytes so later size and write calls reuse them.
     */
    private d getMerchantIdBytes() {
        Object ref = merchantId;
        if (ref instanceof String) {
            d b = d.a((String) ref);
            merchantId = b;
            return b;
        } else {
            return (d) ref;
        }
    }

    private d getSkuBytes() {
        Object ref = sku;
        if (ref instanceof String) {
            d b = d.a((String) ref);
            sku = b;
            return b;
        } else {
            return (d) ref;
        }
    }

    private d getCurrencyBytes() {
        Object ref = currency;
        if (ref instanceof String) {
            d b = d.a((String) ref);
            currency = b;
            return b;
        } else {
            return (d) ref;
        }
    }

    private d getCountryCodeBytes() {
        Object ref = countryCode;
        if (ref instanceof String) {
            d b = d.a((String) ref);
            countryCode = b;
            return b;
        } else {
            return (d) ref;
        }
    }

    private d getPackageNameBytes() {
        Object ref = packageName;
        if (ref instanceof String) {
            d b = d.a((String) ref);
            packageName = b;
            return b;
        } else {
            return (d) ref;
        }
    }

    private d getSignatureBytes() {
        Object ref = signature;
        if (ref instanceof String) {
            d b = d.a((String) ref);
            signature = b;
            return b;
        } else {
            return (d) ref;
        }
    }

    private d getTokenBytes() {
        Object ref = token;
        if (ref instanceof String) {
            d b = d.a((String) ref);
            token = b;
            return b;
        } else {
            return (d) ref;
        }
    }

    public static Ratings$PurchaseDetails$Builder newBuilder() {
        return Ratings$PurchaseDetails$Builder.create();
    }

    private d getOrderNumberBytes() {
        Object ref = orderNumber;
        if (ref instanceof String) {
            d b = d.a((String) ref);
            orderNumber = b;
            return b;
        } else {
            return (d) ref;
        }
    }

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
    public final void a(h output)
                        throws IOException {
        // The size pass fills the size cache and the byte caches of the string fields before
        // anything is written.
        d();
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            output.a(1, getMerchantIdBytes());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            output.a(2, getSkuBytes());
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            output.a(3, getCurrencyBytes());
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            output.a(4, getCountryCodeBytes());
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            output.a(5, purchaseTime);
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            output.a(6, quantity);
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            output.a(7, getPackageNameBytes());
        }
        if (((bitField0 & 0x00000080) == 0x00000080)) {
            output.a(8, getSignatureBytes());
        }
        if (((bitField0 & 0x00000100) == 0x00000100)) {
            output.a(9, getTokenBytes());
        }
        if (((bitField0 & 0x00000200) == 0x00000200)) {
            output.a(10, getOrderNumberBytes());
        }
    }

    /**
     * Caches the decoded String only when e() holds on the bytes; otherwise each call decodes
     * again.
     */
    public final String getSku() {
        Object ref = sku;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            d bs = (d) ref;
            String s = bs.d();
            if (bs.e()) {
                sku = s;
            }
            return s;
        }
    }

    @Override
    public final boolean c() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int d() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        // Sums tag plus payload for each present field, e.g. sku "abc" adds 1 tag byte, 1 length
        // byte and 3 data bytes, giving 5.
        size = 0;
        if (((bitField0 & 0x00000001) == 0x00000001)) {
            size += h.b(1, getMerchantIdBytes());
        }
        if (((bitField0 & 0x00000002) == 0x00000002)) {
            size += h.b(2, getSkuBytes());
        }
        if (((bitField0 & 0x00000004) == 0x00000004)) {
            size += h.b(3, getCurrencyBytes());
        }
        if (((bitField0 & 0x00000008) == 0x00000008)) {
            size += h.b(4, getCountryCodeBytes());
        }
        if (((bitField0 & 0x00000010) == 0x00000010)) {
            size += h.b(5, purchaseTime);
        }
        if (((bitField0 & 0x00000020) == 0x00000020)) {
            size += h.d(6, quantity);
        }
        if (((bitField0 & 0x00000040) == 0x00000040)) {
            size += h.b(7, getPackageNameBytes());
        }
        if (((bitField0 & 0x00000080) == 0x00000080)) {
            size += h.b(8, getSignatureBytes());
        }
        if (((bitField0 & 0x00000100) == 0x00000100)) {
            size += h.b(9, getTokenBytes());
        }
        if (((bitField0 & 0x00000200) == 0x00000200)) {
            size += h.b(10, getOrderNumberBytes());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * The builder receives only fields whose bits are set.
     */
    public final Ratings$PurchaseDetails$Builder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    @Override
    public final v f() {
        return toBuilder();
    }

    @Override
    public final v g() {
        return newBuilder();
    }

    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }
}
