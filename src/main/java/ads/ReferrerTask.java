/*
 * Sends the install referrer once as an Analytics event in category market_install, then records
 * in default preferences that it was sent. It runs on the tracker's handler and needs
 * owner.tracker already set. The referrer is split into key=value pairs: utm_campaign becomes the
 * event action, utm_term, utm_content or utm_medium the label, and rowindex the value.
 */
package ads;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import common.ReferrerReceiver;
import common.ServiceLocator;

import java.net.URLDecoder;

final class ReferrerTask implements Runnable {
	final AnalyticsTracker owner;
	ReferrerTask(AnalyticsTracker owner) {
		this.owner = owner;
	}
	@Override
	public void run() {
		if(!owner.referrerTracked) {
			// Get referrer and send as an event.
			String referrer = ReferrerReceiver.getReferrer(owner.appContext);
			if(referrer == null) referrer = "null";

			final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(owner.appContext);
			final SharedPreferences.Editor editor;
			// The stored flag lets a later process skip the event; referrerTracked alone covers
			// only this tracker instance.
			if(preferences.getBoolean("cmn.reftracked", false)) {
				owner.referrerTracked = true;
			}
			else {

				try {
					// Only a referrer whose separators are still encoded is decoded, so a=1%26b=2
					// becomes a=1&b=2, while one already containing & stays unchanged.
					if(referrer.contains("%26") && !referrer.contains("&")) {
						try {
							referrer = URLDecoder.decode(referrer, "UTF-8");
						} catch (Throwable t) {}
					}

					String[] splits = referrer.split("&");

					String utmValue = "";
					String utmCampaign = null;
					String action = null;
					int rowindex = -1;
					for(String split : splits) {
						final String[] kvPair = split.split("=");
						// Pairs without = or with more than one are ignored; an unparsable
						// rowindex stays -1.
						if(kvPair.length == 2) {
							if("rowindex".equals(kvPair[0])) {
								try {
									rowindex = Integer.parseInt(kvPair[1]);
								} catch (NumberFormatException e) {}
							} else if("utm_campaign".equals(kvPair[0])) {
								utmCampaign = kvPair[1];
							} else if("utm_term".equals(kvPair[0])) {
								utmValue = URLDecoder.decode(kvPair[1], "UTF-8").replace("+", " ");
							} else if("utm_medium".equals(kvPair[0])) {
								action = kvPair[1];
							} else if("utm_content".equals(kvPair[0])){
								utmValue = kvPair[1];
							}
						}
					}

					// utm_term or utm_content win over utm_medium
					if((utmValue != null && utmValue.length() != 0) || action == null) {
						// Example: utm_medium=cpc alone leaves the label cpc; adding utm_content=x
						// makes it x; with none of the three the label is the empty string.
						action = utmValue;
					}

					if( null == utmCampaign ) {
						// No campaign: report the whole referrer.
						utmCampaign = "none";
						action = referrer;
					} else if(action.startsWith("pname:")) {
						// A label starting with pname: replaces the campaign action with
						// packageName.
						utmCampaign = "packageName";
					}

					// the category is "market_install"
					owner.tracker.send(new com.google.android.gms.analytics.HitBuilders.EventBuilder().setCategory("market_install")
							.setAction(utmCampaign)
							.setLabel(action)
							.setValue(rowindex)
							.build());
				} catch (Throwable t) {
					// prevent any crashes
				}

				// Reached even when parsing or sending threw, since the catch above swallows
				// everything, so the referrer is attempted only once.
				editor = preferences.edit();
				editor.putBoolean("cmn.reftracked", true);
				ServiceLocator.getInstance().apply(editor);
				owner.referrerTracked = true;
			}
		}
		
	}
}
