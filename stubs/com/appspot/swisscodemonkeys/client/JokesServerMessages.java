// Part of the stand-in jokes server (stubs/jokesserver), not of the app: it reads the app's jokes
// requests and builds its replies. It sits in the messages' package because their fields are
// package-private.
package com.appspot.swisscodemonkeys.client;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class JokesServerMessages {
  private JokesServerMessages() {
  }

  /** The fields of a GetJokesRequest that the server answers by; null when not sent. */
  public static final class JokesQuery {
    public boolean categories;
    public String category;
    public Integer collection;
    public String query;
    public String filter;
    public Long author;
    public boolean favorites;
  }

  public static JokesQuery readJokesRequest(Ratings$GetJokesRequest request) {
    JokesQuery query = new JokesQuery();
    int bits = request.bitField0_;
    query.categories = (bits & 0x1) != 0 && request.flag;
    query.category = (bits & 0x2) != 0 ? text(request.category) : null;
    query.filter = (bits & 0x4) != 0 ? text(request.text) : null;
    query.collection = (bits & 0x8) != 0 ? Integer.valueOf(request.count) : null;
    query.author = (bits & 0x20) != 0 ? Long.valueOf(request.startTime) : null;
    query.favorites = (bits & 0x200) != 0 && request.sortByDate;
    query.query = (bits & 0x400) != 0 ? text(request.description) : null;
    return query;
  }

  private static String text(Object value) {
    return value instanceof String ? (String) value : ((com.google.protobuf.ByteString) value).toStringUtf8();
  }

  /**
   * A blurb with its id (field 27), text, author, number of ratings, stars, time in seconds and
   * the address it links to (null for none).
   */
  public static Ratings$Blurb blurb(long id, String text, String author, int rating, float weight,
      int timeSeconds, String url) {
    Ratings$Blurb blurb = new Ratings$Blurb('\0');
    blurb.text = text;
    blurb.rating = rating;
    blurb.weight = weight;
    blurb.votes = timeSeconds;
    blurb.author = author;
    blurb.updated = id;
    blurb.bitField0 = 0x1 | 0x2 | 0x4 | 0x8 | 0x40 | 0x4000000;
    if (url != null) {
      blurb.url = url;
      blurb.bitField0 |= 0x400;
    }
    return blurb;
  }

  /**
   * A category row; a non-null title makes it open the nested category list of that key, a
   * non-null link or icon (an app's package) makes it a link or an app row.
   */
  public static Ratings$Category category(String name, String description, int sortOrder,
      Ratings$Blurb latest, String title, String link, String icon) {
    Ratings$Category category = new Ratings$Category('\0');
    category.name = name;
    category.description = description;
    category.sortOrder = sortOrder;
    category.bitField0 = 0x1 | 0x2 | 0x4;
    if (latest != null) {
      category.blurb = latest;
      category.bitField0 |= 0x8;
    }
    if (title != null) {
      category.title = title;
      category.bitField0 |= 0x10;
    }
    if (link != null) {
      category.link = link;
      category.bitField0 |= 0x20;
    }
    if (icon != null) {
      category.icon = icon;
      category.bitField0 |= 0x40;
    }
    return category;
  }

  public static Ratings$CategoryList categoryList(List<Ratings$Category> categories) {
    Ratings$CategoryList list = new Ratings$CategoryList('\0');
    list.categories_ = Collections.unmodifiableList(new ArrayList<Ratings$Category>(categories));
    return list;
  }

  /** One page of blurbs; next is the cursor of the following page, "" on the last page. */
  public static Ratings$BlurbList blurbList(List<Ratings$Blurb> blurbs, String next) {
    Ratings$BlurbList list = new Ratings$BlurbList('\0');
    list.blurbs = Collections.unmodifiableList(new ArrayList<Ratings$Blurb>(blurbs));
    list.name = next;
    list.description = "";
    list.bitField0 = 0x2;
    return list;
  }

  public static Ratings$GetJokesResponse jokesResponse(Ratings$CategoryList categories,
      Ratings$BlurbList blurbs) {
    Ratings$GetJokesResponse response = new Ratings$GetJokesResponse('\0');
    if (categories != null) {
      response.categories = categories;
      response.bitField0_ |= 0x1;
    }
    if (blurbs != null) {
      response.blurbs = blurbs;
      response.bitField0_ |= 0x2;
    }
    return response;
  }
}
