/*
 * Hosts the login fragments and decides when the login screen is done. onCreate lets the subclass
 * set its layout, finds the mode-switch and form views, and reads the previously used login
 * methods into the shared LoginOptions state. onResume then checks the LoginManager and either
 * finishes with RESULT_OK or starts the manager's login activity for a result. Every attached
 * fragment is recorded, so onActivityResult can forward results to each of them before this
 * activity handles its own request code.
 */
package com.zalnonex.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import common.RequestCodes;
import common.SCMFragmentActivity;

import com.appspot.swisscodemonkeys.auth.ViewIds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public abstract class BaseLoginActivity extends SCMFragmentActivity {
	@SuppressWarnings("unused")
	private static final String TAG = BaseLoginActivity.class.getSimpleName();
	/**
	 * An ArrayList<String> of previously used login
	 * methods, read from the starting intent.
	 */
	public static String PREV_LOGIN_METHODS_EXTRA = "extraPrevLoginMethods";
	
	/**
	 * Taken from RequestCodes once per class load, so onActivityResult can recognise the result of
	 * the login activity started in handleLoginState.
	 */
	private static final int loginRequestCode = RequestCodes.next();

	private LoginManager loginManager;
	private View formView;
	private View switchModeView;
	private final List<Fragment> fragments = new ArrayList<Fragment>();
	
	protected final LoginOptions state = new LoginOptions();
	
	protected void loadPreviousLoginMethods() {
		ArrayList<String> prevLogins =
			getIntent().getStringArrayListExtra(PREV_LOGIN_METHODS_EXTRA);
		// A missing extra becomes an empty set, which enables login. For example, an extra of
		// ["f", "t"] gives the set {f, t} and enabled false.
		state.prevLoginMethods = (prevLogins == null) ?
			Collections.<String>emptySet() :
			new HashSet<String>(prevLogins);
		// auto enable login if the prevLoginMethods are empty
		state.enabled = state.prevLoginMethods.isEmpty();
	}
	
	protected abstract void setLayout();
	
	/**
	 * Returns true once it has started leaving the screen. A valid login first launches any
	 * "login_success_intent" extra and then finishes with RESULT_OK. A login that exists but is
	 * not valid opens the manager's login activity under loginRequestCode. Returns false when
	 * neither holds.
	 */
	final boolean handleLoginState() {
		if (loginManager.isLoginValid()) {
			setResult(RESULT_OK);
			if (getIntent().hasExtra("login_success_intent")) {
				Intent intent = getIntent().getParcelableExtra("login_success_intent");
				startActivity(intent);
			}
			finish();
			return true;
		} else if (loginManager.isLoggedIn()) {
			Intent intent = new Intent(this, LoginManager.getInstance().loginActivity);
			startActivityForResult(intent, loginRequestCode);
			return true;
		}
		return false;
	}
	
	protected void updateViewVisibility() {
		switchModeView.setVisibility(state.enabled ? View.GONE : View.VISIBLE);
		formView.setVisibility(state.enabled ? View.GONE : View.VISIBLE);		
	}
		
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// forward to children
		for (Fragment f : fragments) {
			f.onActivityResult(requestCode, resultCode, data);
		}
		// Passes the login activity's result code on to the caller and closes this screen; a
		// cancel has already caused the logout above.
		if (requestCode == loginRequestCode) {
			// a cancelled login ends in a logout
			if (resultCode == RESULT_CANCELED) {
				LoginManager.getInstance().logout();
			}
			setResult(resultCode);
			finish();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onAttachFragment(Fragment fragment) {
		super.onAttachFragment(fragment);
		fragments.add(fragment);
	}

	@Override
	public void onCreate(Bundle state) {
		super.onCreate(state);
		
		// Must come before the findViewById calls below, which look up views in the layout it
		// sets.
		setLayout();
		
		loginManager = LoginManager.getInstance();

		switchModeView  = findViewById(ViewIds.switchMode);
		switchModeView.setOnClickListener(new BaseLoginClickListener(this));
		
		formView = findViewById(ViewIds.content);
			
		loadPreviousLoginMethods();
	}
	@Override
	protected void onResume() {
		// Runs on every resume, so returning from the login activity or from the browser
		// re-evaluates the login.
		handleLoginState();
		super.onResume();
	}
}
