/*
 * Factory for blurb fetchers: one shared empty fetcher as the default, or a new service-backed
 * fetcher for each BlurbSource.
 */
package com.appspot.swisscodemonkeys.pickup;

public final class BlurbListFetchers {

	/*
	 * Constants.
	 */

	private static final BlurbListFetcher defaultFetcher = new EmptyBlurbListFetcher();

	/*
	 * Behavior.
	 */

	public static BlurbListFetcher getDefault() {
		return defaultFetcher;
	}

	public static BlurbListFetcher fromSource(BlurbSource source) {
		return new SourceBlurbListFetcher(source);
	}

}
