/*
 * Lets a logged-in user set or change the account password. initViews, called from
 * LoginRequiredActivity.onCreate, loads the views and the service client. showLogin attaches the
 * submit and editor listeners, and hideLogin reads the account e-mail from the stored account
 * status. changePassword then hashes both fields with that e-mail and sends them to the server.
 */
package com.zalnonex.login;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.appspot.swisscodemonkeys.auth.Layouts;
import com.appspot.swisscodemonkeys.auth.Strings;
import com.appspot.swisscodemonkeys.auth.ViewIds;
import com.appspot.swisscodemonkeys.proto.Record;
import com.appspot.swisscodemonkeys.auth.proto.ChangePasswordRequest;
import com.appspot.swisscodemonkeys.auth.proto.ChangePasswordRequestBuilder;
import com.appspot.swisscodemonkeys.proto.EmptyMessage;
import com.google.protobuf.ByteString;

import scm.rpc.RpcClient;

/** Activity to set or change your password. */
public class ChangePasswordActivity extends LoginRequiredActivity {
	
	/** The title view. */
	private TextView titleView;
	EditText passwordEdit;
	EditText confirmPasswordEdit;
	private Button submitButton;
	RpcClient service;
	
	/** The account e-mail. */
	private String email;

	/**
	 * Returns the text of the edit combined with the account e-mail
	 * by {@link LoginManager#hashCredentials}.
	 * @param edit the edit
	 * @return the string
	 */
	private String hashPassword(EditText edit) {
		return LoginManager.getInstance().hashCredentials(email, edit.getText().toString());
	}
	
	/**
	 * Both hashes depend on email, which stays null until hideLogin has run. Each builder field is
	 * marked present by its bit before build: 1 for password and 2 for confirmPassword. The reply
	 * is parsed as EmptyMessage and handled by ChangePasswordCallback.
	 */
	static void changePassword(ChangePasswordActivity activity) {
		String password = activity.hashPassword(activity.passwordEdit);
		String confirmPassword = activity.hashPassword(activity.confirmPasswordEdit);
		ChangePasswordRequestBuilder builder = ChangePasswordRequest.newBuilder();
		if (password == null) {
			throw new NullPointerException();
		}
		builder.bitField |= 1;
		builder.password = password;
		if (confirmPassword == null) {
			throw new NullPointerException();
		}
		builder.bitField |= 2;
		builder.confirmPassword = confirmPassword;
		ChangePasswordRequest request = builder.build();
		activity.service.call(request, "ChangePasswordAndroidRequest", EmptyMessage.getDefaultInstance(),
				new ChangePasswordCallback(activity, activity));
	}
	
	static void clearPasswordFields(ChangePasswordActivity activity) {
		activity.passwordEdit.setText(null);
		activity.confirmPasswordEdit.setText(null);
	}
	
	@Override
	final protected void initViews() {
		setContentView(Layouts.changePassword);
		
		titleView = (TextView) findViewById(ViewIds.content);
		passwordEdit = (EditText) findViewById(ViewIds.password);
		confirmPasswordEdit = (EditText) findViewById(ViewIds.confirmPassword);
		submitButton = (Button) findViewById(ViewIds.changePasswordButton);
		
		service = LoginManager.getInstance().secureClient;
	}
	@Override
	final public void showLogin() {
		submitButton.setOnClickListener(new ChangePasswordClickListener(this));
		confirmPasswordEdit.setOnEditorActionListener(new ChangePasswordEditorListener(this));
	}
	@Override
	public final void hideLogin() {
		Record accountStatus = LoginManager.getInstance().store.getAccountStatus();
		String label;
		if (accountStatus.hasLabel()) {
			// The label may be held as a String or as UTF-8 bytes. Bytes are decoded and written
			// back as a String only when they are valid UTF-8, so later reads skip the decode.
			Object value = accountStatus.label;
			if (value instanceof String) {
				label = (String) value;
			} else {
				ByteString bytes = (ByteString) value;
				label = bytes.toStringUtf8();
				if (bytes.isValidUtf8()) {
					accountStatus.label = label;
				}
			}
		} else {
			label = null;
		}
		email = label;
		
		// A missing or empty e-mail leaves nothing to hash the password with, so the screen closes
		// with a notice.
		if (email == null || email.isEmpty()) {
			Toast.makeText(getApplication(), Strings.missingEmail, Toast.LENGTH_LONG).show();
			finish();
		}
		titleView.setText(getString(Strings.changePasswordTitle, email));
	}

}
