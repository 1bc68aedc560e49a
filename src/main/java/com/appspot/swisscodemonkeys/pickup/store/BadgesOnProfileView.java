/*
 * Horizontal row of five badge slots whose filled badges the user can reorder by dragging
 * sideways. onInterceptTouchEvent takes over a gesture once it has moved more than 20dp
 * horizontally from a down point on an unlocked badge, and it snapshots the row at that moment.
 * onTouchEvent then moves the badge to the slot nearest the finger, reports the new id order to
 * the arrange listener on release, or restores the snapshot on cancel. dispatchDraw paints a
 * translucent copy of the dragged badge over the row, while setAvailableSlots and setBadges decide
 * which slots are empty or locked.
 */
package com.appspot.swisscodemonkeys.pickup.store;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import common.DimensionUtils;

import com.appspot.swisscodemonkeys.client.Ratings$StoreItem;

import java.util.ArrayList;
import java.util.List;

/** This class takes care of dragging badges. */
public class BadgesOnProfileView extends LinearLayout {

    private static final String TAG = BadgesOnProfileView.class.getSimpleName();

    BadgeActionListener badgeClickListener;
    View.OnClickListener lockedClickListener;

    private List<BadgeView> badgeViews = new ArrayList<BadgeView>();

    private int dragX;
    private Rect hitRect = new Rect();

    /**
     * Snapshot of the leading unlocked badges taken at drag start and restored on cancel;
     * currentBadges holds the same badges in their rearranged order.
     */
    private List<Ratings$StoreItem> originalBadges = new ArrayList<Ratings$StoreItem>();
    private List<Ratings$StoreItem> currentBadges = new ArrayList<Ratings$StoreItem>();
    private int downX;
    private int downY;

    private UserItemsListener arrangeListener;
    private Drawable dragDrawable;
    private boolean dragging;
    /**
     * Position of the dragged badge within currentBadges, updated as it moves.
     */
    private int dragIndex;
    /**
     * Slots from this index onward show the locked sentinel; 3 of the 5 slots are open by default.
     */
    private int availableSlots = 3;

    @TargetApi(11)
    public BadgesOnProfileView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public BadgesOnProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BadgesOnProfileView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        // Five equal-weight slots, each capped at 70dp in height.
        for (int i = 0; i < 5; i++) {
            final BadgeView badgeView = new BadgeView(getContext());
            badgeView.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            badgeView.setMaxHeight(DimensionUtils.dpToPx(70));
            badgeView.setOnClickListener(new BadgeClickListener(this, badgeView));
            addView(badgeView);
            badgeViews.add(badgeView);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the children so the dragged copy sits on top; its bounds are centered on
        // x=0, so translating by dragX places it under the finger.
        if (dragging) {
            canvas.save();
            canvas.translate(dragX, 0);
            dragDrawable.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // Asks ancestors not to intercept the gesture and records the down point for the later
            // hit test; the fall-through returns the default result, so children still receive the
            // down event.
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                // fall through
            default:
                return super.onInterceptTouchEvent(ev);

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                // Lets the parent intercept again and intercepts the release only while a drag is
                // in progress.
                return dragging;

            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    return true;
                }
                boolean intercept = false;
                // Only horizontal movement beyond 20dp starts a drag, and the badge is chosen by
                // the original down point, not the current position.
                if (Math.abs(downX - (int) ev.getX()) > DimensionUtils.dpToPx(20)) {
                    int index = -1;
                    for (int i = 0; i < badgeViews.size(); i++) {
                        badgeViews.get(i).getHitRect(hitRect);
                        if (hitRect.contains(downX, downY)) {
                            index = i;
                            break;
                        }
                    }

                    if (index != -1 && badgeViews.get(index).isUnlocked()) {
                        dragIndex = index;
                        intercept = true;
                        originalBadges.clear();
                        currentBadges.clear();
                        // Collects badges up to the first empty or locked slot, so only the
                        // leading filled slots can be reordered.
                        for (BadgeView badgeView : badgeViews) {
                            if (!badgeView.isUnlocked()) {
                                break;
                            }
                            currentBadges.add(badgeView.badge);
                            originalBadges.add(badgeView.badge);
                        }

                        // A fresh drawable from the constant state, so setting its alpha leaves
                        // the slot's own image unchanged.
                        dragDrawable = badgeViews.get(index).getDrawable().getConstantState().newDrawable(getResources());
                        dragDrawable.setAlpha(150);
                        badgeViews.get(index).getDrawingRect(hitRect);
                        // Builds a square with the shorter side, centered horizontally on x=0: for
                        // a 90x70 slot at 0,0 the bounds become -35..35 across and 0..70 down.
                        int smallest = Math.min(hitRect.height(), hitRect.width());
                        hitRect.left -= smallest / 2;
                        hitRect.right = hitRect.left + smallest;
                        hitRect.bottom = smallest + hitRect.top;
                        dragDrawable.setBounds(hitRect);
                        dragging = true;
                    }
                }
                return intercept;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = false;
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (dragging) {
                dragX = (int) event.getX();
                int curIndex = 0;
                int shortestDist = Integer.MAX_VALUE;
                // Slot centers grow from left to right, so the scan stops once the distance starts
                // to grow, leaving curIndex at the nearest slot.
                for (int i = 0; i < getChildCount(); i++) {
                    badgeViews.get(i).getHitRect(hitRect);
                    int dist = Math.abs(dragX - hitRect.centerX());
                    if (dist < shortestDist) {
                        shortestDist = dist;
                        curIndex = i;
                    } else {
                        break;
                    }
                }
                if (curIndex == -1) {
                    return true;
                }

                // Clamped so a badge cannot move past the last filled slot. For example, with
                // [A,B,C] and A dragged from 0 to 2, removing gives [B,C], inserting at 2 gives
                // [B,C,A], the row is redrawn and dragIndex becomes 2.
                curIndex = Math.min(currentBadges.size() - 1, curIndex);
                if (curIndex != dragIndex) {
                    final Ratings$StoreItem removed = currentBadges.remove(dragIndex);
                    currentBadges.add(curIndex, removed);
                    setBadges(currentBadges);
                    dragIndex = curIndex;
                }
                invalidate();
                handled = true;
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (dragging) {
                if (arrangeListener != null) {
                	// The final order is reported as item ids only on release; nothing is sent
                	// while the badge moves.
                	List<String> itemIds = new ArrayList<String>();
                    for (Ratings$StoreItem item : currentBadges) {
                        itemIds.add(item.getItemId());
                    }
                    arrangeListener.onItemsArranged(itemIds);
                }
                dragging = false;
                invalidate();
                handled = true;
            }
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (dragging) {
                // Cancel restores the order saved at drag start, and the arrange listener is not
                // called.
                setBadges(originalBadges);
                dragging = false;
                invalidate();
                handled = true;
            }
        } else {
            // Any other action, including down, gets the default LinearLayout handling.
            handled = super.onTouchEvent(event);
        }
        return handled;
    }

    public void setOnBadgeClickListener(BadgeActionListener listener) {
        this.badgeClickListener = listener;
    }

    public void setOnLockedClickListener(android.view.View.OnClickListener lockedClickListener) {
        this.lockedClickListener = lockedClickListener;
    }

    public void setOnProfileBadgeArrangeListener(UserItemsListener arrangeListener) {
        this.arrangeListener = arrangeListener;
    }

    /**
     * Slots below the count keep their badge, except that locked ones become empty; slots from the
     * count onward become locked. With 4, for example, slot 3 changes from locked to empty and
     * slot 4 stays locked.
     */
    public void setAvailableSlots(int availableSlots) {
        this.availableSlots = availableSlots;
        for (int i = 0; i < badgeViews.size(); i++) {
            final BadgeView badgeView = badgeViews.get(i);
            if (i < availableSlots && badgeView.isLocked()) {
                badgeView.setBadge(null);
            } else if (i >= availableSlots) {
                badgeView.setBadge(BadgeView.lockedBadge);
            }
        }
    }

    /**
     * Fills slots in order from the list, then leaves them empty up to availableSlots, then locks
     * the rest; list entries beyond the fifth are ignored.
     */
    public void setBadges(List<Ratings$StoreItem> badges) {
        for (int i = 0; i < badgeViews.size(); i++) {
            final BadgeView badgeView = badgeViews.get(i);
            if (i < badges.size()) {
                badgeView.setBadge(badges.get(i));
            } else if (i < availableSlots) {
                badgeView.setBadge(null);
            } else {
                badgeView.setBadge(BadgeView.lockedBadge);
            }
        }
    }
}
