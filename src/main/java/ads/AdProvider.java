package ads;

import android.content.Context;

import common.AdRequestInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Factory method to load an ad provider and corresponding ad instance
 */
public abstract class AdProvider {
	/** Registry, by provider name.*/
	public static final Map<String, ProviderFactory> registry = Collections.synchronizedMap(new HashMap<String, ProviderFactory>());

	private static long lastCheckTime = 0;
	private static String cachedKey = null;
	private static Boolean cachedFlag = null;
	private static String cachedValue = null;

	/** Holds the context */
	protected Context context;

	/**
	 * Static factory builder for ad providers. 
	 * @param appContext
	 * @param config
	 */
	public static AdProvider createProvider(Context appContext, JSONObject config) {

		// Picks a provider by the config's "type"; an unknown type or bad JSON gives the fallback
		// provider.
		AdProvider provider;
		try {
			// special meta-providers
			final String type = config.getString("type");
			new StringBuilder().append("Getting provider type ").append(type).append(" ").append(config.toString());
			// The built-in types are checked before the registry, so registering one of their
			// names has no effect.
			if (type.equals("Multi")) {
				provider = new MultiProvider(appContext);
			} else if (type.equals("mediation")) {
				provider = new MediationProvider(appContext);
			} else if (type.equals("ad_adapt")) {
				provider = new CustomEventProvider(appContext);
			} else if (registry.containsKey(type)) {
				provider = registry.get(type).create(appContext);
			} else {
				// The fallback is returned without parseConfig.
				new StringBuilder().append("Tried to get provider config: ").append(config).append(" but not registered.");
				// provider missing
				return new FallbackProvider(appContext);
			}

			// Every built or registered provider gets parseConfig before use; a JSONException here
			// also gives the fallback.
			provider.parseConfig(config);
		} catch (JSONException e) {
			// for any error, just show a fallback banner
			e.printStackTrace();
			provider = new FallbackProvider(appContext);
		}

		return provider;
	}

	public AdProvider(Context appContext) {
		this.context = appContext;
	}

	/**
	 * Every provider knows how to request an ad. 
	 * @param context
	 * @param data
	 * @param fallback
	 */
	public abstract AdInstance requestAd(Context context, AdRequestInfo data, Runnable fallback);

	/**
	 * Load a provider config. 
	 * @param config 
	 * @throws JSONException 
	 */
	public void parseConfig(JSONObject config) throws JSONException {
	}
}
