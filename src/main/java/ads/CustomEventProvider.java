/*
 * Ad provider that loads a custom-event banner class named in its JSON config and fetches one ad
 * from it synchronously. parseConfig must run first, since it sets the class name, the extra
 * string passed to the banner, and the handler the request is posted on. requestAd posts a
 * BannerLoadTask to that handler, blocks the caller for up to 500 ms on a latch and returns
 * whatever the listener stored by then, or null.
 */
package ads;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;

import common.AdRequestInfo;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Custom events are things like Admob adapters.
 */
public final class CustomEventProvider extends AdProvider {

	/**
	 * Class name of the custom event to load.
	 */
	private String clazz;

	/** 
	 * Custom Event setup data 
	 */
	String extra;

	/**
	 * Handler to launch the banner request on.
	 */
	private Handler handler;

	protected CustomEventProvider(Context context) {
		super(context);
	}

	@Override
	public AdInstance requestAd(final Context appContext, final AdRequestInfo data, final Runnable callback) {

		final CustomEventBanner eventBanner;

		try {
			// A null clazz, a missing class or one that is not a CustomEventBanner all land in the
			// catch and give null.
			eventBanner = (CustomEventBanner) Class.forName(clazz).newInstance();
		} catch (Throwable e) {
			new StringBuilder().append("Throwable trying to instantiate ").append(clazz).append(" ").append(e);
			return null;						
		}

		final AdInstance[] instanceArr = new AdInstance[1];

		final CountDownLatch latch = new CountDownLatch(1);

		handler.post(new BannerLoadTask(this, eventBanner, appContext, latch, instanceArr));
		try {		  
			// The await result is not checked: after 500 ms the slot is returned as is, so an ad
			// that arrives later is not returned by this call.
			latch.await(500, TimeUnit.MILLISECONDS);
		} catch (InterruptedException e1) {
			new StringBuilder().append(clazz).append(" timed out getting ad.");
		}

		return instanceArr[0];
	}

	@Override
	public void parseConfig(JSONObject config) throws JSONException {
		super.parseConfig(config);
		clazz = config.optString("clazz");
		extra = config.optString("extra");

		// new Handler() binds to the looper of the thread calling parseConfig, so that thread
		// needs a looper, and requestAd must run on another thread, because waiting on the
		// handler's own thread keeps the posted task from running until the wait ends.
		handler = new Handler();
	}
}
