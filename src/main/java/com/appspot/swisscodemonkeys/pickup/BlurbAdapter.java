/*
 * Feeds a list of Ratings$Blurb items page by page from a BlurbListFetcher and draws each item
 * with a BlurbRenderer. loadPage turns each fetched list into a PageResult, and the list's name
 * becomes the token for the next page. setSource swaps the fetcher and event origin, then resets.
 * Each bound item records an impression: it goes straight to EventTracker while tracking is on,
 * and is otherwise queued in eventBuffer. Empty and error states get their own views, and the
 * error view offers login or retry depending on the exception.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.R;

import java.io.IOException;

import scm.ServiceException;
import scm.list.AbstractListAdapter;
import scm.list.ItemList;
import scm.list.PageResult;
import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.client.Ratings$BlurbList;
import com.appspot.swisscodemonkeys.client.Ratings$EventOrigin;

public class BlurbAdapter extends AbstractListAdapter<Ratings$Blurb> {
  @SuppressWarnings("UnusedDeclaration")
  private static final String TAG = BlurbAdapter.class.getSimpleName();

  private static View createMessageView(Context activity, String text) {
    LinearLayout v =
        (LinearLayout) (LayoutInflater.from(activity)
            .inflate(R.layout.message_view, null, false));
    ((TextView) v.findViewById(R.id.message_text)).setText(text);
    return v;
  }

  /**
   * Configuration state
   */
  EventBuffer eventBuffer = new EventBuffer();
  /**
   * When true, bindView sends impressions to EventTracker at once instead of queueing them in
   * eventBuffer.
   */
  boolean tracking = false;
  private BlurbRenderer renderer;
  private Ratings$EventOrigin origin;
  /**
   * Read by loadPage and replaced by setSource; volatile makes each write visible to other
   * threads.
   */
  private volatile BlurbListFetcher loader = null;
  String emptyText = "Nothing here";
  /**
   * When false, getCount reports zero, so the list shows no items while the loaded data stays in
   * place.
   */
  public boolean enabled = true;

  public BlurbAdapter(Context context, String emptyText, BlurbRenderer renderer) {
    // The context must be an Activity; any other Context fails this cast with ClassCastException.
    super((android.app.Activity) context, new ItemList<Ratings$Blurb>());
    this.emptyText = emptyText;
    this.renderer = renderer;
    loadingLayout = R.layout.loading_view;
  }

  /**
   * Returns the updated field of the blurb at position, or null when the position is out of range
   * or its view type is not 0. At index 0 the previous neighbour is therefore null.
   */
  private Long getBlurbIdAt(int position) {
    if (position < 0 || position >= getCount()) {
      return null;
    }

    // Adjacent blurb might be a header or something else, but return null.
    int viewType = getItemViewType(position);
    if (viewType == 0) {
      Ratings$Blurb b = (Ratings$Blurb) getItem(position);
      return b.updated;
    } else {
      return null;
    }
  }

  @Override
  protected final View createItemView(Activity activity) {
    LayoutInflater inflater = LayoutInflater.from(activity);
    return inflater.inflate(renderer.getLayoutId(), null, false);
  }

  /**
   * Builds the key from the origin plus both neighbours' ids; for position 5 it reads positions 4
   * and 6.
   */
  public final EventOriginKey createOriginKey(int position) {
    return new EventOriginKey(origin, getBlurbIdAt(position - 1), getBlurbIdAt(position + 1));
  }

  @Override
  protected final PageResult<Ratings$Blurb> loadPage(String token)
      throws IOException, ServiceException
  {
    if (loader != null) {
      // A null token is sent as an empty string, so the fetcher never receives null.
      String realToken = token != null ? token : "";
      Ratings$BlurbList result = loader.fetchBlurbList(realToken);
      if (result != null) {
        PageResult<Ratings$Blurb> processedResult = new PageResult<Ratings$Blurb>();
        processedResult.items.addAll(result.blurbs);
        // A missing or empty name marks the last page, and then token stays unset; a present name
        // is handed back as the token for the next call.
        processedResult.finished = !result.hasName() || (result.getName().length() == 0);
        if (!processedResult.finished) {
          processedResult.token = result.getName();
        }
        return processedResult;
      }
    }

    // Null is returned when no fetcher is set or when the fetcher returned null.
    return null;
  }

  @Override
  public final void reset() {
    // Queued impressions are dropped before the base class reset runs.
    eventBuffer.clearEvents();
    super.reset();
  }

  @Override
  protected final void bindView(Activity activity, View view, Object o, int index) {
    Ratings$Blurb blurb = (Ratings$Blurb) o;
    renderer.renderBlurb(blurb, view);

    // Report impression.
    if (tracking) {
      EventTracker tracker = EventTracker.getInstance(activity);
      tracker.trackImpression(blurb.updated, index, createOriginKey(index),
                              renderer.isTruncated(blurb));
    } else {
      ViewEvent event = new ViewEvent(blurb.updated, index, createOriginKey(index),
                                      renderer.isTruncated(blurb));
      eventBuffer.addEvent(event);
    }
  }

  /**
   * Adapter interface
   */

  @Override
  public int getCount() {
    // The base count is not changed; when enabled is set back to true and notifyDataSetChanged
    // runs, the items show again.
    return enabled ? super.getCount() : 0;
  }

  /**
   * The buffer is cleared here and again inside reset, so no queued impression from the old source
   * is kept.
   */
  public final void setSource(Ratings$EventOrigin origin, BlurbListFetcher loader) {
    this.loader = loader;
    this.origin = origin;
    eventBuffer.clearEvents();
    reset();
  }

  /**
   * Methods required by AbstractListAdapter
   */

  @Override
  protected final View createEmptyView(Activity activity) {
    View v;

    // emptyText can be null through the constructor, and then the fixed fallback text is shown.
    if (emptyText != null) {
      v = createMessageView(activity, emptyText);
    } else {
      v = createMessageView(activity, "no results");
    }
    return v;
  }

  @Override
  protected final View createErrorView(Activity activity) {
    // error is the base class field that holds the exception of the failed load.
    final Exception exception = error;

    LayoutInflater inflater = activity.getLayoutInflater();
    View v = inflater.inflate(R.layout.error_view, null);

    TextView description = (TextView) v.findViewById(R.id.error_text);
    // Only a ServiceException message is shown as is; any other exception, such as an IOException,
    // gets the generic load_error string.
    if (exception instanceof ServiceException) {
      description.setText(exception.getMessage());
    } else {
      description.setText(R.string.load_error);
    }

    TextView actionButton = (TextView) v.findViewById(R.id.error_action);
    // A LoginRequiredException relabels the button and starts login; any other error keeps the
    // layout's label and retries the load.
    if (exception instanceof LoginRequiredException) {
      actionButton.setText(R.string.login);
      actionButton.setOnClickListener(new LoginButtonListener(this));
    } else {
      actionButton.setOnClickListener(new RetryButtonListener(this));
    }

    return v;
  }
}
