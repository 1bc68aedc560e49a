/*
 * Layout that shows one promoted app's icon with an animation and click handling. The promotion is
 * picked during construction, and the view hides itself when there is none to show.
 */
package com.zalnonex.ads;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import common.DimensionUtils;
import common.ImageLoader;
import common.ThreadUtil;

import java.util.List;

public class IconAdUnit extends RelativeLayout {
	static final String TAG = IconAdUnit.class.getSimpleName();

	public IconAdUnit(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(attrs);
	}

	public IconAdUnit(Context context)	{
		super(context);
		initView(null);
	}

	public IconAdUnit(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(attrs);
	}

	private void initView(AttributeSet attrs) {
		Promotion promotion = null;
		// In the layout editor no promotion is fetched, and a stock app icon is shown instead
		// further down.
		if (!isInEditMode()) {
			// Asks for at most one promotion under the campaign "iconad"; getPromotions already
			// drops apps that are installed.
			List<Promotion> promotions = AppPromotions.getInstance(getContext()).getPromotions(getContext(), "iconad", 1, null);
			if (promotions != null && promotions.size() > 0) {
				promotion = promotions.get(0);
			}
			if (promotion == null) {
				// With nothing to promote, the view collapses and skips the animation, sizing and
				// child creation.
				setVisibility(GONE);
				return;
			}
		}

		Animation animation = AnimationUtils.loadAnimation(getContext(), scm.R.anim.icon_ad_animation);
		animation.setAnimationListener(new IconAnimationListener(this, animation));
		scheduleAnimation(animation);

		// The icon is 48dp square unless the iconSize attribute overrides it.
		int defaultSize = DimensionUtils.dpToPx(48.0F);
		TypedArray a = getContext().obtainStyledAttributes(attrs, scm.R.styleable.IconAdUnit);
		int iconSize = a.getDimensionPixelSize(scm.R.styleable.IconAdUnit_iconSize, defaultSize);
		a.recycle();
		ImageView icon = new ImageView(getContext());
		LayoutParams layoutParams = new LayoutParams(iconSize, iconSize);
		layoutParams.addRule(CENTER_IN_PARENT);

		if (isInEditMode()) {
			icon.setImageResource(android.R.drawable.sym_def_app_icon);
		} else {
			// promotion cannot be null here, because the non-editor path returned early when it
			// was null.
			String imageUrl = promotion.imageUrl;
			ImageLoader.getInstance(getContext()).load(icon, imageUrl, new IconImageLoadListener(this, imageUrl));
		}

		setOnClickListener(new IconClickListener(this, promotion));

		addView(icon, layoutParams);
	}

	private void scheduleAnimation(Animation animation) {
		ThreadUtil.runOnUiThread(new IconAnimationRunner(this, animation));
	}
}
