/*
 * Kinds of blurb source; SourceBlurbListFetcher has a case for each.
 */
package com.appspot.swisscodemonkeys.pickup;

public enum BlurbSourceType {

	BLURB_COLLECTION, FROM_AUTHOR, FAVORITES, COMMENTS, JOKES_FEED, SEARCH, 

}
