/*
 * Accumulates label and name values with their has-bits and turns them into Labels instances, from
 * direct writes to the public fields or by merging a parsed or existing message. buildPartial
 * hands values and bits to a fresh Labels, and mergeFrom copies only the fields another message
 * marks present.
 */
package com.appspot.swisscodemonkeys.proto;

public final class LabelsBuilder extends
    com.google.protobuf.GeneratedMessageLite.Builder<Labels, LabelsBuilder>
    implements LabelsOrBuilder {
  /**
   * Same layout as Labels.bits: 0x1 label, 0x2 name.
   */
  public int bits;
  public Object label = "";
  public Object name = "";

  LabelsBuilder() {
  }
  
  private LabelsBuilder mergeFromStream(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    try {
      Labels parsedMessage = null;
      try {
        parsedMessage = Labels.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        parsedMessage = (Labels) e.getUnfinishedMessage();
        // The finally block merges this partial message before the error propagates, so fields
        // read before the failure stay in the builder.
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  static LabelsBuilder create() {
    return new LabelsBuilder();
  }
  
  private LabelsBuilder cloneBuilder() {
    // Round-trips through buildPartial and mergeFrom, so only fields whose bit is set carry over;
    // a value written to label without setting bit 0x1 comes back as "".
    return new LabelsBuilder().mergeFrom(buildPartial());
  }
  
  @Override
  public final Labels buildPartial() {
    Labels result = new Labels('\0');
    int from_bits = bits;
    int to_bits = 0;
    // Values are copied whatever the bits say, but the bits decide whether Labels writes them.
    if (((from_bits & 0x00000001) == 0x00000001)) {
      to_bits |= 0x00000001;
    }
    result.label = label;
    if (((from_bits & 0x00000002) == 0x00000002)) {
      to_bits |= 0x00000002;
    }
    result.name = name;
    result.bits = to_bits;
    return result;
  }
  
  public final Labels build() {
    Labels result = buildPartial();
    // Labels has no required fields, so this check never throws.
    if (!result.isInitialized()) {
      throw new com.google.protobuf.UninitializedMessageException(result);
    }
    return result;
  }
  
  public final LabelsBuilder mergeFrom(Labels other) {
    // The default instance has no bits set, so skipping it changes nothing; a field present in
    // other overwrites this builder's value.
    if (other == Labels.getDefaultInstance()) return this;
    if (((other.bits & 0x00000001) == 0x00000001)) {
      bits |= 0x00000001;
      label = other.label;
    }
    if (((other.bits & 0x00000002) == 0x00000002)) {
      bits |= 0x00000002;
      name = other.name;
    }
    return this;
  }
  
  @Override
  public final LabelsBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final Labels getDefaultInstanceForType() {
    return Labels.getDefaultInstance();
  }

  @Override
  public final LabelsBuilder clone() {
    return cloneBuilder();
  }

  // rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
