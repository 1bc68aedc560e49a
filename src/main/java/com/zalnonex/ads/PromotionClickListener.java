/*
 * A click opens the promotion's url as a new task through IntentLauncher and then runs the
 * optional runnable, so the caller can react after the link was opened.
 */
package com.zalnonex.ads;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import common.IntentLauncher;

/** Opens the promotion's link (market or web), then runs the caller's runnable if any. */
final class PromotionClickListener implements View.OnClickListener {
	final PromotionSettings settings;
	final Promotion promotion;
	final Context context;
	final Runnable clickRunnable;

	PromotionClickListener(PromotionSettings settings, Promotion promotion, Context context, Runnable clickRunnable) {
		this.settings = settings;
		this.promotion = promotion;
		this.context = context;
		this.clickRunnable = clickRunnable;
	}

	@Override
	public void onClick(View v) {
		// The new-task flag is needed because the context may not be an activity.
		IntentLauncher.openUrl(context, promotion.url, Intent.FLAG_ACTIVITY_NEW_TASK, false);
		if (clickRunnable != null) {
			clickRunnable.run();
		}
	}
}
