/*
 * Shows a debug login form with a value field and send and reset buttons. The container is visible
 * only in debuggable builds; SocialLoginActivity later sets loginState and recomputes that
 * visibility.
 */
package com.zalnonex.login;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.appspot.swisscodemonkeys.auth.Layouts;
import com.appspot.swisscodemonkeys.auth.ViewIds;

public class DevModeLoginFragment extends BaseLoginFragment {
	
	LoginOptions loginState;
	
	View devModeContainer;
	EditText valueEdit;
	private View sendButton;
	private View resetButton;

	/** Builds the extra login params from the entered value and the stored additional params. */
	static String buildParams(DevModeLoginFragment fragment, String key) {
		// Example: key "u" with "42" entered and no stored "devModeLoginAdditionalParams" gives
		// "&u=42". The leading "&" lets BrowserLoginActivity append the result directly to the
		// login URL.
		String params = "&" + key + "=" + fragment.valueEdit.getText().toString();
		return params + PreferenceManager.getDefaultSharedPreferences(fragment.getActivity())
				.getString("devModeLoginAdditionalParams", "");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View result = inflater.inflate(Layouts.devModeLogin, container, false);
		
		devModeContainer = result.findViewById(ViewIds.optionsContainer);
		devModeContainer.setVisibility(LoginFeatures.isDebuggable(getActivity()) ? View.VISIBLE : View.GONE);
		
		valueEdit = (EditText)result.findViewById(ViewIds.devValue);
		sendButton = result.findViewById(ViewIds.devSend);
		sendButton.setOnClickListener(new DevModeUserClickListener(this));
		resetButton = result.findViewById(ViewIds.devReset);
		resetButton.setOnClickListener(new DevModeCreationIdClickListener(this));
		
		return result;
	}
}
