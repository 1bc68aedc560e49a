package com.appspot.swisscodemonkeys.pickup;

import android.preference.PreferenceActivity;

import com.appspot.swisscodemonkeys.R;

/**
 * Holds the resource ids and settings for this feature, with one replaceable shared instance.
 */
public final class PickupConfig {
	
	/*
	 * Constants.
	 */
	
	private static PickupConfig instance = new PickupConfig("pickup");

	/*
	 * Fields.
	 */
	
	int mTitleRes = R.string.pickup_title;
	int mEmptyMessageRes = R.string.empty_message;
	int mLoadingMessageRes = R.string.loading_message;
	int mErrorMessageRes = R.string.error_message;
	public int menuTitleRes = R.string.menu_title;
    public int menuIconRes = R.string.menu_icon;
    public int menuOrderRes = R.string.menu_order;

    public String name = null;
	
	public boolean enabled = true;
	
	/**
	 * The preferences activity class.
	 */
	public Class<? extends PreferenceActivity> preferencesActivity = null;

	/**
	 * Texts of the add-joke dialog, the window background, and whether this is the jokes app.
	 */
	public int addTitleResId;
	public int addedMessageResId;
	public int addPromptResId;
	public int backgroundResId;
	public boolean jokesMode;
	
	/**
	 * The default icon resource.
	 */
	public int iconRes = R.drawable.pickup_icon;
	
	/*
	 * Initialization.
	 */

	public PickupConfig(String name) {
        this.name = name;
    }

    /*
	 * Behavior.
	 */
	
	public static synchronized PickupConfig getInstance() {
		return instance;
	}
	
	/**
	 * Replaces the config seen by every later getInstance call.
	 */
	public static synchronized void setInstance(PickupConfig instance) {
		PickupConfig.instance = instance;
	}
	
}
