package com.appspot.swisscodemonkeys.client;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Mutable builder for a list of categories; bit 1 records that categories_ is a private modifiable
 * list.
 */
public final class Ratings$CategoryList$Builder extends com.google.a.l
   implements Ratings$CategoryListOrBuilder {
  // Construct using Ratings$CategoryList.newBuilder()
  Ratings$CategoryList$Builder() {}
  
  static Ratings$CategoryList$Builder create() {
    return new Ratings$CategoryList$Builder();
  }
  
  private Ratings$CategoryList$Builder copy() {
    return create().mergeFrom(buildPartial());
  }
  
  @Override
  public final Object clone() {
    return copy();
  }

  @Override
  public final com.google.a.l b() {
    return copy();
  }

  @Override
  public final com.google.a.b_2 d() {
    return copy();
  }
  
  @Override
  public final com.google.a.u f() {
    // Throws when any category lacks a required field.
    Ratings$CategoryList result = buildPartial();
    if (!result.c()) {
      throw new com.google.a.ac();
    }
    return result;
  }
  
  public final Ratings$CategoryList build() {
    return (Ratings$CategoryList) f();
  }

  public final Ratings$CategoryList buildPartial() {
    Ratings$CategoryList result = new Ratings$CategoryList('\0');
    if (((bitField0 & 0x00000001) == 0x00000001)) {
      // Hands the list to the message read-only and clears the bit, so a later add copies instead
      // of changing the built message.
      categories_ = Collections.unmodifiableList(categories_);
      bitField0 = (bitField0 & ~0x00000001);
    }
    result.categories_ = categories_;
    return result;
  }

  @Override
  public final com.google.a.u e() {
    return buildPartial();
  }
  
  public final Ratings$CategoryList$Builder mergeFrom(Ratings$CategoryList other) {
    if (other == Ratings$CategoryList.getDefaultInstance()) return this;
    if (!other.categories_.isEmpty()) {
      // An empty builder shares the other list without copying; the cleared bit forces a copy
      // before any later add.
      if (categories_.isEmpty()) {
        categories_ = other.categories_;
        bitField0 = (bitField0 & ~0x00000001);
      } else {
        if (!((bitField0 & 0x00000001) == 0x00000001)) {
          categories_ = new ArrayList<Ratings$Category>(categories_);
          bitField0 |= 0x00000001;
        }
        categories_.addAll(other.categories_);
      }
      
    }
    return this;
  }
  
  @Override
  public final boolean c() {
    for (int i = 0; i < categories_.size(); i++) {
      if (!categories_.get(i).c()) {
        
        return false;
      }
    }
    return true;
  }
  
  private Ratings$CategoryList$Builder mergeFrom(
      com.google.a.g input,
      com.google.a.j extensionRegistry) {
    try {
      Ratings$CategoryList parsedMessage = null;
      try {
        // Lets the checked parse exception be caught below.
        if (false) {
          throw (com.google.a.p) null;
        }
        parsedMessage = Ratings$CategoryList.PARSER.a(input, extensionRegistry);
      } catch (com.google.a.p e) {
        // Merges whatever was parsed before the error, then still throws.
        parsedMessage = (Ratings$CategoryList) e.a;
        throw e;
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  @Override
  public final com.google.a.b_2 a(
      com.google.a.g input,
      com.google.a.j extensionRegistry) {
    return mergeFrom(input, extensionRegistry);
  }

  private int bitField0;
  
  // repeated .Category categories = 1;
  private List<Ratings$Category> categories_ = Collections.emptyList();

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
