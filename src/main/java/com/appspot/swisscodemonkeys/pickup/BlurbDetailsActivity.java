/*
 * Shows one blurb with its comment list below it, rebuilt from the protobuf bytes and origin that
 * launch puts in the intent. onCreate parses the blurb and any passed details, wires the header
 * buttons, and clears push notifications held for this blurb. It then moves the header out of the
 * blurb view into a fixed top row above a BlurbListWidget that shows the blurb and its comments.
 * Between onResume and onPause it listens for WriteTextDialog text over a local broadcast and adds
 * visible time to viewTime. viewTime survives recreation through the saved state and is reported
 * once by onStop when the activity finishes.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.client.Ratings$BlurbDetails;
import com.appspot.swisscodemonkeys.client.Ratings$BlurbList;
import com.appspot.swisscodemonkeys.client.Ratings$EventOrigin;
import com.appspot.swisscodemonkeys.client.Ratings$JokeEventType;
import com.appspot.swisscodemonkeys.client.Ratings$JokesGcmMessage;
import com.appspot.swisscodemonkeys.pickup.fragments.WriteTextDialog;
import com.appspot.swisscodemonkeys.pickup.fragments.WriteTextDialog$Receiver;
import com.appspot.swisscodemonkeys.pickup.gcm.GcmNotifier;
import com.appspot.swisscodemonkeys.pickup.gcm.NotificationState;
import com.zalnonex.ads.InterstitialData;
import com.zalnonex.ads.Interstitials;
import common.ContextHolder;
import common.ServiceLocator;

import java.util.Iterator;

public class BlurbDetailsActivity extends PickupActivity implements ContextHolder {
  BlurbListWidget blurbList;
  BlurbActionsView blurbView;
  ImageButton menuButton;
  /**
   * Milliseconds the screen has been visible, summed over every resume-to-pause span.
   */
  private long viewTime;
  /**
   * Elapsed-realtime stamp set in onResume and subtracted in onPause, so it only has meaning while
   * the activity is resumed.
   */
  private long viewStartTime;
  /**
   * Registered in onResume and unregistered in onPause, so text from the dialog only arrives while
   * the activity is in the foreground.
   */
  private final WriteTextDialog$Receiver textReceiver =
      new CommentReceiver(this);
  /**
   * Copied from blurbView after parsing in onCreate, so onStop and the listeners use the same
   * non-null blurb and the same origin.
   */
  Ratings$Blurb blurb;
  EventOriginKey origin;

  /**
   * Taken in onCreate if an interstitial is ready, and shown on back press.
   */
  private InterstitialData adController;

  /**
   * Create the dialog to prompt the user to select an action for the given
   * blurb.
   */
  public static AlertDialog.Builder createItemDialog(final Activity activity,
      final Ratings$Blurb blurb) {
    AlertDialog.Builder builder =
        ServiceLocator.getInstance().forContext(activity).builder;
    // The listener gets the index of the chosen entry, in the order of these three strings.
    builder.setItems(new CharSequence[]{
        activity.getString(R.string.blurb_action_primary),
        activity.getString(R.string.blurb_action_secondary),
        activity.getString(R.string.blurb_action_tertiary)},
        new BlurbActionDialogListener(blurb, activity));
    return builder;
  }

  /**
   * Cancel only dismisses the dialog because its listener is null. Delete hands the blurb and
   * widget to DeleteClickListener. This returns the created Dialog, not the builder.
   */
  static Dialog createDeleteDialog(ContextHolder holder, Ratings$Blurb blurb,
      BlurbListWidget widget) {
    Context context = holder.getContext();
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setMessage(R.string.delete_message);
    DeleteClickListener deleteListener =
        new DeleteClickListener(holder, blurb, context, widget);
    return builder.setTitle(R.string.delete_title)
        .setNegativeButton(context.getString(R.string.cancel), null)
        .setPositiveButton(context.getString(R.string.delete), deleteListener)
        .setIcon(android.R.drawable.ic_menu_delete).create();
  }

  @Override
  public Context getContext() {
    return this;
  }

  /**
   * onCreate reads back the "blurb" bytes and the Serializable "origin" under these same keys, so
   * the keys must stay in step.
   */
  public static void launch(Activity activity, Ratings$Blurb blurb, EventOriginKey origin) {
    Intent i = new Intent(activity, BlurbDetailsActivity.class);
    i.putExtra("blurb", blurb.toByteArray());
    i.putExtra("origin", origin);
    activity.startActivity(i);
  }

  static void postComment(BlurbDetailsActivity activity, String text, String name) {
    runTask(activity, new PostCommentTask(activity, text, name), new Void[0]);
  }

  /**
   * Clears the shared tracker's pending joke id and origin after any return from a
   * SHARE_REQUEST_CODE share, whatever the result code. Does nothing if blurbView was never built.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (blurbView != null) {
      if (requestCode == BlurbActionsView.SHARE_REQUEST_CODE) {
        EventTracker$ShareReceiver receiver =
            EventTracker.getInstance(blurbView.activity).shareReceiver;
        receiver.jokeId = null;
        receiver.origin = null;
      }
    }
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // Runs after the default back handling, so the ad is offered while the activity is already
    // finishing.
    Interstitials.showIfReady(this, adController);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    adController = Interstitials.getInterstitialIfReady(this);
    topLevel = false;
    getActionBarHelper().getActionBar().hide();

    blurbView = new BlurbActionsView(this);
    Intent intent = getIntent();
    blurbView.activity = this;
    Bundle extras = intent.getExtras();
    if (extras != null && extras.containsKey("blurb")) {
      byte[] blurbBytes = extras.getByteArray("blurb");
      try {
        // If parsing fails, blurbView.blurb is still null here and is replaced by the empty blurb
        // below.
        blurbView.blurb = Ratings$Blurb.parseFrom(blurbBytes);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // An unreadable blurb is replaced by an empty one below.
      }
      // The origin is only read when a "blurb" extra is present.
      blurbView.trackingInfo = (EventOriginKey) extras.getSerializable("origin");
    }
    // Every later step needs a non-null blurb; a missing or unreadable extra shows an empty title.
    if (blurbView.blurb == null) {
      blurbView.blurb = Ratings$Blurb.newBuilder()
        .setTitle("")
        .build();
    }

    ((TextView) blurbView.findViewById(R.id.blurb_text)).setText(blurbView.blurb.getTitle());
    ImageView icon = (ImageView) blurbView.findViewById(R.id.blurb_icon);
    BlurbViewRenderer.loadThumbnail(blurbView.blurb, icon);
    icon.setOnClickListener(new VideoClickListener(blurbView, this));
    ((TextView) blurbView.findViewById(R.id.blurb_subtitle)).setText(
        BlurbListWidget.formatSubtitle(blurbView.getContext(), blurbView.blurb));
    blurbView.favoriteButton = (ImageButton) blurbView.findViewById(R.id.toggle_button);
    blurbView.favoriteButton.setOnClickListener(new FavoriteClickListener(blurbView, this));
    blurbView.findViewById(R.id.action_button).setOnClickListener(
        new RateClickListener(blurbView, this));
    // With no author, the whole author section is hidden.
    if (blurbView.blurb.hasAuthor()) {
      ((TextView) blurbView.findViewById(R.id.author_name)).setText(blurbView.blurb.getAuthor());
      ((TextView) blurbView.findViewById(R.id.author_info)).setText("");
    } else {
      blurbView.findViewById(R.id.author_section).setVisibility(View.GONE);
    }
    blurbView.findViewById(R.id.extra_checkbox).setVisibility(View.GONE);
    blurbView.optionCheckBox = (CheckBox) blurbView.findViewById(R.id.option_checkbox);
    blurbView.optionCheckBox.setVisibility(View.GONE);
    blurbView.findViewById(R.id.options_row).setVisibility(View.GONE);
    blurbView.findViewById(R.id.more_button).setOnClickListener(
        new ShareClickListener(blurbView, this));

    // Use the details passed in the intent, otherwise load them.
    boolean detailsSet = false;
    if (extras != null && extras.containsKey("blurb_details")) {
      byte[] detailsBytes = extras.getByteArray("blurb_details");
      try {
        // detailsSet becomes true only after a successful parse, which skips the load below.
        blurbView.bindDetails(Ratings$BlurbDetails.parseFrom(detailsBytes));
        detailsSet = true;
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Fall back to loading the details.
      }
    }
    if (!detailsSet) {
      // Starts an asynchronous load of the details only when the intent had none that could be
      // used.
      new LoadBlurbDetailsTask(blurbView, blurbView.blurb).start(new Void[0]);
    }

    origin = blurbView.trackingInfo;
    blurb = blurbView.blurb;

    // Remove the pending notifications for this blurb.
    GcmNotifier notifier = GcmNotifier.getInstance(this);
    // The pending map and the message check both key the blurb by its updated field.
    long blurbId = blurb.updated;
    boolean cleared;
    // Clears every pending notification tied to this blurb's id under the notifier's lock: its
    // count leaves the per-blurb map and the total, its queued messages are dropped, and the state
    // is flagged as unchanged so the refresh does not alert again.
    synchronized (notifier.pending) {
      NotificationState state = notifier.pending;
      if (!state.unreadCounts.containsKey(blurbId)) {
        cleared = false;
      } else {
        // Example: if this id holds 3 and newCount is 5, newCount becomes 2 after the entry is
        // removed.
        int count = state.unreadCounts.get(blurbId).intValue();
        state.unreadCounts.remove(Long.valueOf(blurbId));
        state.newCount -= count;
        // Removes through the iterator, so the collection is not changed behind the loop.
        Iterator<Ratings$JokesGcmMessage> messages = state.messages.iterator();
        while (messages.hasNext()) {
          if (messages.next().sentTime == blurbId) {
            messages.remove();
          }
        }
        state.changed = false;
        cleared = true;
      }
    }
    // The refresh is scheduled outside the lock, and only when something was cleared.
    if (cleared) {
      notifier.scheduleRefresh();
    }

    blurbList = BlurbListWidget.create(this);
    blurbList.setTrackingEnabled(true);

    RelativeLayout mainContent = new RelativeLayout(this);
    ViewGroup header = (ViewGroup)blurbView.findViewById(R.id.header);

    // A view can have only one parent, so the header must leave blurbView before it joins
    // mainContent as a fixed-height top row that does not scroll.
    ViewGroup parent = (ViewGroup)header.getParent();
    parent.removeView(header);
    mainContent.addView(header, new RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.FILL_PARENT, header.getLayoutParams().height));

    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.FILL_PARENT,
        ViewGroup.LayoutParams.FILL_PARENT);
    lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    // The list fills the space from below the header to the bottom, so BELOW relies on the header
    // having an id.
    lp.addRule(RelativeLayout.BELOW, header.getId());
    mainContent.addView(blurbList, lp);

    blurbList.setEmptyString(getResources().getString(R.string.no_comments));
    // The rest of blurbView becomes a list header, so the blurb scrolls with its comments.
    blurbList.addBlurbHeader(blurbView);
    // Setting an empty list marks the adapter loaded, so the no-comments text can show before any
    // fetch returns.
    blurbList.setBlurbs(Ratings$BlurbList.newBuilder().build());

    // Comments are fetched only for a blurb whose order is positive, from a source keyed by its
    // updated field. Otherwise the default fetcher runs with the EMPTY origin. Both load at once.
    if (blurbView.blurb.order > 0) {
      BlurbSource source = BlurbSource.forComments(blurbView.blurb.updated);
      blurbList.setBlurbLoader(source.origin,
          BlurbListFetchers.fromSource(source), true);
    } else {
      blurbList.setBlurbLoader(Ratings$EventOrigin.EMPTY,
          BlurbListFetchers.getDefault(), true);
    }

    // The write and menu buttons are looked up only after this, because findViewById searches the
    // content view.
    setContentView(AdBannerLayout.wrapWithAd(this, mainContent));

    if (blurb != null &&
        (blurb.visible || blurb.hidden)) {
      findViewById(R.id.write_button).setOnClickListener(
          new WriteTextClickListener(this));
    } else {
      findViewById(R.id.write_button).setVisibility(View.GONE);
    }

    // Create the context menu for the blurb.
    blurbList.setClickListener(new BlurbDetailsClickListener(this));
    blurbList.setLongClickListener(new BlurbDetailsLongClickListener(blurb, this));

    menuButton = (ImageButton)findViewById(R.id.menu_button);
    menuButton.setOnClickListener(new BlurbMenuListener(this));
    // Restores the visible time saved before a recreation, so the reported total spans it.
    if (savedInstanceState != null &&
        savedInstanceState.containsKey("scm.viewTime")) {
      viewTime = savedInstanceState.getLong("scm.viewTime");
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The menu key clicks the on-screen menu button on key down and returns false for both down
    // and up.
    if (keyCode == KeyEvent.KEYCODE_MENU) {
      if (event.getAction() == KeyEvent.ACTION_DOWN) {
        menuButton.performClick();
      }
      return false;
    } else {
      return super.onKeyDown(keyCode, event);
    }
  }

  @Override
  protected void onPause() {
    LocalBroadcastManager.getInstance(this).unregisterReceiver(textReceiver);
    // Example: resumed at 10000 ms and paused at 14500 ms adds 4500 to viewTime.
    viewTime += SystemClock.elapsedRealtime() - viewStartTime;
    super.onPause();
  }

  @Override
  protected void onResume() {
    super.onResume();
    refreshState();
    LocalBroadcastManager.getInstance(this).registerReceiver(textReceiver,
        new IntentFilter(WriteTextDialog.CLASS_NAME));
    viewStartTime = SystemClock.elapsedRealtime();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putLong("scm.viewTime", viewTime);
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  protected void onStop() {
    // Reports only on finishing, so a stop for rotation or going to the background keeps the time
    // adding up. It is sent in milliseconds as a double, then reset.
    if (this.isFinishing()) {
      EventTracker.getInstance(this)
          .trackJokeEvent(Ratings$JokeEventType.VIEW_DURATION, blurb.updated,
              (double)viewTime, origin);
      viewTime = 0;
    }

    super.onStop();
  }
}
