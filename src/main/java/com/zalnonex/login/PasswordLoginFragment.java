/*
 * Renders the e-mail and password login form and sends its server requests. Listener classes call
 * its static helpers: submit sends a create-password or verify-password request depending on the
 * mode, showResetDialog asks for an address, and requestPasswordReset sends it. The hosting
 * activity sets state and emailFormShown and then calls updateUi, which needs onCreateView to have
 * run and state to be set.
 */
package com.zalnonex.login;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.auth.Layouts;
import com.appspot.swisscodemonkeys.resources.ResourceIds;
import com.appspot.swisscodemonkeys.auth.Strings;
import com.appspot.swisscodemonkeys.auth.ViewIds;
import com.appspot.swisscodemonkeys.auth.proto.CreatePasswordRequest;
import com.appspot.swisscodemonkeys.auth.proto.CreatePasswordRequestBuilder;
import com.appspot.swisscodemonkeys.auth.proto.InitPasswordResetRequest;
import com.appspot.swisscodemonkeys.auth.proto.InitPasswordResetRequestBuilder;
import com.appspot.swisscodemonkeys.proto.EmptyMessage;
import com.appspot.swisscodemonkeys.proto.Thing;
import com.appspot.swisscodemonkeys.auth.proto.VerifyPasswordRequest;
import com.appspot.swisscodemonkeys.auth.proto.VerifyPasswordRequestBuilder;

import common.ServiceLocator;

public class PasswordLoginFragment extends BaseLoginFragment {
	private static final String TAG = PasswordLoginFragment.class.getSimpleName();

	/**
	 * Rejects BOTH, because this form can only sign in or sign up.
	 */
	static void checkModeSupported(LoginOptions state) {
		if (state.mode == LoginMode.BOTH) {
			throw new IllegalStateException("Unsupported mode: " + state.mode);
		}
	}
	
	/**
	 * A null email throws before any request is sent. Bit 1 marks the email field present, and
	 * EmailSentCallback handles the empty reply.
	 */
	static void requestPasswordReset(PasswordLoginFragment fragment, String email) {
		InitPasswordResetRequestBuilder builder = InitPasswordResetRequest.newBuilder();
		if (email == null) {
			throw new NullPointerException();
		}
		builder.bitField |= 1;
		builder.email = email;
		InitPasswordResetRequest request = builder.build();
		fragment.service.call(request, "InitPasswordResetRequest", EmptyMessage.getDefaultInstance(),
				new EmailSentCallback(fragment, fragment.getActivity()));
	}
	
	/**
	 * Only sets the flag; the form appears on the next updateUi call.
	 */
	static boolean showEmailForm(PasswordLoginFragment fragment) {
		fragment.emailFormShown = true;
		return true;
	}
	
	/** Sends a sign up or login request depending on the mode. */
	static void submit(PasswordLoginFragment fragment) {
		// This check runs first, so the else branch below rejects only modes other than LOGIN and
		// SIGNUP.
		checkModeSupported(fragment.state);
		LoginMode mode = fragment.state.mode;
		String email = fragment.emailEdit.getText().toString();
		// The typed password goes through PasswordHasher together with the e-mail, and only the
		// result is put into the request.
		String password = PasswordHasher.hashPassword(email, fragment.passwordEdit.getText().toString());
		com.google.protobuf.GeneratedMessageLite request;
		if (mode == LoginMode.SIGNUP) {
			CreatePasswordRequestBuilder builder = CreatePasswordRequest.newBuilder();
			if (email == null) {
				throw new NullPointerException();
			}
			// Bits 1 and 2 mark email and password present, the same as in the verify request
			// built below.
			builder.bitField |= 1;
			builder.email = email;
			if (password == null) {
				throw new NullPointerException();
			}
			builder.bitField |= 2;
			builder.password = password;
			request = builder.build();
		} else {
			if (mode != LoginMode.LOGIN) {
				throw new IllegalArgumentException("Unknown password-action: " + mode);
			}
			VerifyPasswordRequestBuilder builder = VerifyPasswordRequest.newBuilder();
			if (email == null) {
				throw new NullPointerException();
			}
			builder.bitField |= 1;
			builder.email = email;
			if (password == null) {
				throw new NullPointerException();
			}
			builder.bitField |= 2;
			builder.password = password;
			request = builder.build();
		}
		// Chosen from the same mode as the builder: SIGNUP sends "CreatePasswordRequest" and LOGIN
		// sends "VerifyPasswordRequest". The reply is parsed as Thing and handled by
		// PasswordLoginCallback.
		String requestName = fragment.state.mode == LoginMode.SIGNUP ? "CreatePasswordRequest" : "VerifyPasswordRequest";
		fragment.service.call(request, requestName, Thing.getDefaultInstance(),
				new PasswordLoginCallback(fragment, fragment.getActivity()));
	}
	
	static void showResetDialog(PasswordLoginFragment fragment) {
		AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
		builder.setTitle("Reset password");
		// This field is handed to EmailDialogOkListener so the Send button can read the address
		// typed into it.
		EditText emailInput = new EditText(fragment.getActivity());
		emailInput.setHint("Enter your e-mail address");
		builder.setView(emailInput);
		builder.setPositiveButton("Send", new EmailDialogOkListener(fragment, emailInput));
		builder.setNegativeButton("Cancel", new DialogCancelListener(fragment));
		builder.show();
	}
	
	/** The container for the password and regular login buttons. */
	private ViewGroup optionsContainer;
	/** The container for the e-mail form. */
	private View emailForm;
	/** The button that opens the e-mail form. */
	private SocialLoginButton emailButton;

	/** The account email. */
	EditText emailEdit;
	/** The account password. */
	EditText passwordEdit;
	/** The login button. */
	private Button submitButton;
	/** Link to allow users reset their password. */
	private TextView forgotPasswordLink;

	/**
	 * Cleared by PasswordAndSocialLoginActivity when the mode changes and by a back press while
	 * the form is open.
	 */
	boolean emailFormShown = false;
	
	/**
	 * Set by the hosting activity before updateUi; null until then.
	 */
	LoginOptions state;
	
	/** 
	 * Update the UI according to 'mode' and 'enabled'.
	 */
	final void updateUi() {
		// The password fields show when login is enabled or "p" is among the previous methods. For
		// example, enabled false with methods {f} hides them.
		boolean passwordEnabled = (state.enabled || state.prevLoginMethods.contains("p"));
		
		// hide password login fields
		optionsContainer.setVisibility(passwordEnabled ? View.VISIBLE : View.GONE);
		
		// change based on login mode
		submitButton.setText(state.mode == LoginMode.LOGIN ? Strings.login : Strings.signup);
		// the reset link is only available when logging in with a password
		forgotPasswordLink.setVisibility(state.mode == LoginMode.LOGIN ? View.VISIBLE : View.INVISIBLE);
		// emailFormShown swaps the e-mail form with the button that opens it; the button text is
		// hidden further down while the form shows.
		emailForm.setVisibility(emailFormShown ? View.VISIBLE : View.GONE);
		// label for social buttons
		emailButton.updateLabel(state);

		emailButton.textView.setVisibility(emailFormShown ? View.GONE : View.VISIBLE);
	}
	
	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View result = inflater.inflate(Layouts.passwordLogin, container, false);
		
		optionsContainer = (ViewGroup) result.findViewById(ViewIds.optionsContainer);
		ServiceLocator.getInstance().register(optionsContainer);
		emailForm = result.findViewById(ViewIds.resetContainer);
		
		
		TextView tv = (TextView) result.findViewById(ViewIds.socialLoginText);
		emailButton = new SocialLoginButton(getActivity(), tv,
				getActivity().getString(Strings.socialLoginLabel), ResourceIds.loginEmailColor);
		emailButton.textView.setOnClickListener(new PasswordLoginClickListener(this));
		
		
		emailEdit = (EditText) result.findViewById(ViewIds.email);
		passwordEdit = (EditText) result.findViewById(ViewIds.loginPassword);
		passwordEdit.setOnEditorActionListener(new PasswordLoginEditorListener(this));
		submitButton = (Button) result.findViewById(ViewIds.submitButton);
		submitButton.setOnClickListener(new PasswordLoginSubmitClickListener(this));
		
		forgotPasswordLink = (TextView) result.findViewById(ViewIds.forgotPassword);
		// The span covers the whole forgot-password text, and LinkMovementMethod is needed for
		// clicks on the span to reach it.
		PasswordLoginSpan click = new PasswordLoginSpan(this);

		Spannable spannable = Spannable.Factory.getInstance()
				.newSpannable(getActivity().getString(Strings.forgotPassword));
		spannable.setSpan(click, 0, spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		forgotPasswordLink.setText(spannable);
		forgotPasswordLink.setMovementMethod(LinkMovementMethod.getInstance());
		
		return result;
	}
}
