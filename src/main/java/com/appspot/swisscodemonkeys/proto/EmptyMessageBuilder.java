package com.appspot.swisscodemonkeys.proto;

/**
 * Builder for EmptyMessage. It holds no state, so every build returns a new empty message.
 */
public final class EmptyMessageBuilder extends
      com.google.a.l
      implements EmptyMessageOrBuilder {
  EmptyMessageBuilder() {
    
  }

  static EmptyMessageBuilder create() {
    return new EmptyMessageBuilder();
  }

  private EmptyMessageBuilder mergeFromStream(
        final com.google.a.g input,
        final com.google.a.j extensionRegistry) {
    try {
      EmptyMessage partialMessage = null;
      EmptyMessage parsedMessage;
      try {
        try {
          // makes the checked parse exception catchable here
          if (false) {
            throw (com.google.a.p) null;
          }
          parsedMessage = EmptyMessage.PARSER.a(input, extensionRegistry);
        } catch (com.google.a.p e) {
          // Keeps the partial message for merging, though merging has no effect because there are
          // no fields.
          partialMessage = (EmptyMessage) e.a;
          throw e;
        }
      } catch (Throwable e) {
        if (partialMessage != null) {
          mergeFrom(partialMessage);
        }
        throw e;
      }
      mergeFrom(parsedMessage);
      return this;
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  private static EmptyMessageBuilder copyBuilder() {
    return new EmptyMessageBuilder().mergeFrom(buildPartial());
  }

  private static EmptyMessage buildPartial() {
    return new EmptyMessage('\0');
  }
  
  public final EmptyMessageBuilder mergeFrom(
      final EmptyMessage other) {
    // There are no fields to copy, so merging is a no-op for any input.
    if (other == EmptyMessage.getDefaultInstance()) { return this; }
    return this;
  }

  @java.lang.Override
  public final com.google.a.b_2 a(
        final com.google.a.g input,
        final com.google.a.j extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }

  @java.lang.Override
  public final com.google.a.l b() {
    return copyBuilder();
  }

  @java.lang.Override
  public final boolean c() {
    // Always initialized, since there are no fields.
    return true;
  }

  @java.lang.Override
  public final java.lang.Object clone() {
    return copyBuilder();
  }

  @java.lang.Override
  public final com.google.a.b_2 d() {
    return copyBuilder();
  }

  @java.lang.Override
  public final com.google.a.u e() {
    return buildPartial();
  }

  @java.lang.Override
  public final com.google.a.u f() {
    final EmptyMessage result = buildPartial();
    if (!result.c()) {
      throw new com.google.a.ac();
    }
    return result;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
