package com.appspot.swisscodemonkeys.pickup;

import com.appspot.swisscodemonkeys.client.Ratings$BlurbList;

import java.io.IOException;

import scm.ServiceException;

/**
 * Loads one page of a list of blurbs; the token names the page, empty for the first.
 */
public interface BlurbListFetcher {

	public Ratings$BlurbList fetchBlurbList(String token) throws IOException, ServiceException;

}
