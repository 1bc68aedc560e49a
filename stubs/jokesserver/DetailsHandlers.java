// Stand-in for the app's backend, details part: one joke with its details, the comments of a joke
// (jokes of the collection named by the joke's id), ChangeStateRequest (rating, favorite, notify,
// show link, flag, follow, delete), AddJokesRequest (a joke lands in its category's recent list,
// under the user), VideoDataRequest (answered from the video lines of details_seed.txt; nothing is
// fetched), UserProfileRequest (get, update, picture; the badges come from the store part), the jokes of an author, the recent activity
// on the user's jokes (RecentActivityRequest marks it read), the small pages of the jokes web
// host (GET /info/..., /author/<id>) and the video jokes' thumbnails (GET /thumbnails/<id>.png, a
// placeholder image). Requests are read and replies written by field numbers.
package jokesserver;

import com.appspot.swisscodemonkeys.client.Ratings$AddJokesResponse;
import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.client.Ratings$BlurbList;
import com.appspot.swisscodemonkeys.client.Ratings$ChangeStateResponse;
import com.appspot.swisscodemonkeys.client.Ratings$GetJokesResponse;
import com.appspot.swisscodemonkeys.client.Ratings$RecentActivityResponse;
import com.appspot.swisscodemonkeys.client.Ratings$UserProfileResponse;
import com.appspot.swisscodemonkeys.client.Ratings$VideoDataResponse;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DetailsHandlers {
  public static final String SEED = "stubs/jokesserver/details_seed.txt";

  /** A user's profile; seeded authors have one, a user gets one on first use. */
  public static final class Profile {
    public final long id;
    public final String user;
    public String name = "";
    public String tagline = "";
    public int age;
    public int level;
    public long points;
    public boolean showEmail;
    public boolean showLocation;
    public byte[] photo;

    Profile(long id, String user) {
      this.id = id;
      this.user = user;
    }
  }

  private final JokesStore store;
  /** The store part, which keeps the badges on each profile. */
  private StoreHandlers badges;
  final Map<String, Profile> profilesByUser = new HashMap<String, Profile>();
  final Map<Long, Profile> profilesById = new HashMap<Long, Profile>();
  /** The user who added each joke or comment added through the app. */
  public final Map<Long, String> owners = new HashMap<Long, String>();
  /** Per user: joke id to the stars given. */
  final Map<String, Map<Long, Integer>> ratings = new HashMap<String, Map<Long, Integer>>();
  /** Jokes whose owner gets told of comments, and jokes whose link is hidden. */
  final Set<Long> notify = new HashSet<Long>();
  final Set<Long> linkHidden = new HashSet<Long>();
  /** Each flag as "joke <id> <reason>" or "user <id> <reason>", with the user who sent it. */
  public final List<String> flags = new ArrayList<String>();
  /** Per user: the time (seconds) of the last "mark read" of the recent activity. */
  final Map<String, Long> lastRead = new HashMap<String, Long>();
  /** YouTube id to {title, description}. */
  final Map<String, String[]> videos = new HashMap<String, String[]>();
  final Map<String, String> pages = new HashMap<String, String>();
  private long nextProfileId = 1;

  private DetailsHandlers(JokesStore store) {
    this.store = store;
  }

  public static DetailsHandlers register(JokesServer server) throws IOException {
    final DetailsHandlers details = new DetailsHandlers(server.store);
    details.badges = server.storeHandlers;
    details.loadSeed(new File(System.getProperty("jokesserver.detailsseed", SEED)));
    final JokesServer.Handler lists = server.handler("GetJokesRequest");
    server.register("GetJokesRequest", new JokesServer.Handler() {
      @Override
      public com.google.protobuf.GeneratedMessageLite handle(JokesServer.Call call) throws Exception {
        Map<Integer, Object> request = read(call.payload.toByteArray());
        synchronized (details.store) {
          byte[] reply = details.jokes(call.user, request);
          if (reply == null) {
            // Comments show only in their joke's collection, not in the other lists.
            String category = text(request, 2);
            reply = details.decorateResponse(lists.handle(call).toByteArray(),
                category != null && isCommentKey(category));
          }
          return Ratings$GetJokesResponse.PARSER.parseFrom(reply);
        }
      }
    });
    server.register("ChangeStateRequest", new JokesServer.Handler() {
      @Override
      public com.google.protobuf.GeneratedMessageLite handle(JokesServer.Call call) throws Exception {
        Map<Integer, Object> request = read(call.payload.toByteArray());
        synchronized (details.store) {
          details.changeState(call.user, request);
        }
        Writer reply = new Writer();
        reply.out.writeBool(1, true);
        return Ratings$ChangeStateResponse.parser.parseFrom(reply.bytes());
      }
    });
    server.register("AddJokesRequest", new JokesServer.Handler() {
      @Override
      public com.google.protobuf.GeneratedMessageLite handle(JokesServer.Call call) throws Exception {
        Map<Integer, Object> request = read(call.payload.toByteArray());
        byte[] joke;
        synchronized (details.store) {
          joke = details.addJoke(call.user, text(request, 1), text(request, 2),
              text(request, 3));
        }
        // The reply's blurb has no text of its own and carries the new joke as its reply.
        Writer status = new Writer();
        status.out.writeString(1, "");
        status.out.writeBytes(13, ByteString.copyFrom(joke));
        Writer reply = new Writer();
        reply.out.writeBytes(1, ByteString.copyFrom(status.bytes()));
        return Ratings$AddJokesResponse.PARSER.parseFrom(reply.bytes());
      }
    });
    server.register("VideoDataRequest", new JokesServer.Handler() {
      @Override
      public com.google.protobuf.GeneratedMessageLite handle(JokesServer.Call call) throws Exception {
        String id = text(read(call.payload.toByteArray()), 1);
        String[] video = details.videos.get(id);
        if (video == null) {
          throw new JokesServer.Failure("Unknown video: " + id);
        }
        Writer data = new Writer();
        data.out.writeString(1, id);
        data.out.writeString(2, video[0]);
        data.out.writeString(3, video[1]);
        Writer reply = new Writer();
        reply.out.writeBytes(1, ByteString.copyFrom(data.bytes()));
        return Ratings$VideoDataResponse.PARSER.parseFrom(reply.bytes());
      }
    });
    server.register("UserProfileRequest", new JokesServer.Handler() {
      @Override
      public com.google.protobuf.GeneratedMessageLite handle(JokesServer.Call call) throws Exception {
        Map<Integer, Object> request = read(call.payload.toByteArray());
        Writer reply = new Writer();
        synchronized (details.store) {
          details.userProfile(call.user, request, reply);
        }
        return Ratings$UserProfileResponse.PARSER.parseFrom(reply.bytes());
      }
    });
    server.register("RecentActivityRequest", new JokesServer.Handler() {
      @Override
      public com.google.protobuf.GeneratedMessageLite handle(JokesServer.Call call) throws Exception {
        synchronized (details.store) {
          details.lastRead.put(call.user, System.currentTimeMillis() / 1000);
        }
        Writer reply = new Writer();
        reply.out.writeBool(1, true);
        return Ratings$RecentActivityResponse.PARSER.parseFrom(reply.bytes());
      }
    });
    return details;
  }

  /** The pages of the jokes web host: /info/login, /info/credits and /author/<id>. */
  public HttpHandler pages() {
    return new HttpHandler() {
      @Override
      public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String page;
        synchronized (store) {
          page = pages.get(path);
          if (page == null && path.startsWith("/author/")) {
            try {
              Profile profile = profilesById.get(Long.valueOf(path.substring(8)));
              if (profile != null) {
                page = "<html><body><h2>" + profile.name + "</h2><p>" + profile.tagline
                    + "</p></body></html>";
              }
            } catch (NumberFormatException e) {
              page = null;
            }
          }
        }
        if (page == null) {
          exchange.sendResponseHeaders(404, -1);
          exchange.close();
          return;
        }
        byte[] body = page.getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
      }
    };
  }

  /** The thumbnails of the video jokes: GET /thumbnails/<YouTube id>.png, a placeholder each. */
  public HttpHandler thumbnails() {
    return new HttpHandler() {
      @Override
      public void handle(HttpExchange exchange) throws IOException {
        try {
          byte[] png = StoreHandlers.badgeImage(exchange.getRequestURI().getPath(), 48);
          exchange.getResponseHeaders().set("Content-Type", "image/png");
          exchange.sendResponseHeaders(200, png.length);
          exchange.getResponseBody().write(png);
        } finally {
          exchange.close();
        }
      }
    };
  }

  /**
   * Reads lines "user <id>|<user name>|<name>|<tagline>|<age>|<level>|<points>",
   * "comment <id>|<joke id>|<author>|<yyyy-MM-dd HH:mm, UTC>|<text>",
   * "video <youtube id>|<title>|<description>" and "page <path>|<html>"; '#' starts a comment.
   */
  private void loadSeed(File seed) throws IOException {
    for (String[] parts : JokesStore.seedLines(seed)) {
      if (parts[0].equals("user")) {
        Profile profile = new Profile(Long.parseLong(parts[1]), parts[2]);
        profile.name = parts[3];
        profile.tagline = parts[4];
        profile.age = Integer.parseInt(parts[5]);
        profile.level = Integer.parseInt(parts[6]);
        profile.points = Long.parseLong(parts[7]);
        profilesByUser.put(profile.user, profile);
        profilesById.put(profile.id, profile);
        nextProfileId = Math.max(nextProfileId, profile.id + 1);
      } else if (parts[0].equals("comment")) {
        store.jokes.add(new JokesStore.Joke(Long.parseLong(parts[1]), parts[2], parts[3], 0, 0,
            JokesStore.seedTime(parts[4]), parts[5]));
      } else if (parts[0].equals("video")) {
        videos.put(parts[1], new String[] {parts[2], parts[3]});
      } else if (parts[0].equals("page")) {
        pages.put(parts[1], parts[2]);
      } else {
        throw new IOException("bad details seed line: " + parts[0]);
      }
    }
  }

  /** The user's profile, made on first use. */
  Profile profile(String user) {
    Profile profile = profilesByUser.get(user);
    if (profile == null) {
      profile = new Profile(nextProfileId++, user);
      profilesByUser.put(user, profile);
      profilesById.put(profile.id, profile);
    }
    return profile;
  }

  private Profile profileByName(String name) {
    for (Profile profile : profilesById.values()) {
      if (profile.name.equals(name)) {
        return profile;
      }
    }
    return null;
  }

  /** Whether the user added the joke, or it carries the user's profile name. */
  private boolean isOwn(String user, JokesStore.Joke joke) {
    Profile profile = profilesByUser.get(user);
    return user.equals(owners.get(joke.id))
        || (profile != null && profile.name.length() > 0 && profile.name.equals(joke.author));
  }

  private JokesStore.Joke joke(long id) throws JokesServer.Failure {
    JokesStore.Joke joke = store.find(id);
    if (joke == null) {
      throw new JokesServer.Failure("No such joke: " + id);
    }
    return joke;
  }

  private List<JokesStore.Joke> comments(long id) {
    List<JokesStore.Joke> comments = new ArrayList<JokesStore.Joke>();
    String key = Long.toString(id);
    for (JokesStore.Joke joke : store.jokes) {
      if (joke.category.equals(key)) {
        comments.add(joke);
      }
    }
    return comments;
  }

  private static boolean isComment(JokesStore.Joke joke) {
    return joke.category.matches("[0-9]+");
  }

  /** The jokes requests of this part, or null for the ones answered by the handler before. */
  byte[] jokes(String user, Map<Integer, Object> request) throws IOException, JokesServer.Failure {
    if (request.containsKey(7)) {
      // One joke (its id in the end time field) with its details.
      JokesStore.Joke joke = joke((Long) request.get(7));
      List<byte[]> one = new ArrayList<byte[]>();
      one.add(blurb(joke));
      Writer reply = new Writer();
      reply.out.writeBytes(2, ByteString.copyFrom(blurbList(one, "")));
      reply.out.writeBytes(3, ByteString.copyFrom(details(user, joke)));
      return reply.bytes();
    }
    List<JokesStore.Joke> jokes = new ArrayList<JokesStore.Joke>();
    Long count = null;
    if (request.containsKey(6)) {
      // The jokes of an author (0: the user's own), newest first; the cursor is in field 2.
      long authorId = (Long) request.get(6);
      Profile author = authorId == 0 ? profile(user) : profilesById.get(authorId);
      if (author == null) {
        throw new JokesServer.Failure("No such author: " + authorId);
      }
      for (JokesStore.Joke joke : store.jokes) {
        if (!isComment(joke) && (authorId == 0 ? isOwn(user, joke)
            : author.name.length() > 0 && author.name.equals(joke.author))) {
          jokes.add(joke);
        }
      }
    } else if (request.containsKey(5) && (Long) request.get(5) != 0) {
      // The comments on the user's jokes, newest first; the first carries the unread count.
      Long read = lastRead.get(user);
      long unread = 0;
      for (JokesStore.Joke comment : store.jokes) {
        if (isComment(comment)) {
          JokesStore.Joke on = store.find(Long.parseLong(comment.category));
          if (on != null && isOwn(user, on)) {
            jokes.add(comment);
            if (read == null || comment.time > read) {
              unread++;
            }
          }
        }
      }
      count = unread;
    } else {
      return null;
    }
    Collections.sort(jokes, JokesStore.NEWEST_FIRST);
    String cursor = text(request, 2);
    int offset;
    try {
      offset = cursor == null || cursor.length() == 0 ? 0 : Integer.parseInt(cursor);
    } catch (NumberFormatException e) {
      throw new JokesServer.Failure("Bad page cursor: " + cursor);
    }
    List<byte[]> page = new ArrayList<byte[]>();
    int end = Math.min(jokes.size(), offset + JokesHandlers.PAGE_SIZE);
    for (int i = offset; i < end; i++) {
      byte[] blurb = blurb(jokes.get(i));
      if (i == 0 && count != null) {
        Writer extra = new Writer();
        extra.out.writeInt32(18, (int) (long) count);
        blurb = concat(blurb, extra.bytes());
      }
      page.add(blurb);
    }
    Writer reply = new Writer();
    reply.out.writeBytes(2, ByteString.copyFrom(
        blurbList(page, end < jokes.size() ? Integer.toString(end) : "")));
    return reply.bytes();
  }

  private byte[] details(String user, JokesStore.Joke joke) throws IOException {
    Writer details = new Writer();
    Set<Long> favorites = store.favorites.get(user);
    details.out.writeBool(2, favorites != null && favorites.contains(joke.id));
    Map<Long, Integer> given = ratings.get(user);
    details.out.writeInt32(3, given != null && given.containsKey(joke.id) ? given.get(joke.id) : 0);
    details.out.writeString(4, joke.author);
    Profile author = owners.containsKey(joke.id) ? profilesByUser.get(owners.get(joke.id))
        : profileByName(joke.author);
    if (author != null) {
      details.out.writeBytes(5, ByteString.copyFrom(profileBytes(author)));
    }
    // The owner of a joke chooses whether to hear of comments and whether its link shows.
    details.out.writeBool(6, isOwn(user, joke));
    details.out.writeString(7, Long.toString(joke.id));
    details.out.writeBool(8, notify.contains(joke.id));
    details.out.writeBool(9, !linkHidden.contains(joke.id));
    return details.bytes();
  }

  void changeState(String user, Map<Integer, Object> request) throws JokesServer.Failure {
    Long jokeId = (Long) request.get(1);
    if (flag(request, 4)) {
      Object reason = request.get(5);
      if (jokeId != null) {
        joke(jokeId);
        flags.add(user + ": joke " + jokeId + " " + reason);
      } else {
        flags.add(user + ": user " + request.get(8) + " " + reason);
      }
      return;
    }
    if (request.containsKey(8)) {
      Profile author = profilesById.get((Long) request.get(8));
      if (author == null) {
        throw new JokesServer.Failure("No such author");
      }
      Set<String> followed = store.follows.get(user);
      if (followed == null) {
        followed = new LinkedHashSet<String>();
        store.follows.put(user, followed);
      }
      if (flag(request, 9)) {
        followed.add(author.name);
      } else {
        followed.remove(author.name);
      }
      return;
    }
    if (jokeId == null) {
      throw new JokesServer.Failure("No joke given");
    }
    JokesStore.Joke joke = joke(jokeId);
    if (flag(request, 7)) {
      if (!isOwn(user, joke)) {
        throw new JokesServer.Failure("Only your own jokes and comments can be deleted");
      }
      remove(joke.id);
      return;
    }
    if (request.containsKey(2)) {
      Set<Long> favorites = store.favorites.get(user);
      if (favorites == null) {
        favorites = new LinkedHashSet<Long>();
        store.favorites.put(user, favorites);
      }
      favorites.remove(joke.id);
      if (flag(request, 2)) {
        favorites.add(joke.id);
      }
    }
    if (request.containsKey(3)) {
      int stars = (int) (long) (Long) request.get(3);
      Map<Long, Integer> given = ratings.get(user);
      if (given == null) {
        given = new HashMap<Long, Integer>();
        ratings.put(user, given);
      }
      Integer before = given.put(joke.id, stars);
      float total = joke.stars * joke.ratings + stars;
      if (before == null) {
        joke.ratings++;
      } else {
        total -= before;
      }
      joke.stars = total / joke.ratings;
    }
    if (request.containsKey(6) || request.containsKey(10)) {
      if (!isOwn(user, joke)) {
        throw new JokesServer.Failure("Only for your own jokes");
      }
      if (request.containsKey(6)) {
        if (flag(request, 6)) {
          notify.add(joke.id);
        } else {
          notify.remove(joke.id);
        }
      }
      // The checkbox says "show link": checked means shown.
      if (request.containsKey(10)) {
        if (flag(request, 10)) {
          linkHidden.remove(joke.id);
        } else {
          linkHidden.add(joke.id);
        }
      }
    }
  }

  /** Removes a joke with the comments on it. */
  private void remove(long id) {
    store.jokes.remove(store.find(id));
    store.jokes.removeAll(comments(id));
    owners.remove(id);
  }

  /** Removes the jokes and comments the user added, with the comments on them. */
  public void removeWritings(String user) {
    synchronized (store) {
      for (Long id : new ArrayList<Long>(owners.keySet())) {
        if (user.equals(owners.get(id))) {
          remove(id);
        }
      }
    }
  }

  /** Adds a joke (or a comment: its category is the joke's id); returns the new blurb. */
  byte[] addJoke(String user, String text, String category, String modifier)
      throws IOException, JokesServer.Failure {
    if (text == null || text.trim().length() == 0) {
      throw new JokesServer.Failure(
          category != null && isCommentKey(category) ? "Empty comment" : "Empty joke");
    }
    if (category == null || category.length() == 0) {
      throw new JokesServer.Failure("No category");
    }
    if (isCommentKey(category)) {
      joke(Long.parseLong(category));
    }
    Profile profile = profile(user);
    JokesStore.Joke joke = new JokesStore.Joke(store.nextId(), category,
        profile.name.length() > 0 ? profile.name : "Anonymous", 0, 0,
        System.currentTimeMillis() / 1000, text.trim());
    store.jokes.add(joke);
    owners.put(joke.id, user);
    if (modifier != null && modifier.startsWith("yt:")) {
      joke.url = modifier;
    }
    return blurb(joke);
  }

  private static boolean isCommentKey(String category) {
    return category.matches("[0-9]+");
  }

  void userProfile(String user, Map<Integer, Object> request, Writer reply)
      throws IOException, JokesServer.Failure {
    Profile own = profile(user);
    if (request.containsKey(3)) {
      Map<Integer, Object> edited = read(((ByteString) request.get(3)).toByteArray());
      String name = text(edited, 1);
      own.name = name == null ? "" : name.trim();
      own.tagline = text(edited, 6) == null ? "" : text(edited, 6);
      own.age = edited.containsKey(7) ? (int) (long) (Long) edited.get(7) : 0;
      own.showEmail = flag(edited, 8);
      own.showLocation = flag(edited, 9);
      reply.out.writeBool(2, true);
      return;
    }
    if (request.containsKey(4)) {
      Map<Integer, Object> image = read(((ByteString) request.get(4)).toByteArray());
      ByteString data = (ByteString) image.get(1);
      if (data == null || data.isEmpty()) {
        throw new JokesServer.Failure("No picture");
      }
      own.photo = data.toByteArray();
      reply.out.writeBool(2, true);
      return;
    }
    long id = request.containsKey(1) ? (Long) request.get(1) : 0;
    Profile profile = id == 0 ? own : profilesById.get(id);
    if (profile == null) {
      throw new JokesServer.Failure("No such user: " + id);
    }
    reply.out.writeBytes(1, ByteString.copyFrom(profileBytes(profile)));
  }

  private byte[] profileBytes(Profile profile) throws IOException {
    Writer out = new Writer();
    out.out.writeString(1, profile.name);
    if (profile.photo != null) {
      Writer image = new Writer();
      image.out.writeBytes(1, ByteString.copyFrom(profile.photo));
      image.out.writeEnum(3, 0);
      out.out.writeBytes(4, ByteString.copyFrom(image.bytes()));
    }
    out.out.writeString(6, profile.tagline);
    out.out.writeInt32(7, profile.age);
    out.out.writeBool(8, profile.showEmail);
    out.out.writeBool(9, profile.showLocation);
    out.out.writeInt32(10, profile.level);
    out.out.writeInt64(13, profile.points);
    for (byte[] badge : badges.profileItems(profile.user)) {
      out.out.writeBytes(16, ByteString.copyFrom(badge));
    }
    out.out.writeInt64(17, profile.id);
    return out.bytes();
  }

  /**
   * A joke as a blurb, with its comment count, its video's thumbnail and whether it takes
   * comments.
   */
  private byte[] blurb(JokesStore.Joke joke) throws IOException {
    return decorateBlurb(JokesHandlers.blurb(joke).toByteArray());
  }

  /** Adds to a blurb the fields of this part; fields written again replace the earlier ones. */
  private byte[] decorateBlurb(byte[] blurb) throws IOException {
    Object id = read(blurb).get(27);
    if (id == null) {
      return blurb;
    }
    JokesStore.Joke joke = store.find((Long) id);
    if (joke == null) {
      return blurb;
    }
    Writer extra = new Writer();
    int comments = comments(joke.id).size();
    if (comments > 0) {
      extra.out.writeInt32(12, comments);
    }
    if (joke.url != null && joke.url.startsWith("yt:")) {
      // The thumbnail's address on this server; the app puts its host before it.
      extra.out.writeString(14, "/thumbnails/" + joke.url.substring(3) + ".png");
    }
    extra.out.writeBool(20, !isComment(joke));
    return concat(blurb, extra.bytes());
  }

  /** A GetJokesResponse of the handler before, with its blurbs decorated. */
  byte[] decorateResponse(byte[] response, boolean comments) throws IOException {
    Writer out = new Writer();
    CodedInputStream in = CodedInputStream.newInstance(response);
    int tag;
    while ((tag = in.readTag()) != 0) {
      if (tag == (2 << 3 | WireFormat.WIRETYPE_LENGTH_DELIMITED)) {
        out.out.writeBytes(2,
            ByteString.copyFrom(decorateList(in.readBytes().toByteArray(), comments)));
      } else {
        copyField(tag, in, out.out);
      }
    }
    return out.bytes();
  }

  private byte[] decorateList(byte[] list, boolean comments) throws IOException {
    Writer out = new Writer();
    CodedInputStream in = CodedInputStream.newInstance(list);
    int tag;
    while ((tag = in.readTag()) != 0) {
      if (tag == (1 << 3 | WireFormat.WIRETYPE_LENGTH_DELIMITED)) {
        byte[] blurb = in.readBytes().toByteArray();
        Object id = read(blurb).get(27);
        JokesStore.Joke joke = id == null ? null : store.find((Long) id);
        if (comments || joke == null || !isComment(joke)) {
          out.out.writeBytes(1, ByteString.copyFrom(decorateBlurb(blurb)));
        }
      } else {
        copyField(tag, in, out.out);
      }
    }
    return out.bytes();
  }

  private static byte[] blurbList(List<byte[]> blurbs, String next) throws IOException {
    Writer out = new Writer();
    for (byte[] blurb : blurbs) {
      out.out.writeBytes(1, ByteString.copyFrom(blurb));
    }
    out.out.writeString(3, next);
    return out.bytes();
  }

  private static void copyField(int tag, CodedInputStream in, CodedOutputStream out)
      throws IOException {
    int field = WireFormat.getTagFieldNumber(tag);
    switch (tag & 7) {
      case WireFormat.WIRETYPE_VARINT:
        out.writeUInt64(field, in.readRawVarint64());
        break;
      case WireFormat.WIRETYPE_FIXED64:
        out.writeFixed64(field, in.readRawLittleEndian64());
        break;
      case WireFormat.WIRETYPE_FIXED32:
        out.writeFixed32(field, in.readRawLittleEndian32());
        break;
      default:
        out.writeBytes(field, in.readBytes());
        break;
    }
  }

  /** The fields of a message by number (the last value of each): Long, Integer or ByteString. */
  static Map<Integer, Object> read(byte[] message) throws IOException {
    Map<Integer, Object> fields = new HashMap<Integer, Object>();
    CodedInputStream in = CodedInputStream.newInstance(message);
    int tag;
    while ((tag = in.readTag()) != 0) {
      int field = WireFormat.getTagFieldNumber(tag);
      switch (tag & 7) {
        case WireFormat.WIRETYPE_VARINT:
          fields.put(field, in.readRawVarint64());
          break;
        case WireFormat.WIRETYPE_FIXED64:
          fields.put(field, in.readRawLittleEndian64());
          break;
        case WireFormat.WIRETYPE_FIXED32:
          fields.put(field, Integer.valueOf(in.readRawLittleEndian32()));
          break;
        default:
          fields.put(field, in.readBytes());
          break;
      }
    }
    return fields;
  }

  static String text(Map<Integer, Object> fields, int field) {
    Object value = fields.get(field);
    return value == null ? null : ((ByteString) value).toStringUtf8();
  }

  static boolean flag(Map<Integer, Object> fields, int field) {
    Object value = fields.get(field);
    return value != null && (Long) value != 0;
  }

  private static byte[] concat(byte[] a, byte[] b) {
    byte[] all = new byte[a.length + b.length];
    System.arraycopy(a, 0, all, 0, a.length);
    System.arraycopy(b, 0, all, a.length, b.length);
    return all;
  }

  /** A message being written. */
  static final class Writer {
    final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    final CodedOutputStream out = CodedOutputStream.newInstance(bytes);

    byte[] bytes() throws IOException {
      out.flush();
      return bytes.toByteArray();
    }
  }
}
