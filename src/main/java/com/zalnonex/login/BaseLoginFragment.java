/*
 * Base for fragments that start browser-based logins. onActivityCreated rejects any host other
 * than BaseLoginActivity and only then fills loginManager and the secure service client, so both
 * are null before that callback.
 */
package com.zalnonex.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import scm.rpc.RpcClient;

/**
 * Base fragment with login functionality.
 */
public abstract class BaseLoginFragment extends Fragment {
	
	protected LoginManager loginManager;
	protected RpcClient service;

	protected final void startBrowserLogin(String method) {
		startBrowserLoginWithParams(method, "");
	}
	
	/**
	 * BrowserLoginActivity appends params verbatim to the login URL, so it should begin with "&",
	 * as DevModeLoginFragment builds it.
	 */
	protected final void startBrowserLoginWithParams(String method, String params) {
		Intent intent = new Intent(getActivity(), BrowserLoginActivity.class);
		intent.putExtra("method", method);
		intent.putExtra("extra_params", params);
		startActivity(intent);
	}	
	
	@Override public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		if (!(getActivity() instanceof BaseLoginActivity)) {
			throw new IllegalStateException(getClass().getSimpleName() 
					+ " needs to be in a BaseLoginActivity.");
		}
		
		loginManager = LoginManager.getInstance();
		service =  loginManager.secureClient;
	}
}
