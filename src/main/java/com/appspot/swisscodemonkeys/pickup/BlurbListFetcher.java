package com.appspot.swisscodemonkeys.pickup;

import com.appspot.swisscodemonkeys.client.Ratings$BlurbList;

import java.io.IOException;

import scm.ServiceException;

/**
 * Loads one list of blurbs, optionally narrowed to a category.
 */
public interface BlurbListFetcher {

	public Ratings$BlurbList fetchBlurbList(String category) throws IOException, ServiceException;

}
