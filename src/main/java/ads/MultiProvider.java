/*
 * Chains providers. parseConfig builds one child provider for each entry of the "providers" array,
 * and requestAd asks the children in array order. It returns the first non-null ad, or null when
 * every child has none or the list is empty.
 */
package ads;

import android.content.Context;

import common.AdRequestInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Several providers ("providers": list of provider configs), asked in order until one has an ad.
 */
final class MultiProvider extends AdProvider {
	private final List<AdProvider> providers = new ArrayList<AdProvider>();

	MultiProvider(Context appContext) {
		super(appContext);
	}

	@Override
	public void parseConfig(JSONObject config) throws JSONException {
		super.parseConfig(config);
		final JSONArray list = config.getJSONArray("providers");
		for (int i = 0; i < list.length(); i++) {
			providers.add(AdProvider.createProvider(context, list.getJSONObject(i)));
		}
	}

	@Override
	public AdInstance requestAd(Context context, AdRequestInfo data, Runnable fallback) {
		// Every child gets the same fallback.
		for (AdProvider provider : providers) {
			final AdInstance ad = provider.requestAd(context, data, fallback);
			if (ad != null) {
				return ad;
			}
		}
		return null;
	}
}
