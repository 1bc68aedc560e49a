/*
 * Shows an author's profile: a header with the profile details and the account, edit and store
 * buttons sits above that author's blurb list. A userId of 0 means the user's own profile. Only
 * then are the buttons shown and listeners registered for profile-change broadcasts and login
 * changes, and both of these rerun refreshViews. onCreateView must run before refreshViews or
 * updateEditEnabled, because those methods read the views it assigns. onResume and the
 * ReloadRunnable given to loadProfile both call updateEditEnabled, which switches the list and the
 * edit button off while the ads extension is active.
 */
package com.appspot.swisscodemonkeys.pickup.fragments;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.pickup.ActivityBlurbClickHandler;
import com.appspot.swisscodemonkeys.pickup.AdsConfigHandler;
import com.appspot.swisscodemonkeys.pickup.AuthorDetailsView;
import com.appspot.swisscodemonkeys.pickup.BlurbAdapter;
import com.appspot.swisscodemonkeys.pickup.BlurbListFetchers;
import com.appspot.swisscodemonkeys.pickup.BlurbListWidget;
import com.appspot.swisscodemonkeys.pickup.BlurbSource;
import com.appspot.swisscodemonkeys.pickup.EditProfile;
import com.appspot.swisscodemonkeys.pickup.PickupConfig;
import com.zalnonex.login.Executable;
import com.zalnonex.login.LoginManager;

public class AboutAuthorFragment extends Fragment {
  private long userId;
  BlurbListWidget blurbList;
  private AuthorDetailsView authorDetails;
  private TextView accountButton;
  private TextView editButton;
  private ImageButton storeButton;
  private final BroadcastReceiver profileReceiver = new ProfileChangedReceiver(this);
  private final Executable loginListener = new LoginStateListener(this);

  /**
   * Creates the fragment for the user's own profile, which is marked by userId 0.
   */
  public static AboutAuthorFragment newInstance() {
    return newInstance(0);
  }

  public static AboutAuthorFragment newInstance(long userId) {
    Bundle args = new Bundle();
    args.putLong("user_id", userId);
    AboutAuthorFragment f = new AboutAuthorFragment();
    f.setArguments(args);
    return f;
  }

  /**
   * Setting adapter.enabled to false makes getCount return zero, and notifyDataSetChanged is what
   * makes the list redraw with that count.
   */
  final void updateEditEnabled() {
    boolean enabled = !AdsConfigHandler.isExtensionActive();
    BlurbAdapter adapter = blurbList.adapter;
    adapter.enabled = enabled;
    adapter.notifyDataSetChanged();
    editButton.setEnabled(enabled);
  }

  private boolean isOwnProfile() {
    return userId == 0;
  }

  /**
   * New listeners are attached on every call, so refreshing after login replaces the handler of
   * the account button.
   */
  public final void refreshViews() {
    // Fill in the author details.
    accountButton.setVisibility(isOwnProfile() ? View.VISIBLE : View.GONE);
    if (LoginManager.getInstance().isLoginValid()) {
      accountButton.setText(R.string.manage_account);
      accountButton.setOnClickListener(new ManageAccountClickListener(this));
    } else {
      accountButton.setText(R.string.login);
      accountButton.setOnClickListener(new AccountLoginClickListener(this));
    }

    editButton.setVisibility(isOwnProfile() ? View.VISIBLE : View.GONE);
    editButton.setOnClickListener(new EditProfileClickListener(this));

    // The store button needs both a non-null config name and the user's own profile.
    final boolean showStore = PickupConfig.getInstance().name != null && isOwnProfile();

    storeButton.setVisibility(showStore ? View.VISIBLE : View.GONE);
    storeButton.setOnClickListener(new StoreClickListener(this));

    // The second argument is true only for other authors' profiles; the ReloadRunnable re-applies
    // the edit state and refreshes the list.
    authorDetails.loadProfile(userId, !isOwnProfile(), new ReloadRunnable(this));
  }

  @Override
  public View onCreateView(LayoutInflater inflater,
                           ViewGroup container,
                           Bundle savedInstanceState)
  {
    Bundle args = getArguments();
    // Bundle.getLong returns 0 for a missing key, so arguments without user_id are treated as the
    // user's own profile.
    userId = args.getLong("user_id");

    // Create the header.
    View header =
        getActivity().getLayoutInflater().inflate(R.layout.author_header,
                                                  blurbList, false);
    authorDetails = (AuthorDetailsView) header.findViewById(R.id.author_details);
    accountButton = (TextView) header.findViewById(R.id.account_button);
    editButton = (TextView) header.findViewById(R.id.edit_profile_button);
    storeButton = (ImageButton) header.findViewById(R.id.store_button);

    // Create the list.
    blurbList = new BlurbListWidget(getActivity());
    // Tracking is switched on so impressions from this list go straight to EventTracker.
    blurbList.setTrackingEnabled(true);
    blurbList.addBlurbHeader(header);
    blurbList.setEmptyString(getString(isOwnProfile() ? R.string.own_profile_empty
                                                      : R.string.author_profile_empty));
    BlurbSource source = BlurbSource.forAuthor(userId);
    blurbList.setBlurbLoader(source.origin, BlurbListFetchers.fromSource(source), true);
    blurbList.setClickListener(new ActivityBlurbClickHandler(getActivity()));

    if (isOwnProfile()) {
      // This is ourselves, remove the follow button and add the notification badges.
      View followButton = authorDetails.findViewById(R.id.follow_button);
      if (followButton != null) {
        // INVISIBLE hides the button but keeps its place in the layout.
        followButton.setVisibility(View.INVISIBLE);
      }
    }

    if (isOwnProfile()) {
      authorDetails.setEditBadges(PickupConfig.getInstance().enabled);
    }

    refreshViews();

    // Register profile changed receiver to update the edit badges.
    if (isOwnProfile()) {
      EditProfile.registerProfileReceiver(getActivity(), profileReceiver);
      LoginManager.getInstance().addListener(loginListener);
    } else {
      // For other authors both listeners are removed, so their profile views never react to
      // profile or login changes.
      EditProfile.unregisterProfileReceiver(getActivity(), profileReceiver);
      LoginManager.getInstance().removeListener(loginListener);
    }

    // Construct the view for this fragment.
    ViewGroup parent = new FrameLayout(getActivity());
    parent.addView(blurbList, LinearLayout.LayoutParams.FILL_PARENT,
                   LinearLayout.LayoutParams.FILL_PARENT);
    return parent;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // This pairs with the registration in onCreateView, so the receiver and the login listener do
    // not outlive the view.
    EditProfile.unregisterProfileReceiver(getActivity(), profileReceiver);
    LoginManager.getInstance().removeListener(loginListener);
  }

  @Override
  public void onResume() {
    super.onResume();
    updateEditEnabled();
  }
}
