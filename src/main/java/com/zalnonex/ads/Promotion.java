package com.zalnonex.ads;

import android.view.View;

/** One promoted app to show; the click listener opens its link. */
public final class Promotion {
	public String packageName;
	public String title;
	public String imageUrl;
	public String url;
	/**
	 * All fields start null; nothing here checks that they are set.
	 */
	public View.OnClickListener clickListener;
}
