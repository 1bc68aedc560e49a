package com.appspot.swisscodemonkeys.pickup.store;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.Ratings$StoreItem;
import com.appspot.swisscodemonkeys.client.Ratings$StoreItem$ItemType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * "My badges" page of the store: the owned badges in a grid, and the row of up to five badges
 * shown on the profile. Badges are added, removed and dragged into order there, and every change
 * is saved to the server. Each owned badge slot item unlocks one more slot beyond the first three.
 */
public class MyBadgesFragment extends StoreFragment {

    static final int REQUEST_INVENTORY = 2;
    static final int REQUEST_BUY = 3;

    private BadgesOnProfileView profileView;
    private BadgeRowAdapter adapter;
    private final List<Ratings$StoreItem> ownedBadges = new ArrayList<Ratings$StoreItem>();
    private int availableSlots = 3;

    @Override
    protected final String getPageId() {
        return "badges";
    }

    @Override
    protected final void onStoreEvent(String event) {
        if (event.equals("refresh")) {
            refresh(this);
        } else if (event.equals("modelupdate") && isAdded()) {
            refreshList();
        }
    }

    @Override
    protected final void onBecomeVisible() {
        getWalletModel().refreshStore();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.store_my_badges, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        profileView = (BadgesOnProfileView) getView().findViewById(R.id.badges_on_profile);
        profileView.setOnBadgeClickListener(new BadgeSelectListener(this));
        profileView.setOnLockedClickListener(new LockedSlotClickListener(this));
        profileView.setOnProfileBadgeArrangeListener(new BadgeListUpdater(this));
        getView().findViewById(R.id.refresh_button).setOnClickListener(new RefreshClickListener(this));
        adapter = new BadgeRowAdapter(this, getActivity(), ownedBadges);
        ((ListView) getView().findViewById(R.id.badges_grid)).setAdapter(adapter);
        refreshList();
    }

    /** Item ids on the profile, including a change not saved yet. */
    private List<String> profileIds() {
        return getStoreModel().skus.hasValue()
                ? getStoreModel().skus.get() : Collections.<String>emptyList();
    }

    /** Shows the model: the owned badges and the profile row. */
    final void refreshList() {
        StoreModel model = getStoreModel();
        ownedBadges.clear();
        availableSlots = 3;
        if (model.items.hasValue()) {
            for (Ratings$StoreItem item : model.items.get()) {
                if (item.type == Ratings$StoreItem$ItemType.BADGE_SLOT) {
                    availableSlots++;
                } else {
                    ownedBadges.add(item);
                }
            }
        }
        List<Ratings$StoreItem> onProfile = new ArrayList<Ratings$StoreItem>();
        if (model.itemMap.hasValue()) {
            for (String id : profileIds()) {
                Ratings$StoreItem item = model.itemMap.get().get(id);
                if (item != null) {
                    onProfile.add(item);
                }
            }
        }
        profileView.setAvailableSlots(Math.min(5, availableSlots));
        profileView.setBadges(onProfile);
        adapter.notifyDataSetChanged();
    }

    /** Saves a changed profile row to the server and shows it. */
    final void updateView() {
        getWalletModel().refreshUserItems(new MyBadgesRefreshListener(this));
        refreshList();
    }

    static void refresh(MyBadgesFragment fragment) {
        StoreModel model = fragment.getStoreModel();
        model.markStale(model.items, model.itemMap, model.skus);
        fragment.getWalletModel().refreshStore();
    }

    /** A badge of the owned grid: shown with a button to put it on or take it off the profile. */
    static void onBadgeClick(MyBadgesFragment fragment, BadgeView badgeView) {
        Ratings$StoreItem item = badgeView.badge;
        BadgeDetailsActivity.startInventory(fragment, REQUEST_INVENTORY, item,
                fragment.profileIds().contains(item.getItemId()));
    }

    /** A badge on the profile row: shown with a button to take it off. */
    static void selectBadge(MyBadgesFragment fragment, BadgeView badgeView) {
        BadgeDetailsActivity.startInventory(fragment, REQUEST_INVENTORY, badgeView.badge, true);
    }

    /** A locked slot: offers the store's badge slot item, if it has one. */
    static void buySlot(MyBadgesFragment fragment) {
        StoreModel model = fragment.getStoreModel();
        if (model.promoItems.hasValue()) {
            for (Ratings$StoreItem item : model.promoItems.get()) {
                if (item.type == Ratings$StoreItem$ItemType.BADGE_SLOT) {
                    int credits = model.creditBalance.hasValue() ? model.creditBalance.get().intValue() : 0;
                    BadgeDetailsActivity.startBuy(fragment, REQUEST_BUY, item, credits);
                    return;
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        String itemId = data.getStringExtra("item_id");
        String action = data.getStringExtra("action");
        if ("buy".equals(action)) {
            Ratings$StoreItem item = getStoreModel().promoMap.get().get(itemId);
            BuyListener listener = new StorePopup(getActivity())
                    .showWithCallback(new MyBadgesPurchaseListener(this), getView());
            getWalletModel().buyItem(itemId, item.price, listener);
        } else if ("get_credits".equals(action)) {
            activity.pager.setCurrentItem(2, true);
        } else if ("to_profile".equals(action) || "remove_from_profile".equals(action)) {
            List<String> ids = new ArrayList<String>(profileIds());
            if ("remove_from_profile".equals(action)) {
                ids.remove(itemId);
            } else if (ids.contains(itemId)) {
                return;
            } else if (ids.size() >= Math.min(5, availableSlots)) {
                Toast.makeText(getActivity(), R.string.profile_badges_full, Toast.LENGTH_SHORT).show();
                return;
            } else {
                ids.add(itemId);
            }
            getStoreModel().skus.override = ids;
            updateView();
        }
    }
}
