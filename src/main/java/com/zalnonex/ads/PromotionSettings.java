package com.zalnonex.ads;

import java.util.ArrayList;
import java.util.List;

/** The promoted apps, one entry per app at the same index in each list. */
final class PromotionSettings {
	/**
	 * The four lists must stay the same length, since index i of each describes one app.
	 */
	final List<String> packages = new ArrayList<String>();
	final List<String> titles = new ArrayList<String>();
	final List<String> imageUrls = new ArrayList<String>();
	final List<String> hrefs = new ArrayList<String>();
	SelectionMode selectionMode = SelectionMode.ORDERED;
}
