// Stand-in for the app's backend: the jokes server's in-memory store, seeded from a text file.
package jokesserver;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public final class JokesStore {
  /**
   * A row of a category list: list key, category name, shown name, the nested list's key, and the
   * web address or promoted app's package of a row that is a link or an app.
   */
  public static final class Category {
    public final String list;
    public final String name;
    public final String description;
    /** Key of the nested category list this row opens, or null for a category of jokes. */
    public final String nested;
    /** The address a link row opens, or null. */
    public final String link;
    /** The package of the app an app row promotes, or null. */
    public final String app;

    Category(String list, String name, String description, String nested, String link,
        String app) {
      this.list = list;
      this.name = name;
      this.description = description;
      this.nested = nested;
      this.link = link;
      this.app = app;
    }
  }

  public static final class Joke {
    public final long id;
    public final String category;
    public final String author;
    /** Number of ratings and their average in stars. */
    public int ratings;
    public float stars;
    /** Seconds since 1970. */
    public final long time;
    public final String text;
    /** The address the joke links to ("yt:" and the YouTube id for a video), or null. */
    public String url;

    public Joke(long id, String category, String author, int ratings, float stars, long time,
        String text) {
      this.id = id;
      this.category = category;
      this.author = author;
      this.ratings = ratings;
      this.stars = stars;
      this.time = time;
      this.text = text;
    }
  }

  public final List<Category> categories = new ArrayList<Category>();
  /** All jokes; lock the store when reading or changing it. */
  public final List<Joke> jokes = new ArrayList<Joke>();
  /** Per user name: the ids of the jokes marked as favorites, newest mark last. */
  public final Map<String, Set<Long>> favorites = new HashMap<String, Set<Long>>();
  /** Per user name: the names of the authors followed. */
  public final Map<String, Set<String>> follows = new HashMap<String, Set<String>>();

  /** Newest first; of two jokes of the same second, the one added later (the higher id). */
  public static final Comparator<Joke> NEWEST_FIRST = new Comparator<Joke>() {
    @Override
    public int compare(Joke a, Joke b) {
      int byTime = Long.compare(b.time, a.time);
      return byTime != 0 ? byTime : Long.compare(b.id, a.id);
    }
  };

  /**
   * Reads lines "category list|name|description|nested list key|link|app package" (the last three
   * may be empty, the last two left out) and
   * "joke id|category|author|ratings|stars|yyyy-MM-dd HH:mm (UTC)|text|url" (the url may be left
   * out); '#' starts a comment.
   */
  static JokesStore load(File seed) throws IOException {
    JokesStore store = new JokesStore();
    for (String[] parts : seedLines(seed)) {
      if (parts[0].equals("category")) {
        store.categories.add(new Category(parts[1], parts[2], parts[3], optional(parts, 4),
            optional(parts, 5), optional(parts, 6)));
      } else if (parts[0].equals("joke")) {
        Joke joke = new Joke(Long.parseLong(parts[1]), parts[2], parts[3],
            Integer.parseInt(parts[4]), Float.parseFloat(parts[5]), seedTime(parts[6]),
            parts[7].replace("\\n", "\n"));
        joke.url = optional(parts, 8);
        store.jokes.add(joke);
      } else {
        throw new IOException("bad seed line: " + parts[0]);
      }
    }
    return store;
  }

  /** The field at the index, or null when it is empty or left out. */
  private static String optional(String[] parts, int index) {
    return index < parts.length && parts[index].length() > 0 ? parts[index] : null;
  }

  /**
   * The lines of a seed file, each as its kind (the first word) followed by its '|'-separated
   * fields, trimmed; empty lines and those starting with '#' are skipped.
   */
  static List<String[]> seedLines(File seed) throws IOException {
    List<String[]> lines = new ArrayList<String[]>();
    BufferedReader reader =
        new BufferedReader(new InputStreamReader(new FileInputStream(seed), "UTF-8"));
    try {
      String line;
      while ((line = reader.readLine()) != null) {
        line = line.trim();
        if (line.length() == 0 || line.startsWith("#")) {
          continue;
        }
        int space = line.indexOf(' ');
        String[] fields = line.substring(space + 1).split("\\|", -1);
        String[] parts = new String[fields.length + 1];
        parts[0] = line.substring(0, space);
        for (int i = 0; i < fields.length; i++) {
          parts[i + 1] = fields[i].trim();
        }
        lines.add(parts);
      }
    } finally {
      reader.close();
    }
    return lines;
  }

  /** A seed date "yyyy-MM-dd HH:mm" (UTC) in epoch seconds. */
  static long seedTime(String date) throws IOException {
    SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    dates.setTimeZone(TimeZone.getTimeZone("UTC"));
    try {
      return dates.parse(date).getTime() / 1000;
    } catch (ParseException e) {
      throw new IOException("bad date in seed: " + date);
    }
  }

  public synchronized Joke find(long id) {
    for (Joke joke : jokes) {
      if (joke.id == id) {
        return joke;
      }
    }
    return null;
  }

  public synchronized long nextId() {
    long max = 0;
    for (Joke joke : jokes) {
      max = Math.max(max, joke.id);
    }
    return max + 1;
  }
}
