/*
 * Shows the social login buttons and the debug login form, with mode set to BOTH. After
 * BaseLoginActivity's setup it finds the two fragments. On each onResume, after the login state
 * check, it shows each button only when login is enabled or that button's method was used before.
 */
package com.zalnonex.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.auth.Layouts;
import com.appspot.swisscodemonkeys.auth.ViewIds;

public class SocialLoginActivity extends BaseLoginActivity {
	private static final String TAG = SocialLoginActivity.class.getSimpleName();

	private SocialLoginFragment socialFragment;
	private DevModeLoginFragment devModeFragment;
	
	@Override
	protected void loadPreviousLoginMethods() {
		super.loadPreviousLoginMethods();
		// Sets the mode after the base class has read the previous methods; a subclass may replace
		// it again.
		state.mode = LoginMode.BOTH;
	}
	
	@Override
	protected void setLayout() {
		// Create the views and set the buttons:
		setContentView(Layouts.socialLogin);
	}
	
	@Override
	protected void updateViewVisibility() {
		super.updateViewVisibility();
		// each social login button is visible if login is enabled or its method was used before
		socialFragment.options = state;
		boolean facebookVisible = socialFragment.options.enabled || socialFragment.options.prevLoginMethods.contains("f");
		socialFragment.facebookButton.textView.setVisibility(facebookVisible ? View.VISIBLE : View.GONE);
		socialFragment.facebookButton.updateLabel(socialFragment.options);
		boolean twitterVisible = socialFragment.options.enabled || socialFragment.options.prevLoginMethods.contains("t");
		socialFragment.twitterButton.textView.setVisibility(twitterVisible ? View.VISIBLE : View.GONE);
		socialFragment.twitterButton.updateLabel(socialFragment.options);
		boolean googleVisible = socialFragment.options.enabled || socialFragment.options.prevLoginMethods.contains("g_o");
		socialFragment.googleButton.textView.setVisibility(googleVisible ? View.VISIBLE : View.GONE);
		socialFragment.googleButton.updateLabel(socialFragment.options);
		
		devModeFragment.loginState = state;
		// Needs a debuggable build and either enabled login or "dev" among the previous methods;
		// in a non-debuggable build the form stays hidden whatever the methods.
		boolean visible = LoginFeatures.isDebuggable(devModeFragment.getActivity()) && 
				(devModeFragment.loginState.enabled || devModeFragment.loginState.prevLoginMethods.contains("dev")); 
		devModeFragment.devModeContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		socialFragment = (SocialLoginFragment) getSupportFragmentManager().findFragmentById(ViewIds.socialFragment);
		devModeFragment = (DevModeLoginFragment) getSupportFragmentManager().findFragmentById(ViewIds.devModeFragment);

		// apply welcome resource if supplied
		int welcome = getIntent().getIntExtra("welcomeResource", 0); 
		if (welcome != 0) {
			((TextView) findViewById(ViewIds.welcomeText)).setText(welcome);
		}

	}
	
	@Override protected void onResume() {
		super.onResume();
		// Runs after the base onResume has checked the login state; both fragments were already
		// found in onCreate.
		updateViewVisibility();
	}
	
	
	
}
