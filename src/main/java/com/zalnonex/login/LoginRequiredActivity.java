package com.zalnonex.login;

import android.content.Intent;
import android.os.Bundle;

import common.SCMActivity;

/**
 * A base class that requires a successful login.
 */
public abstract class LoginRequiredActivity extends SCMActivity implements
LoginScreen 
{
	@SuppressWarnings("unused")
	private static final String TAG = LoginRequiredActivity.class.getSimpleName();
	
	private ActivityLoginFlow lifecycleHelper;
	
	
	/**
	 * Called from onCreate before the login flow is set up.
	 * Sub-classes can load their views here.
	 */
	protected void initViews() {

	}
	@Override public void showLogin() {
		
	}
	@Override public void hideLogin() {
		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		lifecycleHelper.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Views are loaded first, then the flow is built and restores its saved state. onCreate is
	 * final, so subclasses hook in through initViews.
	 */
	@Override
	final protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		initViews();
		
		lifecycleHelper = new ActivityLoginFlow(this);
		
		lifecycleHelper.restoreState(savedInstanceState);
	}
	@Override
	protected final void onResume() {
		super.onResume();
		// Re-runs the login flow on every resume, after super.onResume.
		lifecycleHelper.start();
	}
	
}
