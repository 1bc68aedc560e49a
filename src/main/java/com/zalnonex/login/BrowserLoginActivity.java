/*
 * Runs a login through the external browser. On a fresh start it stores a random session id and
 * opens the server login URL with that id, the method and the app's return scheme. The browser
 * comes back by redirecting to the login scheme, which arrives in onNewIntent; on success the
 * stored id is sent to the server to fetch auth info. The browserLaunched flag links onCreate,
 * onNewIntent and onResume, so that auth info is requested once on returning from the browser.
 */
package com.zalnonex.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.appspot.swisscodemonkeys.auth.Layouts;
import com.appspot.swisscodemonkeys.auth.Strings;
import com.appspot.swisscodemonkeys.proto.Count;
import com.appspot.swisscodemonkeys.proto.Thing;

import common.ErrorReporter;
import common.SCMActivity;

import java.util.Collections;
import java.util.Set;

public class BrowserLoginActivity extends SCMActivity {
	static final String TAG = BrowserLoginActivity.class.getSimpleName();
	
	LoginStore session;

	private LoginManager loginManager;
	private boolean browserLaunched;
	
	/**
	 * Obtain the data part of the intent after the scheme.
	 * @param intent the intent
	 * @param scheme the prefix scheme
	 * @return the data string (or empty string)
	 */
	private static String getDataAfterScheme(Intent intent, String scheme) {
		String result = "";
		try {
			result = intent.getDataString().substring((scheme + "://").length());
		} catch (Exception ex) {
			// ignored
		}
		
		return result;
	}
	/**
	 * Sends the session id saved in onCreate (0 if none) in a Count message, and hands the silent
	 * flag to BrowserLoginCallback.
	 */
	private void requestAuthInfo(boolean silent) {
		long sid = session.prefs.getLong("login_sid", 0);
		Count countMessage = Count.newBuilder()
				.setSid(sid)
				.build();
		
		loginManager.secureClient.call(countMessage, "GetAuthInfoRequest", 
				Thing.getDefaultInstance(), 
				new BrowserLoginCallback(this, this, silent));
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(Layouts.browserLogin);
		
		loginManager = LoginManager.getInstance();

		session = loginManager.store;
		
		if (savedInstanceState == null) {
			Intent intent = getIntent();
			Set<String> categories = Collections.singleton(Intent.CATEGORY_BROWSABLE);
			// A launch from a browser link is treated as invalid here; only a start that carries
			// the method and extra_params extras opens the browser.
			boolean fromBrowser = Intent.ACTION_VIEW.equals(intent.getAction()) && categories.equals(intent.getCategories());
			boolean valid;
			if (fromBrowser) {
				valid = false;
			} else {
				valid = intent.hasExtra("method") && intent.hasExtra("extra_params");
				if (!valid) {
					ErrorReporter.report(this, 
							new NullPointerException("expected extra is null: " 
									+ intent.hasExtra("method") + ", " 
									+ intent.hasExtra("extra_params")),
							"leads to an error toast, not a fc");
				}
			}
			if (!valid) {
				if (!loginManager.isLoginValid()) {
					Toast.makeText(this, Strings.loginError, Toast.LENGTH_LONG).show();
				}
				finish();
			} else {
				String method = getIntent().getExtras().getString("method");
				String params = getIntent().getExtras().getString("extra_params");
				try {
					long sid = session.random.nextLong();
					// commit writes synchronously, so the id is stored before the browser opens
					// and requestAuthInfo can read it later.
					session.prefs.edit().putLong("login_sid", sid).commit();
					Intent view = new Intent(Intent.ACTION_VIEW);
					
					String uri = loginManager.serverUrl + "?sid=" + sid + "&method=" + method
					+ "&scheme=" + LoginManager.getInstance().loginScheme;
					
					uri += params;
					
					if ("g_o".equals(method) && LoginFeatures.isDebuggable(this)) {
						uri = uri.replace("10.0.2.2", "devhost.example");
					}					
					
					view.setData(Uri.parse(uri));
					
					view.putExtra("com.android.browser.application_id", getPackageName());
					
					
					startActivity(view);
					
				} catch (IllegalStateException ex) {
					Log.e(TAG, ex.toString());
				}
				// The first onResume after this start must not request auth info, because the
				// browser has only just been launched; onResume then sets the flag.
				browserLaunched = false;
			}
		} else {
			// After recreation the browser is already open, so the next onResume asks for auth
			// info silently.
			browserLaunched = true;
		}
	}
	@Override
	protected void onNewIntent(Intent intent) {
		// consume URI from browser
		if (intent.getScheme() != null) {
			// check if correct
			String expectedScheme = LoginManager.getInstance().loginScheme;
			if (!intent.getScheme().equals(expectedScheme)) {
				Toast.makeText(this, "An error occurred (bad scheme).", Toast.LENGTH_LONG).show();
				finish();
			} else {
				String result = getDataAfterScheme(intent, expectedScheme);
				
				if (result.startsWith("login_success")) {
					// Cleared so that the onResume following this intent does not send a second,
					// silent request.
					browserLaunched = false;
					requestAuthInfo(false);
				} else if (result.startsWith("login_error")) {
					Toast.makeText(this, "Authentication error.", Toast.LENGTH_LONG).show();
					finish();
				}
			}
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		if (browserLaunched) {
			requestAuthInfo(true);
		}
		browserLaunched = true;
	}	
	


}
