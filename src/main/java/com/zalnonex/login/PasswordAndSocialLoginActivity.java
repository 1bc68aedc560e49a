/*
 * Adds a password form to the social login screen that switches between sign in and sign up. The
 * mode lives in the shared state. toggleMode flips it, and updateViewVisibility rebuilds the
 * switch link text and gives the password fragment a new LoginOptions built from state, so the
 * fragment's UI follows the activity.
 */
package com.zalnonex.login;

import android.os.Bundle;
import android.text.Spannable;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.auth.Layouts;
import com.appspot.swisscodemonkeys.auth.Strings;
import com.appspot.swisscodemonkeys.auth.ViewIds;

import common.ServiceLocator;

public class PasswordAndSocialLoginActivity extends SocialLoginActivity {

	private ViewGroup contentContainer;
	ViewGroup formContainer;

	private PasswordLoginFragment passwordFragment;
	private TextView switchModeText;
	
	/** Switches between sign in and sign up. */
	static void toggleMode(PasswordAndSocialLoginActivity activity) {
		// Only LOGIN and SIGNUP are valid here; any other mode, such as the BOTH set by
		// SocialLoginActivity, throws.
		if (activity.state.mode == LoginMode.LOGIN) {
			activity.state.mode = LoginMode.SIGNUP;
		} else {
			if (activity.state.mode != LoginMode.SIGNUP) {
				throw new IllegalStateException("Illegal mode: " + activity.state.mode);
			}
			activity.state.mode = LoginMode.LOGIN;
		}
		activity.formContainer.setVisibility(View.GONE);
		activity.updateViewVisibility();
		activity.formContainer.setVisibility(View.VISIBLE);
	}
	
	@Override
	protected final void loadPreviousLoginMethods() {
		super.loadPreviousLoginMethods();
		// Runs after SocialLoginActivity has set BOTH and replaces it with LOGIN.
		state.mode = LoginMode.LOGIN;
	}
	
	@Override
	protected final void setLayout() {
		setContentView(Layouts.passwordAndSocialLogin);
	}
	
	@Override
	protected final void updateViewVisibility() {
		super.updateViewVisibility();
		// toggle between sign in / sign up; the link part is marked with '$'
		String text = getString(state.mode == LoginMode.LOGIN ? Strings.switchToSignup : Strings.switchToLogin);
		// Example: "Tap $here$ now" gives start 4 and end 9. After both '$' are removed, the link
		// word sits at 4 to 7, which is why the span ends exclusively at end - 1 = 8.
		int start = text.indexOf("$");
		int end = text.indexOf("$", start + 1);
		String plainText = text.replace("$", "");
		Spannable spannable = Spannable.Factory.getInstance().newSpannable(plainText);
		spannable.setSpan(new ActivityClickableSpan(this), start, end - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		switchModeText.setText(spannable);
		PasswordLoginFragment.checkModeSupported(state);
		// The e-mail form is closed when the fragment has no state yet or the mode has changed.
		if (passwordFragment.state == null || passwordFragment.state.mode != state.mode) {
			passwordFragment.emailFormShown = false;
		}
		passwordFragment.state = new LoginOptions(state);
		passwordFragment.updateUi();
	}

	@Override
	public void onBackPressed() {
		boolean formClosed = false;
		// The first back press closes an open e-mail form; only a later press leaves the activity.
		if (passwordFragment.emailFormShown) {
			passwordFragment.emailFormShown = false;
			passwordFragment.updateUi();
			formClosed = true;
		}
		if (!formClosed) {
			super.onBackPressed();
		}
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		contentContainer = (ViewGroup) findViewById(ViewIds.contentContainer);
		ServiceLocator.getInstance().register(contentContainer);
		
		formContainer = (ViewGroup) findViewById(ViewIds.formContainer);
		
		passwordFragment = (PasswordLoginFragment) getSupportFragmentManager().findFragmentById(ViewIds.passwordFragment);
		
		switchModeText = (TextView) findViewById(ViewIds.switchModeText);
		switchModeText.setOnClickListener(new PasswordAndSocialClickListener(this));
	}

}
