package ads;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import common.ActivityHost;
import common.ActivityResultListener;
import common.ConnectivityHelper;
import common.DimensionUtils;
import common.ServiceLocator;
import common.SyncLock;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import org.json.JSONObject;

import scm.ui.AnimationFactory;

/**
 * Ad container that loads an ad into its single child, refreshes it on a timer while the window
 * has focus, and forwards pause, resume and destroy to the current ad.
 */
public class SCMView extends FrameLayout implements ActivityResultListener {
	
	public static String adTag;
	/**
	 * Static, so the large-layout check runs once per process and every later view reuses the
	 * result.
	 */
	private static boolean largeBannerChecked = false;
	
	/**
	 * Providers shared by all views, keyed by config key; views with the same key share one
	 * provider.
	 */
	static final Map<String,AdProvider> providerCache = Collections.synchronizedMap(new HashMap<String, AdProvider>());
	
	private static long lastFetchTime = 0;
	private static int refreshSeconds = 30;
	
	private static boolean largeBanner = false;
	
	boolean fetching = false;
	boolean adShown = false;
	private long lastRefreshTime = 0;
	
	Timer refreshTimer;
	
	final Handler handler = new Handler();
	
	/** If ads are enabled or not */
	private boolean enabled = true;
	
	/** Hold the desired height of an ad*/
	private int heightDp = 50; 
	
	/** Hold the current ad */
	AdInstance currentAd = null;
	
	private Map<String, String> configOverrides;
	
	final String configKey;
	
	AnimationFactory animator;
	
  public SCMView(Context context) {
		this(context, null);
	}
  
  public SCMView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SCMView(Context context, AttributeSet attrs, int defStyle) {
		this(context, attrs, defStyle, "scmpconf");
	}
	
	public SCMView(Context context, AttributeSet attrs, int defStyle, String cfgKey) {
		super(context, attrs, defStyle);
		
		configKey = cfgKey;
		
		if(!isInEditMode()) {
	    animator = new AnimationFactory(this);
	    
			// determined once, the first time we hit this
			if(!largeBannerChecked) {
				largeBannerChecked = true;
				
				largeBanner = ServiceLocator.getInstance().isLargeLayout(getContext());
			}
			
			if(largeBanner) {
				heightDp = 90;
			}
			
			enabled = true;
			
			// allow the user to do things
			setFocusable(true);
			setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
			setClickable(true);
			
			// if we have a activity host, set it up.
			if(context instanceof ActivityHost) {
				final ActivityHost mainActivity = (ActivityHost)context;
				mainActivity.register(this);
			}
		}
  }
	
	/** 
	 * Factory method, create a SCM view.
	 * @param cont the context
	 * @param cfgKey a string to identify app specific SCM ad config, built in this config is "scmpconf", and you can put others in the package Meta-Data section of your application.
	 */
	public static SCMView create(Context cont, String cfgKey) {
		return new SCMView(cont, null, 0, cfgKey);
	}
	
	/**
	 * Pause the ad; typically used when an app goes into the background.
	 */
	@Override
	public final void onPause() {
		pauseWebViews(this);
		// The per-ad hooks run only when exactly one child is present; during a flip there are two
		// and they are skipped.
		if(currentAd != null && this.getChildCount() == 1) {
			currentAd.onPause(this.getChildAt(0));
		}
	}
	
	private static void pauseWebViews(ViewGroup layout) {
		
		for(int i = 0; i < layout.getChildCount(); i++){
		    final View child = layout.getChildAt(i);
		    if(child instanceof WebView){
		    	// WebView.onPause exists from API 11; older versions can only pause timers, which
		    	// affects every WebView in the process.
		    	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
		        ((WebView) child).onPause();
		    	} else {
		    		((WebView) child).pauseTimers();
		    	}
		    } else if(child instanceof ViewGroup){
		    	pauseWebViews((ViewGroup)child);
		    }
		}
	}
	
	/**
	 * Resume the ad; typically used when an app goes into the foreground.
	 */
	@Override
	public final void onResume() {
		resumeWebViews(this);
		if(currentAd != null && this.getChildCount() == 1) {
			currentAd.onResume(this.getChildAt(0));
		}
	}
	
	private static void resumeWebViews(ViewGroup layout) {
		
		for(int i = 0; i < layout.getChildCount(); i++){
		    final View child = layout.getChildAt(i);
		    if(child instanceof WebView){
		    	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
		        ((WebView) child).onResume();
		    	} else {
		    		((WebView) child).resumeTimers();
		    	}
		    } else if(child instanceof ViewGroup){
		    	resumeWebViews((ViewGroup)child);
		    }
		}
	}
	
	@Override
	public final void onDestroy() {
		// remove our only child
		if(currentAd != null && this.getChildCount() == 1) {
			final View currentView = this.getChildAt(0);
			this.removeView(currentView);
			currentAd.onDestroy(currentView);
		}
	}
	
	
	@Override
	public int getVisibility() {
	  return super.getVisibility();
	}
	
	/**
	 * Ad refreshing and visibility callbacks
	 */
	private void setRefreshing(boolean refreshing) {
		// Posted to the handler so the timer is started or cancelled on the thread that created
		// the view.
		if(enabled)
			handler.post(new RefreshController(this, refreshing));
	}
	
	/**
	 * Load the ad, if possible
	 */
	final void loadAd()  {
	  /** If we are visible, have window focus, and above the refresh interval (in millis), refresh */
	  final long now = System.currentTimeMillis();
		// A fetch needs the view visible, no fetch running, window focus, and at least
		// refreshSeconds since the last one; with 30 seconds that is 30000 ms.
		if(super.getVisibility() == VISIBLE && !fetching && hasWindowFocus() && lastRefreshTime <= now - (refreshSeconds*1000L)){
			
			// lock us
			fetching = true;
			
			// is the network connected, no point trying if it is not
			if(!ConnectivityHelper.isOffline()) {
			
				lastRefreshTime = now;
				
				final Context appContext = this.getContext().getApplicationContext();
				
				// first time we get ad get set and wrapped
				final boolean needReset, needRefresh;
							
				final long execTime = System.currentTimeMillis();
				
				// Read before taking the lock; the cache is synchronized on its own.
				needReset = providerCache.get(configKey) == null;
				
				try {
					SyncLock.lock.lock();
					// The provider is rebuilt when missing, when more than 10 minutes (600000 ms)
					// have passed since the last build, or when the shared time set elsewhere is
					// newer.
					needRefresh = needReset ||
							((execTime > lastFetchTime + 10 * 60* 1000)) ||
							(SyncLock.getSharedTime() > lastFetchTime);
					
					if(needRefresh)	lastFetchTime = System.currentTimeMillis();
				} finally {
					SyncLock.lock.unlock();
				}
							
				if(needRefresh) {
					try {
						// Either config failing to parse caches the fallback provider and leaves
						// the refresh interval unchanged.
						final JSONObject settings = new JSONObject(readConfig(appContext, "scmset"));
						final AdProvider provider = AdProvider.createProvider(appContext, new JSONObject(readConfig(appContext, configKey)));
						providerCache.put(configKey, provider);
						
						refreshSeconds = settings.getInt("refresh");
					} catch(Exception e) {
						// assume any exception is because we have a bad config
						e.printStackTrace();
						providerCache.put(configKey, new FallbackProvider(appContext));
					}
					try {
						SyncLock.lock.lock();
						lastFetchTime = System.currentTimeMillis();
					} finally {
						SyncLock.lock.unlock();
					}
				}
				// The request runs off the UI thread; the result comes back through the handler.
				new FetchAdTask(this).start();
			} else {
				fetching = false;
			}
		}
	}
	
	/**
	 * Get config: from the overrides, the preferences or the application meta-data.
	 */
	private String readConfig(Context appContext, String key) {
		// try first to get from preferences
		String configString = null;
		// Precedence: overrides, then default shared preferences, then application meta-data; null
		// when none has the key.
		if(configOverrides != null && configOverrides.containsKey(key)) {
			configString = configOverrides.get(key);
		} else {
			SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(appContext);
			configString = preferences.getString(key, null);
			
			if(configString == null) {
				final PackageManager packageManager = appContext.getPackageManager();
				try {
					final ApplicationInfo appInfo = packageManager.getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
					if (appInfo != null) {
						configString = appInfo.metaData.getString(key);
					}
					// try default SCM setup
					if(configString == null && !key.equals("scmpconf") && key.startsWith("scmpconf")) {
						configString = appInfo.metaData.getString("scmpconf");
					}
				} catch (Exception e) {
					configString = null;
				}
			}
		}
		return configString;
	}
	
	
	
	/**
	 * Set the visibility of this component. If GONE or INVISIBLE, ads are unloaded.
	 * If VISIBLE, ads are reloaded.
	 */
	@Override
	public void setVisibility(int visibility) {
		// sometimes we restart while window is still here
		// so we have this nice guard
	  if(enabled && super.getVisibility() != visibility) {
			final int kids = getChildCount();
			for(int i = 0 ;i<kids; i++) {
				getChildAt(i).setVisibility(visibility);
			}
			
			super.setVisibility(visibility);
			
			if(visibility == VISIBLE) {
				loadAd();
			} else {
				// Hiding drops the ad views; showing again starts a new fetch.
				removeAllViews();
				invalidate();
			}
		}
	}
	
	/**
	 * Hook in to attached to window to load an ad as soon as the view is ready.
	 */
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if(enabled) {
			if(getVisibility() == VISIBLE) {
				// The layout editor cannot load ads, so a fixed text placeholder is shown instead.
				if(isInEditMode()) {
					// placeholder for the layout editor
					final TextView view = new TextView(getContext());
					view.setText("SCM ad");
					view.setTextSize(30f);
					view.setTextColor(Color.BLACK);
					view.setGravity(Gravity.CENTER);
					addView(view);
				} else {
					loadAd();
				}
			} else {
				removeAllViews();
				invalidate();
			}
		}
	}
	
	/**
	 * Hook in to detached to window and turn off ads.
	 */
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		setRefreshing(false);
	}
	
	/**
	 * Lock the layout height of the ad to be always the same.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Height is always forced to heightDp (50, or 90 on large layouts) whatever the parent
		// asks.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(DimensionUtils.dpToPx(heightDp), MeasureSpec.EXACTLY));
	}
	
	/**
	 * Hook on focus changed to start and stop refresh timers.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Losing focus stops the refresh timer and gaining it starts it.
		setRefreshing(hasFocus);
	}
	
	
	
	/**
	 * Get results from activities. 
	 */
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
	}



	@Override
	public final void onCreate(Bundle savedInstanceState) {
	}
	
	/**
	 * Optional config override.
	 * @param key
	 * @param value
	 */
	public void setConfig(String key, String value) {
	  // Overrides are created lazily and are read before preferences and meta-data in readConfig.
	  if(configOverrides == null) configOverrides = new HashMap<String, String>();
	  configOverrides.put(key, value);
	}
	
}
