/*
 * Reads event tracking settings from shared preferences: an impression sample number and the set
 * of event origins that are not tracked. The defaults are 5 and the EMPTY and COMMENTS origins.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;


import java.util.EnumSet;
import com.appspot.swisscodemonkeys.client.Ratings$EventOrigin;

final class EventTrackerConfig {

  public final int impressionSample;
  public final EnumSet<Ratings$EventOrigin> untrackedOrigins;

  private EventTrackerConfig(int impressionSample, EnumSet<Ratings$EventOrigin> untrackedOrigins) {
    this.impressionSample = impressionSample;
    this.untrackedOrigins = untrackedOrigins;
  }

  /** The set of origins that are untracked by default. */
  private static final EnumSet<Ratings$EventOrigin> DEFAULT_UNTRACKED_ORIGINS =
      EnumSet.of(Ratings$EventOrigin.EMPTY, Ratings$EventOrigin.COMMENTS);

  public static EventTrackerConfig load(Context context) {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    // The value is stored as a string, so a non-numeric value makes load throw
    // NumberFormatException.
    int impressionSample = Integer.parseInt(
        prefs.getString("EventTrackerConfig/impr_sample", "5"));

    // Build a comma-separated string with the origin codes that are untracked by default.
    StringBuilder defaultValue = new StringBuilder();
    boolean first = true;
    // EnumSet iterates in declaration order, so the default lists both origin values in that order
    // with one comma between them.
    for (Ratings$EventOrigin eo : DEFAULT_UNTRACKED_ORIGINS) {
      defaultValue.append(first ? "" : ",").append(eo.value);
      first = false;
    }

    EnumSet<Ratings$EventOrigin> untrackedOrigins = parseOrigins(
        prefs.getString("EventTrackerConfig/untracked_origs", defaultValue.toString()));
    return new EventTrackerConfig(impressionSample, untrackedOrigins);
  }

  /**
   * Splits the input on commas and maps each number to an origin. An empty string or a non-numeric
   * token throws NumberFormatException, because splitting an empty string yields one empty token.
   */
  private static EnumSet<Ratings$EventOrigin> parseOrigins(String input) {
    EnumSet<Ratings$EventOrigin> result = EnumSet.noneOf(Ratings$EventOrigin.class);
    String[] strnums = input.split(",");
    for (String t : strnums) {
      result.add(Ratings$EventOrigin.forNumber(Integer.parseInt(t)));
    }
    return result;
  }
}
