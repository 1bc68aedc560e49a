/*
 * Shows Google, Facebook and Twitter login buttons and runs their flows. Google and Twitter go
 * through startBrowserLogin with the keys "g_o" and "t". Facebook opens a session with the
 * Facebook SDK, and onSessionStateChanged sends the access token as a FacebookAuthInfoRequest
 * whose reply FacebookLoginCallback handles. Each lifecycle call is forwarded to the
 * UiLifecycleHelper, and inProgress drives a progress indicator in the options menu. A string
 * extra "auto" on the activity's intent can start one provider's login on resume.
 */
package com.zalnonex.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import common.SCMAppCompatActivity;

import com.appspot.swisscodemonkeys.login.Colors;
import com.appspot.swisscodemonkeys.login.Ids;
import com.appspot.swisscodemonkeys.login.Layouts;
import com.appspot.swisscodemonkeys.proto.Thing;
import com.appspot.swisscodemonkeys.login.proto.FacebookAuthInfoRequest;
import com.appspot.swisscodemonkeys.login.proto.FacebookAuthInfoRequestBuilder;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.Settings;
import com.facebook.UiLifecycleHelper;

import java.util.Arrays;

public class SocialLoginFragment extends BaseLoginFragment {
  static final String logTag = SocialLoginFragment.class.getSimpleName();
  SocialLoginButton googleButton;
  SocialLoginButton facebookButton;
  SocialLoginButton twitterButton;
  LoginOptions options;
  /**
   * Created in onActivityCreated; the lifecycle overrides below call it and depend on that having
   * run.
   */
  private UiLifecycleHelper uiHelper;
  private Session.StatusCallback sessionCallback = new FacebookSessionCallback(this);
  /**
   * Mirrors whether a Facebook login is running; onCreateOptionsMenu reads it.
   */
  private boolean inProgress = false;

  void setInProgress(boolean inProgress) {
    FragmentActivity act = getActivity();
    // The flag changes and the menu is invalidated only when the value differs and an activity is
    // attached; while detached the call is ignored and the flag keeps its old value.
    if (act != null && this.inProgress != inProgress) {
      this.inProgress = inProgress;
      act.supportInvalidateOptionsMenu();
    }
  }

  final void loginWithFacebook() {
    setInProgress(true);
    // Requests the public_profile and email permissions; true lets the SDK show its login UI, and
    // sessionCallback receives every state change.
    Session.openActiveSession(getActivity(), this, true,
        Arrays.asList("public_profile", "email"), sessionCallback);
  }

  protected final void onSessionStateChanged(Session session, SessionState state,
      Exception exception) {
    // A failed login is checked first, so it only clears progress, with no toast, even when an
    // exception is also present.
    if (state == SessionState.CLOSED_LOGIN_FAILED) {
      setInProgress(false);
    } else if (exception != null) {
      setInProgress(false);
      String exceptionMsg = exception.getMessage();
      // Messages containing "net::" or "connection" get a hint to check the connection; a null
      // message gets the plain error toast.
      if (exceptionMsg != null &&
          (exceptionMsg.contains("net::") || exceptionMsg.contains("connection"))) {
        Toast.makeText(getActivity(), "An error occurred. " +
            "Please check your internet connection.", Toast.LENGTH_SHORT).show();
      } else {
        Toast.makeText(getActivity(), "An error occurred.", Toast.LENGTH_SHORT).show();
      }
    } else if (state.isOpened()) {
      // An opened session without an exception starts the server exchange; progress stays on until
      // FacebookLoginCallback clears it.
      Toast.makeText(getActivity(), "Updating your account...", Toast.LENGTH_SHORT).show();
      String token = session.getAccessToken();
      FacebookAuthInfoRequestBuilder builder = FacebookAuthInfoRequest.newBuilder();
      if (token == null) {
        throw new NullPointerException();
      }
      builder.presentFields |= 1;
      builder.accessToken = token;
      FacebookAuthInfoRequest req = builder.build();
      // Sent through the fragment's service under the name "FacebookAuthInfoRequest" with Thing's
      // default instance; FacebookLoginCallback handles the reply.
      service.call(req, "FacebookAuthInfoRequest", Thing.getDefaultInstance(),
          new FacebookLoginCallback(this, getActivity()));
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Sets the SDK's application id from loginManager before the helper is created and restores
    // saved session state.
    Settings.setApplicationId(loginManager.facebookAppId);
    uiHelper = new UiLifecycleHelper(getActivity(), sessionCallback);
    uiHelper.onCreate(savedInstanceState);
    // The callbacks cast getActivity() to BaseLoginActivity, so any other host is rejected here.
    if (! (getActivity() instanceof BaseLoginActivity)) {
      throw new IllegalStateException(getClass().getSimpleName()
          + " needs to be in a BaseLoginActivity.");
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Forwarded so the Facebook SDK receives results of the login activity it started.
    uiHelper.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Reflects inProgress in the menu; setInProgress invalidates the menu so this runs again after
    // each change.
    SCMAppCompatActivity.setMenuProgress(menu, inProgress);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View fragmentView = inflater.inflate(Layouts.social_login_fragment, container, false);

    // Each button gets its provider label and color, plus a listener that starts that provider's
    // flow.
    googleButton = new SocialLoginButton(getActivity(),
        (TextView) fragmentView.findViewById(Ids.google_button),
        "Google", Colors.google);
    googleButton.textView.setOnClickListener(new GoogleClickListener(this));

    facebookButton = new SocialLoginButton(getActivity(),
        (TextView) fragmentView.findViewById(Ids.facebook_button),
        "Facebook", Colors.facebook);
    facebookButton.textView.setOnClickListener(new FacebookClickListener(this));

    twitterButton = new SocialLoginButton(getActivity(),
        (TextView) fragmentView.findViewById(Ids.twitter_button),
        "Twitter", Colors.twitter);
    twitterButton.textView.setOnClickListener(new TwitterClickListener(this));

    return fragmentView;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    uiHelper.onDestroy();
  }

  @Override
  public void onPause() {
    super.onPause();
    uiHelper.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    uiHelper.onResume();
    setHasOptionsMenu(true);
    String autoLogin = this.getActivity().getIntent().getStringExtra("auto");
    // Runs only when not logged in and the extra is present. The extra is cleared first so later
    // resumes do not repeat the login, and unknown values are cleared and ignored.
    if (!loginManager.isLoggedIn() && autoLogin != null) {
      this.getActivity().getIntent().putExtra("auto", (String) null);
      if (autoLogin.equals("google")) {
        this.startBrowserLogin("g_o");
      } else if (autoLogin.equals("facebook")) {
        this.loginWithFacebook();
      } else if (autoLogin.equals("twitter")) {
        this.startBrowserLogin("t");
      }
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Lets the helper save the Facebook session state for recreation.
    uiHelper.onSaveInstanceState(outState);
  }
}
