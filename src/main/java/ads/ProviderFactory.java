package ads;

import android.content.Context;

/**
 * Makes a provider registered under a type name in AdProvider.registry.
 */
public interface ProviderFactory {
	/**
	 * Called with the application context; returns one new provider.
	 */
	AdProvider create(Context appContext);
}
