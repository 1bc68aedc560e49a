/*
 * Collects values for a Ratings$StoreRequest. Each setter stores one field and sets its presence
 * bit, and buildPartial() copies every value and bit into a new request. mergeFrom(request) takes
 * only the fields whose bits are set in the source: it overwrites scalars, and it merges the two
 * nested messages when both sides hold one. mergeFrom(stream) parses a complete request with
 * Ratings$StoreRequest.PARSER and merges it in, including whatever was read before a parse error.
 * clone() makes its copy by going through buildPartial() and then mergeFrom().
 */
package com.appspot.swisscodemonkeys.client;

  /**
   * Keeps its own presence bits in bitField0, using the same bit per field as
   * Ratings$StoreRequest, so buildPartial copies them one to one.
   */
  public final class Ratings$StoreRequest$Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<Ratings$StoreRequest, Ratings$StoreRequest$Builder>
      implements Ratings$StoreRequestOrBuilder {
    /**
     * Stores the value into sponsored and sets bit 0x1. Like every setter here, it returns this so
     * calls can be chained.
     */
    public final Ratings$StoreRequest$Builder setIncludeItems(boolean sponsored) {
      bitField0 |= 0x00000001;
      this.sponsored = sponsored;
      return this;
    }

    public final Ratings$StoreRequest$Builder setOwned(boolean owned) {
      bitField0 |= 0x00000002;
      this.owned = owned;
      return this;
    }

    /**
     * Holds a String from setQuery, or whatever mergeFrom copied from a request, which may be a
     * ByteString after parsing. buildPartial() passes it on unchanged.
     */
    public Object query = "";

    public final Ratings$StoreRequest$Builder setQuery(String value) {
        bitField0 |= 0x00000004;
        this.query = value;
        return this;
    }

    /**
     * Replaces any earlier value outright, while mergeFrom merges into an existing non-default
     * value.
     */
    public final Ratings$StoreRequest$Builder setPurchaseDetails(Ratings$PurchaseDetails value) {
        bitField0 |= 0x00000020;
        this.purchaseDetails = value;
        return this;
    }

    public final Ratings$StoreRequest$Builder setUserItems(Ratings$UserItems value) {
        bitField0 |= 0x00000100;
        this.userItems = value;
        return this;
    }

    public final Ratings$StoreRequest$Builder setTimestamp(long timestamp) {
      bitField0 |= 0x00000008;
      this.timestamp = timestamp;
      return this;
    }

    /**
     * Stores the value into hidden and sets bit 0x10.
     */
    public final Ratings$StoreRequest$Builder setIncludePromoItems(boolean hidden) {
      bitField0 |= 0x00000010;
      this.hidden = hidden;
      return this;
    }

    /**
     * Starts as the shared default instance, which mergeFrom treats as empty and replaces instead
     * of merging into.
     */
    public Ratings$PurchaseDetails purchaseDetails = Ratings$PurchaseDetails.getDefaultInstance();

    public final Ratings$StoreRequest$Builder setTrial(boolean trial) {
      bitField0 |= 0x00000040;
      this.trial = trial;
      return this;
    }

    /**
     * Stores the value into gift and sets bit 0x80.
     */
    public final Ratings$StoreRequest$Builder setIncludeTransactions(boolean gift) {
      bitField0 |= 0x00000080;
      this.gift = gift;
      return this;
    }

    public Ratings$UserItems userItems = Ratings$UserItems.getDefaultInstance();

    Ratings$StoreRequest$Builder() {}

    /**
     * Ratings$StoreRequest.newBuilder() obtains builders through this method.
     */
    static Ratings$StoreRequest$Builder create() {
      return new Ratings$StoreRequest$Builder();
    }

    /**
     * The copy goes through buildPartial() and then mergeFrom(), so only fields whose bit is set
     * reach it. The nested messages are shared, not copied.
     */
    @Override
    public final Ratings$StoreRequest$Builder clone() {
      return copyBuilder();
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
    }

    /**
     * Parses a whole request, then merges it. If parsing fails, the finally block merges the
     * exception's unfinished message before the error is rethrown, so fields read before the
     * failure stay in this builder. A null unfinished message is skipped.
     */
    private Ratings$StoreRequest$Builder mergeFromStream(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
      try {
        Ratings$StoreRequest parsing = null;
        try {
          parsing = Ratings$StoreRequest.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsing = (Ratings$StoreRequest) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsing != null) {
            mergeFrom(parsing);
          }
        }
        return this;
      } catch (Throwable thrown) {
        throw rethrowUnchecked(thrown);
      }
    }

    private Ratings$StoreRequest$Builder copyBuilder() {
      return new Ratings$StoreRequest$Builder().mergeFrom(buildPartial());
    }

    /**
     * Copies all nine values whether or not their bit is set, then maps the bits one to one.
     * Example: bitField0 = 5 (bits 0x1 and 0x4) gives request.bitField0 = 5, so sponsored and
     * query are encoded, while the copied owned value is left out. The nested messages are shared
     * by reference.
     */
    @Override
    public final Ratings$StoreRequest buildPartial() {
      // The char constructor skips initFields, and every field is assigned below.
      Ratings$StoreRequest request = new Ratings$StoreRequest('\0');
      int from = bitField0;
      int to = 0;
      if (((from & 1) == 1)) {
        to |= 0x00000001;
      }
      request.sponsored = sponsored;
      if (((from & 2) == 2)) {
        to |= 0x00000002;
      }
      request.owned = owned;
      if (((from & 4) == 4)) {
        to |= 0x00000004;
      }
      request.query = query;
      if (((from & 8) == 8)) {
        to |= 0x00000008;
      }
      request.timestamp = timestamp;
      if (((from & 16) == 16)) {
        to |= 0x00000010;
      }
      request.hidden = hidden;
      if (((from & 32) == 32)) {
        to |= 0x00000020;
      }
      request.purchaseDetails = purchaseDetails;
      if (((from & 64) == 64)) {
        to |= 0x00000040;
      }
      request.trial = trial;
      if (((from & 128) == 128)) {
        to |= 0x00000080;
      }
      request.gift = gift;
      if (((from & 256) == 256)) {
        to |= 0x00000100;
      }
      request.userItems = userItems;
      request.bitField0 = to;
      return request;
    }

    /**
     * Ratings$StoreRequest.isInitialized() always returns true, so this check never throws for this message.
     */
    public final Ratings$StoreRequest build() {
      Ratings$StoreRequest built = buildPartial();
      if (!built.isInitialized()) {
        throw new com.google.protobuf.UninitializedMessageException(built);
      }
      return built;
    }

    /**
     * Returns early for the default instance, which has no bits set. Scalars and query are
     * overwritten when they are set in request. For purchaseDetails and userItems, a value already
     * here that is set and non-default is merged with the incoming one through a sub-builder;
     * otherwise the incoming message replaces it. Example: an existing non-default X and an
     * incoming Y give X merged with Y, not Y alone.
     */
    public final Ratings$StoreRequest$Builder mergeFrom(Ratings$StoreRequest request) {
      if (request == Ratings$StoreRequest.getDefaultInstance()) return this;
      if (((request.bitField0 & 1) == 1)) {
        setIncludeItems(request.sponsored);
      }
      if (((request.bitField0 & 2) == 2)) {
        setOwned(request.owned);
      }
      if (((request.bitField0 & 4) == 4)) {
        // query is copied as the raw Object, so a ByteString from a parsed request stays a
        // ByteString.
        bitField0 |= 0x00000004;
        query = request.query;
      }
      if (((request.bitField0 & 8) == 8)) {
        setTimestamp(request.timestamp);
      }
      if (((request.bitField0 & 16) == 16)) {
        setIncludePromoItems(request.hidden);
      }
      if (((request.bitField0 & 32) == 32)) {
        if ((bitField0 & 0x00000020) == 0x00000020
            && purchaseDetails != Ratings$PurchaseDetails.getDefaultInstance()) {
          purchaseDetails = Ratings$PurchaseDetails.newBuilder(purchaseDetails).mergeFrom(request.purchaseDetails).buildPartial();
        } else {
          purchaseDetails = request.purchaseDetails;
        }

        bitField0 |= 0x00000020;
      }
      if (((request.bitField0 & 64) == 64)) {
        setTrial(request.trial);
      }
      if (((request.bitField0 & 128) == 128)) {
        setIncludeTransactions(request.gift);
      }
      if (((request.bitField0 & 256) == 256)) {
        if ((bitField0 & 0x00000100) == 0x00000100
            && userItems != Ratings$UserItems.getDefaultInstance()) {
          userItems = Ratings$UserItems.newBuilder(userItems).mergeFrom(request.userItems).buildPartial();
        } else {
          userItems = request.userItems;
        }

        bitField0 |= 0x00000100;
      }
      return this;
    }

    /**
     * No field is required, so a builder is always ready to build.
     */
    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public final Ratings$StoreRequest getDefaultInstanceForType() {
      return Ratings$StoreRequest.getDefaultInstance();
    }

    public int bitField0;
    private boolean sponsored;
    private boolean owned;
    private long timestamp;
    private boolean hidden;
    private boolean trial;
    private boolean gift;
    /**
     * Delegates to mergeFromStream, which rethrows IOException without declaring it.
     */
    @Override
    public final Ratings$StoreRequest$Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
      return mergeFromStream(input, extensionRegistry);
    }

  }
