/*
 * A ListView for blurbs whose adapter is a CompositeAdapter with these rows in order: a top
 * padding view and a divider, any header views, then the BlurbAdapter rows, then a bottom padding
 * view. The BlurbAdapter may first be wrapped by an ad adapter, and is then wrapped by a
 * DividerListAdapter. setBlurbLoader gives the adapter a fetcher and installs the composite
 * adapter; setBlurbs replaces the adapter's data directly. List positions are mapped back through
 * headerAdapter.locate to tell blurb rows from the rest. Item listeners can only be set through
 * the widget's own setters. The widget is registered with LoginManager while it is attached.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.adapter.DividerListAdapter;
import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.client.Ratings$BlurbList;
import com.appspot.swisscodemonkeys.client.Ratings$EventOrigin;
import com.zalnonex.login.Executable;
import com.zalnonex.login.LoginManager;
import common.AdRequestInfo;
import common.DimensionUtils;
import common.ServiceLocator;
import common.ThemeUtils;
import common.ThreadUtil;
import common.TimeFormatter;
import scm.adapter.AdapterPosition;
import scm.adapter.AdapterPositions;
import scm.adapter.CompositeAdapter;
import scm.adapter.ListData;
import scm.drawables.RoundRectDrawable;

import java.util.Arrays;
import java.util.Collections;

/**
 * A common way of showing lists of blurbs. Use the setBlurbs method to set
 * the data to display.
 */
public class BlurbListWidget extends ListView {
  public BlurbAdapter adapter;
  /**
   * Builds the row views for BlurbAdapter.
   */
  private final BlurbRenderer rowFactory = new BlurbViewRenderer(getContext());
  private int dividerResId;
  /**
   * Field initializers run before the constructor body, so initialize always hands this default to
   * the adapter; setEmptyString changes it later.
   */
  private String emptyString = "Nothing here.";
  CompositeAdapter headerAdapter;
  DividerListAdapter wrappedAdapter;
  /**
   * Added on attach and removed on detach, so a detached widget gets no login callbacks.
   */
  private final Executable loginListener = new BlurbListLoginListener(this);
  private static final String TAG = BlurbListWidget.class.getSimpleName();

  private static ImageView createImageView(Context context, int imageResId) {
    ImageView view = new ImageView(context);
    view.setImageResource(imageResId);
    view.setLayoutParams(
        new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT,
            AbsListView.LayoutParams.WRAP_CONTENT));
    view.setScaleType(ImageView.ScaleType.FIT_XY);
    return view;
  }

  /**
   * Returns null for padding, header and divider rows, for anything outside wrappedAdapter, for
   * items that are not blurbs, such as ad rows, and for placeholder blurbs.
   */
  static Ratings$Blurb getBlurbAt(BlurbListWidget widget, int position) {
    AdapterPosition location = widget.headerAdapter.locate(position);
    if (location.adapter != widget.wrappedAdapter) {
      return null;
    }
    Object item = widget.wrappedAdapter.getItem(location.position);
    if (item instanceof Ratings$Blurb) {
      Ratings$Blurb blurb = (Ratings$Blurb) item;
      if (!blurb.placeholder) {
        return blurb;
      }
    }
    return null;
  }

  /**
   * Callers should pass a position inside wrappedAdapter: locate's position is used without
   * checking which adapter holds it, then unwrapped by AdapterPositions.toInnerPosition.
   */
  static int getItemIndex(BlurbListWidget widget, int position) {
    return AdapterPositions.toInnerPosition(widget.wrappedAdapter,
        widget.headerAdapter.locate(position).position);
  }

  /**
   * Passes useAds false, so lists made here never get the ad wrapper; every public constructor
   * enables ads.
   */
  public static BlurbListWidget create(Activity activity) {
    return new BlurbListWidget(activity, false);
  }

  public static String formatSubtitle(Context context, Ratings$Blurb blurb) {
    return formatSubtitleOptionalText(context, blurb, true);
  }

  /**
   * Create the subtitle for a blurb. This consists of the author name
   * (only shown optionally) and the relative time of the blurb.
   */
  public static String formatSubtitleOptionalText(Context context, Ratings$Blurb blurb,
      boolean showAuthor) {
    String subtitle = "";
    String author = "";
    if (showAuthor) {
      author = blurb.getAuthor().trim();
    }
    // votes is multiplied in long arithmetic, so large values cannot overflow an int. With a time
    // and an author, subtitle_format gets the author, then the relative time. With only an author,
    // the subtitle is the author. With neither, it is empty.
    if (blurb.votes * 1000L > 0) {
      subtitle = TimeFormatter.formatRelative(context, blurb.votes * 1000L);
      if (author.length() > 0) {
        subtitle = String.format(
            context.getString(R.string.subtitle_format),
            author, subtitle);
      }
    } else if (author.length() > 0) {
      subtitle = author;
    }
    return subtitle;
  }

  private BlurbListWidget(Context context, boolean useAds) {
    super(context, null, R.attr.blurbListStyle);
    initialize(context, useAds);
  }

  public BlurbListWidget(final Context context) {
    this(context, true);
  }

  public BlurbListWidget(final Context context, int style) {
    super(context, null, style);
    initialize(context, true);
  }

  public BlurbListWidget(final Context context, final AttributeSet attrs) {
    super(context, attrs, R.attr.blurbListStyle);
    initialize(context, true);
  }

  /**
   * Clears the current rows before asking the adapter to load from its source again.
   */
  public final void refresh() {
    adapter.clear();
    adapter.load();
  }

  public final void addBlurbHeader(View view) {
    // Each header view is paired with a divider image from the theme, and both are inserted at
    // index 1 of headerAdapter.
    headerAdapter.insertViews(1,
        Arrays.asList(view, createImageView(getContext(), dividerResId)));
  }

  private void initialize(Context context, boolean useAds) {
    dividerResId = ThemeUtils.resolveResource(context.getTheme(), R.attr.blurbDivider);
    adapter = new BlurbAdapter(context, emptyString, rowFactory);

    ListAdapter original = adapter;
    // Ad rows are inserted only when the caller asks for ads, ads are enabled, and the reported
    // SDK version is above the fixed threshold.
    if (useAds && AdsConfigHandler.isAdsEnabled() &&
        AdRequestInfo.getInstance(context).sdkVersion > 1378995703) {
      com.appbrain.g.b();
      original = appbrain.internal.f.a().a(context, original,
          new AdBlurbViewFactory(this, context), R.id.blurb_icon,
          R.id.blurb_caption, R.id.blurb_caption);
    }
    // Dividers are added around whichever adapter came out above, so ad rows get dividers too.
    wrappedAdapter = new DividerListAdapter(original, dividerResId);

    setDrawingCacheEnabled(true);

    headerAdapter = new CompositeAdapter();

    // Create two views for the padding at the top and bottom of the list
    View topView = new View(context);
    ServiceLocator.getInstance().setBackground(topView,
        new RoundRectDrawable(true, context.getTheme()));
    topView.setFocusable(false);
    topView.setClickable(false);

    View bottomView = new View(context);
    ServiceLocator.getInstance().setBackground(bottomView,
        new RoundRectDrawable(false, context.getTheme()));
    bottomView.setFocusable(false);
    bottomView.setClickable(false);

    topView.setLayoutParams(
        new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT,
            DimensionUtils.dpToPx(16.0F)));

    bottomView.setLayoutParams(
        new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT,
            DimensionUtils.dpToPx(16.0F)));

    // The order of these calls fixes the order of rows: top padding and divider, then the blurbs,
    // then bottom padding.
    headerAdapter.addViews(Arrays.asList(topView,
        createImageView(context,
            ThemeUtils.resolveResource(context.getTheme(), R.attr.blurbDivider))));

    headerAdapter.addAdapter(wrappedAdapter);

    headerAdapter.addViews(Collections.singletonList(bottomView));

    setBackgroundColor(ThemeUtils.resolveColor(context.getTheme(),
        R.attr.blurbListBackground, Color.BLACK));
  }

  /**
   * Turning tracking on sends every impression buffered so far to EventTracker; turning it off
   * only stops new ones.
   */
  public void setTrackingEnabled(boolean tracking) {
    adapter.tracking = tracking;
    if (tracking) {
      // Track the impressions that were buffered before tracking was enabled.
      for (ViewEvent viewEvent : adapter.eventBuffer.drainEvents()) {
        EventTracker.getInstance(adapter.context).trackImpression(
            viewEvent.itemId, viewEvent.position, viewEvent.origin, viewEvent.truncated);
      }
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    LoginManager.getInstance().addListener(loginListener);
  }

  @Override
  protected void onDetachedFromWindow() {
    LoginManager.getInstance().removeListener(loginListener);
    super.onDetachedFromWindow();
  }

  /**
   * Set the source of the blurbs that should be displayed.
   *
   * @param immediate If true, start loading the data right away.
   */
  public void setBlurbLoader(Ratings$EventOrigin origin, BlurbListFetcher fetcher,
      boolean immediate) {
    adapter.setSource(origin, fetcher);
    // Installs headerAdapter again on each call, so the list rebinds to the new source.
    setAdapter(headerAdapter);
    setOnScrollListener(adapter.scrollListener);
    if (immediate) {
      refresh();
    }
  }

  public void setBlurbs(Ratings$BlurbList blurbs) {
    // Must run on the main thread, since it changes adapter data and the selection.
    ThreadUtil.checkMainThread();
    ListData data = new ListData<>();
    data.items = blurbs.blurbs;
    // finished is taken from the list's archived flag, and the list's name becomes the token.
    data.finished = blurbs.archived;
    if (blurbs.hasName()) {
      data.token = blurbs.getName();
    }
    adapter.clear();
    adapter.dataSource.setData(data);
    // Marks the adapter loaded and notifies it, so the list redraws with the new items.
    adapter.loaded = true;
    adapter.notifyDataSetChanged();
    // The saved scroll position is restored only when the saved list has a position.
    if (blurbs.hasPosition()) {
      setSelection(blurbs.position);
    }
  }

  public void setClickListener(final BlurbClickHandler clickHandler) {
    super.setOnItemClickListener(new BlurbClickListener(this, clickHandler));
  }

  public void setEmptyString(String emptyString) {
    this.emptyString = emptyString;
    if (adapter != null) {
      adapter.emptyText = emptyString;
      // Notifies only when the adapter has at most one row, where the empty text may be on screen.
      if (adapter.getCount() <= 1) {
        adapter.notifyDataSetChanged();
      }
    }
  }

  public void setLongClickListener(final BlurbClickHandler clickHandler) {
    super.setOnItemLongClickListener(
        new BlurbLongClickListener(this, clickHandler));
  }

  /**
   * This and the next two standard setters always throw. Clicks must go through setClickListener
   * or setLongClickListener, which call the superclass setters with wrappers that know the list's
   * layout.
   */
  @Override
  public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
    throw new RuntimeException("don't call this");
  }

  @Override
  public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
    throw new RuntimeException("don't call this");
  }

  @Override
  public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
    throw new RuntimeException("don't call this");
  }
}
