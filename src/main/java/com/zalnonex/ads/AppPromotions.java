package com.zalnonex.ads;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import common.AdRequestInfo;
import common.ConnectivityHelper;
import common.IntentLauncher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Provides the app promotions from the "scm_promotions" setting. */
public final class AppPromotions {

	private Context appContext;
	private AtomicReference<PromotionSettings> promotions = new AtomicReference<PromotionSettings>();
	private static AppPromotions instance;

	/**
	 * Takes the application context so the singleton does not hold an activity. Promotions reload
	 * whenever connectivity changes.
	 */
	private AppPromotions(Context context) {
		appContext = context.getApplicationContext();
		ConnectivityHelper.registerChangeListener(new ConnectivityChangeListener(this));
		loadPromotions();
	}

	/** Gets a singleton instance of AppPromotions. */
	public static synchronized AppPromotions getInstance(Context context) {
		if (instance == null) {
			instance = new AppPromotions(context);
		}
		return instance;
	}

	/**
	 * Returns a list of {@link Promotion} to be shown. Apps that are already
	 * installed are skipped.
	 * 
	 * @param context
	 *            The context. Can be an activity context.
	 * @param campaign
	 *            Where in the app the promotions will be shown; it is put
	 *            into the referrer of the promotion links.
	 * @param maxAdCount
	 *            The maximum number of promotions to return. You should
	 *            consider how much space you have to show promotions when
	 *            setting this number.
	 * @return A list of promotions.
	 */
	public final List<Promotion> getPromotions(Context context, String campaign, int maxAdCount, Runnable clickRunnable) {
		String source = AdRequestInfo.getSource(context);
		// This relies on the constructor having already set a value, which loadPromotions always
		// does, even on parse errors.
		PromotionSettings promotionSettings = promotions.get();

		if (promotionSettings.packages.size() == 0) {
			return Collections.emptyList();
		}

		List<Promotion> result = new ArrayList<Promotion>();
		List<Integer> indices = new ArrayList<Integer>();
		for (int i = 0; i < promotionSettings.packages.size(); i++) {
			indices.add(i);
		}
		if (promotionSettings.selectionMode == SelectionMode.RANDOM) {
			Collections.shuffle(indices);
		}
		// Indices keep the four parallel lists aligned. Shuffling reorders only the indices, not
		// the lists.
		for (int i : indices) {
			if (!IntentLauncher.isInstalled(context, promotionSettings.packages.get(i), 0)) {
				Promotion promotion = new Promotion();
				promotion.packageName = promotionSettings.packages.get(i);
				promotion.title = promotionSettings.titles.get(i);
				String imageUrl = promotionSettings.imageUrls.get(i);
				// A missing img falls back to a URL derived from the package name.
				promotion.imageUrl = imageUrl != null ? imageUrl : "http://www.promo-images.example/static/" + promotion.packageName + ".png";
				String href = promotionSettings.hrefs.get(i);
				// Without an href, a market link is built whose referrer carries source and
				// campaign. With one, the placeholders __CAMPAIGN__ and __SRC__ are substituted.
				promotion.url = href == null ? "market://details?id=" + promotion.packageName + "&referrer=utm_source%3D"
						+ source + "%26utm_medium%3Dscmref%26utm_campaign%3D" + campaign :
						href.replace("__CAMPAIGN__", campaign).replace("__SRC__", source);
				promotion.clickListener = new PromotionClickListener(promotionSettings, promotion, context, clickRunnable);
				result.add(promotion);
			}
			// Checked after each candidate, so a maxAdCount of 0 or less still returns at most one
			// promotion.
			if (result.size() >= maxAdCount) {
				break;
			}
		}

		return result;
	}

	/**
	 * Builds a new settings object and swaps it in atomically, so readers never see a half-built
	 * list.
	 */
	final void loadPromotions() {
		PromotionSettings adSettings = new PromotionSettings();
		String rawPromotionList = AdRequestInfo.getConfigString(appContext, "scm_promotions");
		if (!TextUtils.isEmpty(rawPromotionList)) {
			try {
				JSONObject json = new JSONObject(rawPromotionList);
				// Load promotions
				JSONArray apps = json.optJSONArray("apps");
				if (apps != null) {
					for (int i = 0; i < apps.length(); i++) {
						JSONObject current = apps.getJSONObject(i);
						String appPackageName = current.getString("pkg");
						// "at/foo" becomes "com.zalnonex.foo" and "scm/foo" becomes
						// "com.appspot.swisscodemonkeys.foo". Other prefixes keep the raw value.
						if (appPackageName.contains("/")) {
							String[] appPackageNameSplit = appPackageName.split("/");
							if (appPackageNameSplit[0].equals("at")) {
								appPackageName = "com.zalnonex." + appPackageNameSplit[1];
							} else if (appPackageNameSplit[0].equals("scm")) {
								appPackageName = "com.appspot.swisscodemonkeys." + appPackageNameSplit[1];
							}
						} else if (!appPackageName.contains(".")) {
							appPackageName = "com.appspot.swisscodemonkeys." + appPackageName;
						}
						// All four lists are appended together per app so their indices stay
						// aligned. A missing "name" or "pkg" throws and ends parsing.
						adSettings.titles.add(current.getString("name"));
						adSettings.packages.add(appPackageName);
						adSettings.imageUrls.add(current.optString("img", null));
						adSettings.hrefs.add(current.optString("href", null));
					}
				}
				if (json.optString("select", "").equals("random")) {
					adSettings.selectionMode = SelectionMode.RANDOM;
				}
			} catch (JSONException e) {
				Log.e("AppPromotionSettings", "error parsing scm_promotions: " + rawPromotionList, e);
			}
		}
		promotions.set(adSettings);
	}

}
