/*
 * Immutable, serializable description of where a blurb list comes from: a source type, a primary
 * and a secondary value kept as text, and the event origin tied to it. The factory methods fill
 * these in, and SourceBlurbListFetcher parses the values back.
 */
package com.appspot.swisscodemonkeys.pickup;

import com.appspot.swisscodemonkeys.client.Ratings$EventOrigin;

import java.io.Serializable;

public final class BlurbSource implements Serializable {

	/*
	 * Fields.
	 */

	public final BlurbSourceType type;
	public final String value;
	public final String secondary;
	public final Ratings$EventOrigin origin;

	/*
	 * Initialization.
	 */

	public BlurbSource(BlurbSourceType type, Ratings$EventOrigin origin) {
		this(type, (String) null, origin);
	}

	/**
	 * Leaves the secondary value null.
	 */
	private BlurbSource(BlurbSourceType type, String value, Ratings$EventOrigin origin) {
		this(type, value, null, origin);
	}

	public BlurbSource(BlurbSourceType type, String value, String secondary, Ratings$EventOrigin origin) {
		this.type = type;
		this.value = value;
		this.secondary = secondary;
		this.origin = origin;
	}

	/*
	 * Behavior.
	 */

	public static BlurbSource forCollection(int collection, String category) {
		Ratings$EventOrigin origin;

		// Only collections -3, -2 and 0 are accepted. For example, forCollection(-2, "x") gives
		// value "-2", secondary "x" and origin DAILY_TOP, while -1 throws.
		switch (collection) {
		case -3:
			origin = Ratings$EventOrigin.RECENT;
			break;
			
		case -2:
			origin = Ratings$EventOrigin.DAILY_TOP;
			break;

		case 0:
			origin = Ratings$EventOrigin.ALLTIME_TOP;
			break;

		default:
			throw new IllegalArgumentException("Unknown collection value: " + collection);
		}

		return new BlurbSource(BlurbSourceType.BLURB_COLLECTION, Integer.toString(collection), category, origin);
	}

	public static BlurbSource forAuthor(long authorId) {
		Ratings$EventOrigin origin;

		// Author id 0 gets the MY_PROFILE origin; any other id gets MORE_FROM_AUTHOR.
		if (authorId == 0) {
			origin = Ratings$EventOrigin.MY_PROFILE;
		} else {
			origin = Ratings$EventOrigin.MORE_FROM_AUTHOR;
		}

		return new BlurbSource(BlurbSourceType.FROM_AUTHOR, Long.toString(authorId), origin);
	}

	public static BlurbSource forComments(long blurbId) {
		return new BlurbSource(BlurbSourceType.COMMENTS, Long.toString(blurbId), Ratings$EventOrigin.COMMENTS);
	}

}
