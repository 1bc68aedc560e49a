package com.appspot.swisscodemonkeys.proto;

/**
 * Builder for the field-less Marker; it holds no state.
 */
public final class MarkerBuilder extends
    com.google.a.l
    implements MarkerOrBuilder {
  MarkerBuilder() {
  }

  static MarkerBuilder create() {
    return new MarkerBuilder();
  }
  
  /**
   * Parses, then merges whatever was read, which for Marker changes nothing.
   */
  private MarkerBuilder mergeFromStream(
      com.google.a.g input,
      com.google.a.j extensionRegistry) {
    try {
      Marker parsedMessage = null;
      try {
        // lets the checked parse exception be caught below
        if (false) {
          throw (com.google.a.p) null;
        }
        parsedMessage = Marker.PARSER.a(input, extensionRegistry);
      } catch (com.google.a.p e) {
        parsedMessage = (Marker) e.a;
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
  
  /**
   * Static because the builder has no state to copy.
   */
  private static MarkerBuilder cloneBuilder() {
    return new MarkerBuilder().mergeFrom(newMarkerInstance());
  }
  
  private static Marker newMarkerInstance() {
    return new Marker('\0');
  }
  
  /**
   * Nothing to merge for either the default or any other instance.
   */
  public final MarkerBuilder mergeFrom(Marker other) {
    if (other == Marker.getDefaultInstance()) return this;
    return this;
  }
  
  @Override
  public final com.google.a.b_2 a(
      com.google.a.g input,
      com.google.a.j extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public final com.google.a.l b() {
    return cloneBuilder();
  }
  
  @Override
  public final boolean c() {
    return true;
  }

  @Override
  public final Object clone() {
    return cloneBuilder();
  }
  
  @Override
  public final com.google.a.b_2 d() {
    return cloneBuilder();
  }
  
  @Override
  public final com.google.a.u e() {
    return newMarkerInstance();
  }
  
  @Override
  public final com.google.a.u f() {
    Marker result = newMarkerInstance();
    if (!result.c()) {
      throw new com.google.a.ac();
    }
    return result;
  }

  // rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
