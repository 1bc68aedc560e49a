/*
 * Background thread that asks the provider cached under the view's config key for an ad and hands
 * the result, possibly null, to ShowAdTask on the view's handler; an exception instead clears
 * fetching.
 */
package ads;

import common.AdRequestInfo;

final class FetchAdTask extends Thread {
	final SCMView adView;
	FetchAdTask(SCMView adView) {
		this.adView = adView;
	}
	@Override
	public void run() {
		try {
			final AdInstance ad = SCMView.providerCache.get(adView.configKey).requestAd(adView.getContext(), AdRequestInfo.getInstance(adView.getContext()), null);
			adView.handler.post(new ShowAdTask(this, ad));	
		} catch (Exception e) {	
			e.printStackTrace();
			adView.fetching = false;
		}
	}
}
