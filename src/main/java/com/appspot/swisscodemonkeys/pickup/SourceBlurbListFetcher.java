/*
 * Fetches one page of blurbs for a BlurbSource by building the ratings-service call that matches
 * its type and returning that call's get() result. The argument is passed on as the category, and
 * is added to request builders only when non-null. A source value that fails to parse as a number
 * prints a trace and yields null.
 */
package com.appspot.swisscodemonkeys.pickup;

import com.appspot.swisscodemonkeys.client.Ratings$BlurbList;
import com.appspot.swisscodemonkeys.client.Ratings$GetJokesRequest$Builder;
import com.appspot.swisscodemonkeys.client.RatingsService;

import java.io.IOException;

import scm.ServiceException;

final class SourceBlurbListFetcher implements BlurbListFetcher {

	/*
	 * Fields.
	 */

	final BlurbSource source;

	/*
	 * Initialization.
	 */

	SourceBlurbListFetcher(BlurbSource source) {
		this.source = source;
	}

	/*
	 * Behavior.
	 */

	@Override
	public final Ratings$BlurbList fetchBlurbList(String category) throws IOException, ServiceException {
		Ratings$BlurbList list = null;

		final RatingsService service = RatingsService.getInstance();

		try {
			switch (source.type) {
			case BLURB_COLLECTION:
				// For collections, value holds the collection number as text and secondary holds
				// the category.
				list = service.fetchJokes(Integer.parseInt(source.value), category, source.secondary).get();
				break;
			case FROM_AUTHOR:
				// Parses back the text that BlurbSource.forAuthor stored.
				final long authorId = Long.parseLong(source.value);
				final Ratings$GetJokesRequest$Builder request1 = service.createJokesRequestBuilder();
				request1.setAuthorWithoutMe(true);
				request1.setAuthor(authorId);
				if (category != null) {
					request1.setCategory(category);
				}
				list = service.sendJokesRequest(request1).get();
				break;
			case FAVORITES:
				final Ratings$GetJokesRequest$Builder request2 = service.createJokesRequestBuilder();
				request2.setFavorites(true);
				if (category != null) {
					request2.setCategory(category);
				}
				list = service.sendJokesRequest(request2).get();
				break;
			case COMMENTS:
				// Comments use collection -3 with the blurb id text as the third argument; the
				// jokes feed uses the same number with "jokes_feed".
				list = service.fetchJokes(-3, category, source.value).get();
				break;
			case JOKES_FEED:
				list = service.fetchJokes(-3, category, "jokes_feed").get();
				break;
			case SEARCH:
				final String query = source.value;
				final String filter = source.secondary;
				final Ratings$GetJokesRequest$Builder request3 = service.createJokesRequestBuilder();
				// A search without a query throws before any request is sent.
				if (query == null) {
					throw new NullPointerException();
				}
				// Mark the query as set and store it.
				request3.bitField0 |= 0x400;
				request3.query = query;
				if (category != null) {
					request3.setCategory(category);
				}
				if (filter != null) {
					request3.setFilter(filter);
				}
				list = service.sendJokesRequest(request3).get();
				break;
			}
		} catch (NumberFormatException e) {
			// Only parse failures are caught here; other exceptions reach the caller.
			e.printStackTrace();
		}

		return list;
	}

}
