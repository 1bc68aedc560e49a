/*
 * Image button that shows one profile badge slot as empty, locked, or a badge image loaded from
 * the service by item id. Locked slots hold the shared lockedBadge sentinel, and items are
 * compared by item id, so setBadge only swaps the image when the id changes. setHighlighted
 * toggles a highlight background color.
 */
package com.appspot.swisscodemonkeys.pickup.store;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import common.ImageLoader;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.Ratings$StoreItem;
import com.appspot.swisscodemonkeys.client.Ratings$StoreItem$Builder;
import com.appspot.swisscodemonkeys.client.RatingsService;

public class BadgeView extends ImageButton {

    public Ratings$StoreItem badge;
    /**
     * Sentinel item with id LOCKED_BADGE that marks a slot unable to hold a badge; isLocked and
     * setBadge recognize it by id, not only by reference.
     */
    public static final Ratings$StoreItem lockedBadge;

    static {
        Ratings$StoreItem$Builder builder = Ratings$StoreItem.newBuilder();
        // marks the item id as set
        builder.bitField |= 1;
        builder.itemId = "LOCKED_BADGE";
        lockedBadge = builder.build();
    }

    private boolean highlighted = false;

    public BadgeView(Context context) {
        super(context);
        init();
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Null-aware comparison: the same reference or two nulls match, a single null never matches,
     * and otherwise the item ids decide.
     */
    private static boolean sameBadge(Ratings$StoreItem a, Ratings$StoreItem b) {
        if (a == b) {
            return true;
        } else {
            if (a == null || b == null) {
                return false;
            }
            return a.getItemId().equals(b.getItemId());
        }
    }

    public final boolean isLocked() {
        return sameBadge(badge, lockedBadge);
    }

    /**
     * True only for a real badge, meaning the slot is neither empty nor the locked sentinel.
     */
    public final boolean isUnlocked() {
        return badge != null && !isLocked();
    }

    /**
     * Starts as an empty slot with no background, the image scaled to fit inside the bounds.
     */
    private void init() {
        setBackgroundDrawable(null);
        setImageResource(R.drawable.badge_empty);
        setScaleType(ScaleType.CENTER_INSIDE);
        setAdjustViewBounds(true);
    }

    public void setBadge(Ratings$StoreItem newBadge) {
        // Reloading is skipped when the id is unchanged; on a change, the empty image is set first
        // so the old badge does not linger while the new image loads.
        if (!sameBadge(badge, newBadge)) {
            setImageResource(R.drawable.badge_empty);
            if (newBadge != null) {
                if (sameBadge(newBadge, lockedBadge)) {
                    setImageResource(R.drawable.badge_locked);
                } else {
                    String url = RatingsService.getInstance().badgePath + newBadge.getItemId() + ".png";
                    ImageLoader.getInstance(getContext())
                            .loadImage(this,
                                    url,
                                    R.drawable.badge_empty);
                }
            }
        }
        // Assigned even when the ids matched, so the field always holds the most recently passed
        // object.
        badge = newBadge;
    }

    public void setHighlighted(boolean h) {
        // Only acts on a real change, so repeated calls with the same value do no work.
        if (highlighted != h) {
            if (h) {
                setBackgroundColor(getResources().getColor(R.color.badge_highlight));
            } else {
                setBackgroundDrawable(null);
            }
            highlighted = h;
        }
    }
}
