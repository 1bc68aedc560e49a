/*
 * Fills blurb list rows from Ratings$Blurb data. It caches each row's child views in a holder,
 * then picks score, colours, typeface, text form, counts and thumbnail from the blurb's fields,
 * mainly its pinned flag and timestamp values 2 and 5. Truncation settings are static, loaded from
 * shared preferences by loadPreferences and read through isTruncated. Pinned blurbs render as HTML
 * whose images come through RemoteImageGetter, which shares the drawable cache kept here.
 */
package com.appspot.swisscodemonkeys.pickup;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.Ratings$Blurb;
import com.appspot.swisscodemonkeys.client.RatingsService;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

import common.DimensionUtils;
import common.ImageLoader;
import common.ThemeUtils;

public final class BlurbViewRenderer implements BlurbRenderer {

	/*
	 * Constants.
	 */

	static Map<String, SoftReference<Drawable>> drawableCache = new HashMap<String, SoftReference<Drawable>>();

	/*
	 * Fields.
	 */

	private final Context context;

	/**
	 * Resolved from the theme's blurbTextColor attribute at construction; used when a blurb has no
	 * priority value.
	 */
	private Integer defaultColor;

	private boolean showImages = true;
	/**
	 * Static and volatile, so values set by loadPreferences are seen by every renderer on any
	 * thread; 0 turns truncation off.
	 */
	private static volatile int truncateLength = 200;
	private static volatile boolean limitLength;

	/**
	 * One span pair per renderer, applied to the read-more suffix of each truncated row.
	 */
	private StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD_ITALIC);
	private ForegroundColorSpan greyColorSpan = new ForegroundColorSpan(0xff808080);

	/*
	 * Initialization.
	 */

	public BlurbViewRenderer(Context context) {
		this.context = context;

		// Find the default color.
		defaultColor = ThemeUtils.getColor(context.getTheme(), R.attr.blurbTextColor, 0);
	}

	/*
	 * Behavior.
	 */

	public static void loadPreferences(SharedPreferences preferences) {
		// The truncate preference is stored as a string and parsed, so a non-numeric value throws
		// NumberFormatException here.
		truncateLength = Integer.parseInt(preferences.getString("truncate", "200"));
		limitLength = preferences.getBoolean("limit_length", true);
	}

	public static void loadThumbnail(Ratings$Blurb blurb, ImageView imageView) {
		loadThumbnail(blurb, imageView, true);
	}

	/**
	 * Picks one of three cases: a summary image sized from the blurb or 40dp square, or a 48dp
	 * author image for timestamp 2 or 5. In any other case, or with showImages false, the view is
	 * hidden.
	 */
	private static void loadThumbnail(Ratings$Blurb blurb, ImageView imageView, boolean showImages) {
		if (showImages) {
			imageView.setVisibility(View.VISIBLE);
			imageView.setPadding(4, 4, 4, 4);

			if (blurb.hasSummary()) {
				String fullSummary;
				// Absolute http or https summaries are used as is; others are appended to the
				// service host, e.g. "/img/a.png" becomes host + "/img/a.png".
				if (blurb.getSummary().startsWith("http://") || blurb.getSummary().startsWith("https://")) {
					fullSummary = blurb.getSummary();
				} else {
					fullSummary = RatingsService.getInstance().host + blurb.getSummary();
				}

				ViewGroup.LayoutParams params = imageView.getLayoutParams();

				if (params == null) {
					// The 1x1 size is only a starting value; both dimensions are set just below.
					params = new LinearLayout.LayoutParams(1, 1);
				}

				if (blurb.hasHeight() && blurb.hasWidth()) {
					params.width = DimensionUtils.dpToPx(blurb.height);
					params.height = DimensionUtils.dpToPx(blurb.width);
				} else {
					params.width = DimensionUtils.dpToPx(40.0F);
					params.height = DimensionUtils.dpToPx(40.0F);
				}
				imageView.setLayoutParams(params);

				ImageLoader.getInstance(imageView.getContext()).loadImage(imageView, fullSummary, R.drawable.summary_placeholder);
			} else if (blurb.timestamp == 2 || blurb.timestamp == 5) {
				final int size = DimensionUtils.dpToPx(48.0F);
				ViewGroup.LayoutParams params = imageView.getLayoutParams();
				if (params == null) {
					params = new LinearLayout.LayoutParams(size, size);
				}
				params.width = size;
				params.height = size;
				imageView.setLayoutParams(params);

				if (blurb.hasLabel()) {
					String fullLabel;
					if (blurb.getLabel().startsWith("http://")) {
						fullLabel = blurb.getLabel();
					} else {
						fullLabel = RatingsService.getInstance().host + blurb.getLabel();
					}

					ImageLoader.getInstance(imageView.getContext()).loadImage(imageView, fullLabel, R.drawable.default_author_image);
				} else {
					imageView.setImageResource(R.drawable.default_author_image);
				}
			} else {
				imageView.setVisibility(View.GONE);
			}
		} else {
			imageView.setVisibility(View.GONE);
		}
	}

	@Override
	public final int getLayoutId() {
		return R.layout.blurb_list_item;
	}

	@Override
	public final void renderBlurb(Ratings$Blurb blurb, View view) {
		// A recycled row keeps its holder in the tag, so child lookups run once per view; the view
		// must come from getLayoutId's layout.
		BlurbViewHolder holder = (BlurbViewHolder) view.getTag();
		if (holder == null) {
			holder = new BlurbViewHolder();
			view.setTag(holder);

			holder.titleView = (TextView) view.findViewById(R.id.blurb_text);
			holder.scoreView = (TextView) view.findViewById(R.id.blurb_score);
			holder.countView = (TextView) view.findViewById(R.id.blurb_count);
			holder.metaView = (TextView) view.findViewById(R.id.blurb_meta);
			holder.ratingBar = (RatingBar) view.findViewById(R.id.blurb_rating);
			holder.thumbView = (ImageView) view.findViewById(R.id.blurb_thumbnail);
		}

		// The signed score shows only for timestamp 2 with a nonzero rating. Weight is rounded:
		// 2.6 gives "+3", -0.4 gives "+0" and -1.6 gives "-2".
		if (blurb.timestamp == 2 && blurb.rating != 0) {
			int score = Math.round(blurb.weight);
			String text;
			if (score >= 0) {
				text = '+' + Integer.toString(score);
			} else {
				text = Integer.toString(score);
			}

			holder.scoreView.setText(text);
			holder.scoreView.setVisibility(View.VISIBLE);
		} else {
			holder.scoreView.setVisibility(View.GONE);
		}

		// Style the text.
		final TextView titleView = holder.titleView;
		// Background and text colour are set on every call, falling back to transparent and the
		// theme colour, because a recycled view may still carry another blurb's values.
		titleView.setBackgroundColor((blurb.hasViews() ? blurb.views : Color.TRANSPARENT));
		titleView.setTextColor((blurb.hasPriority() ? blurb.priority : defaultColor));

		// Italic only for timestamp 2 blurbs whose visible flag is set; the style is derived from
		// the view's current typeface.
		boolean showItalic = blurb.timestamp == 2 && blurb.visible;
		int typeface_style = (showItalic ? Typeface.ITALIC : Typeface.NORMAL);
		titleView.setTypeface(Typeface.create(titleView.getTypeface(), typeface_style));

		// Render the joke text.
		if (blurb.pinned) {
			// Pinned text is parsed as HTML, with images fetched through RemoteImageGetter, links
			// made clickable by LinkMovementMethod and the text centred.
			final Spanned html = Html.fromHtml(blurb.getText(), new RemoteImageGetter(), null);
			titleView.setText(html);
			titleView.setMovementMethod(LinkMovementMethod.getInstance());
			titleView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
		} else if (blurb.timestamp == 5) {
			final String formatted = titleView.getContext().getString(R.string.author_notification, blurb.getAuthor());
			titleView.setText(formatted);
		} else {
			if (isTruncated(blurb)) {
				String suffix = context.getString(R.string.read_more);
				// With truncateLength 200 and a 250-character text, the row shows the first 200
				// characters, "...", a newline and the read-more suffix.
				final SpannableString truncatedString = new SpannableString(
						blurb.getText().substring(0, truncateLength) + "...\n" + suffix);
				// Apply Span
				truncatedString.setSpan(boldSpan, truncatedString.length() - suffix.length(), truncatedString.length(), 0);
				// The bold span above and this grey span both cover only the suffix, from length
				// minus suffix length to the end.
				truncatedString
						.setSpan(greyColorSpan, truncatedString.length() - suffix.length(), truncatedString.length(), 0);
				titleView.setText(truncatedString);
			} else {
				titleView.setText(blurb.getText());
			}
			titleView.setGravity(Gravity.LEFT);
		}
		// Pinned rows hide the meta line, counts and stars; other rows always show the meta line.
		if (!blurb.pinned) {
			holder.metaView.setVisibility(View.VISIBLE);

			// Counts and stars show only when the rating or order count is positive, and never for
			// timestamp 2 rows.
			if (blurb.rating > 0 || blurb.order > 0) {
				// Set counts & rating (stars)
				if (blurb.timestamp == 2) {
					holder.countView.setVisibility(View.GONE);
					holder.ratingBar.setVisibility(View.GONE);
				} else {
					holder.countView.setVisibility(View.VISIBLE);
					holder.ratingBar.setVisibility(View.VISIBLE);
					holder.ratingBar.setRating(blurb.weight);

					if (blurb.order == 0) {
						holder.countView.setText(String.format(context.getString(R.string.rating_count), blurb.rating));
					} else {
						holder.countView.setText(String.format(context.getString(R.string.rating_and_order_count), blurb.rating, blurb.order));
					}
					if (blurb.hasPriority()) {
						holder.countView.setTextColor(blurb.priority);
					}
				}
			} else {
				holder.countView.setVisibility(View.GONE);
				holder.ratingBar.setVisibility(View.GONE);
			}

			// Set the subtitle line
			String optionalText = BlurbListWidget.formatSubtitleOptionalText(context, blurb, (blurb.timestamp != 5));
			holder.metaView.setText(optionalText);
			if (blurb.hasPriority()) {
				holder.metaView.setTextColor(blurb.priority);
			}
		} else {
			holder.countView.setVisibility(View.GONE);
			holder.metaView.setVisibility(View.GONE);
			holder.ratingBar.setVisibility(View.GONE);
		}

		if (holder.thumbView != null) {
			// Configure summary thumbnail
			loadThumbnail(blurb, holder.thumbView, showImages);
		}
	}

	@Override
	public final boolean isTruncated(Ratings$Blurb blurb) {
		// Truncation needs a non-timestamp-2 blurb, limiting switched on, a nonzero length and
		// text strictly longer than it. For example, a 200-character text with length 200 is not
		// cut, which keeps the substring in renderBlurb in range.
		return blurb.timestamp != 2 && limitLength && truncateLength != 0 && blurb.getText().length() > truncateLength;
	}

}
