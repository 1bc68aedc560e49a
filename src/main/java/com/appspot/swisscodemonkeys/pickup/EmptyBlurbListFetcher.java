/*
 * Fetcher that ignores the token and always returns the BlurbList default instance;
 * BlurbListFetchers shares one as its default.
 */
package com.appspot.swisscodemonkeys.pickup;

import com.appspot.swisscodemonkeys.client.Ratings$BlurbList;

final class EmptyBlurbListFetcher implements BlurbListFetcher {

	/*
	 * Behavior.
	 */

	@Override
	public final Ratings$BlurbList fetchBlurbList(String token) {
		return Ratings$BlurbList.getDefaultInstance();
	}

}
