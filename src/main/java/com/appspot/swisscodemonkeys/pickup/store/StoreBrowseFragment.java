package com.appspot.swisscodemonkeys.pickup.store;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.Ratings$StoreItem;

/**
 * Browse page of the store: the items on sale with their price in credits. Tapping an item shows
 * it; one not owned yet can be bought there with credits.
 */
public class StoreBrowseFragment extends StoreFragment {

    static final int REQUEST_BUY = 1;

    private BrowseItemAdapter adapter;

    @Override
    protected final String getPageId() {
        return "browse";
    }

    @Override
    protected final void onStoreEvent(String event) {
        if (event.equals("refresh")) {
            getWalletModel().refreshBadges(true);
        } else if (event.equals("modelupdate") && isAdded()) {
            updateItems();
        }
    }

    @Override
    protected final void onBecomeVisible() {
        getWalletModel().refreshBadges(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        list.setId(R.id.list);
        return list;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new BrowseItemAdapter(this, getActivity());
        ((ListView) getView().findViewById(R.id.list)).setAdapter(adapter);
        updateItems();
    }

    private void updateItems() {
        adapter.clear();
        if (getStoreModel().promoItems.hasValue()) {
            for (Ratings$StoreItem item : getStoreModel().promoItems.get()) {
                adapter.add(item);
            }
        }
    }

    static View createItemView(StoreBrowseFragment fragment) {
        View row = fragment.getActivity().getLayoutInflater().inflate(R.layout.store_browse_item, null);
        BadgeViewHolder holder = new BadgeViewHolder();
        holder.badge = (BadgeView) row.findViewById(R.id.badge);
        holder.title = (TextView) row.findViewById(R.id.badge_name);
        holder.subtitle = (TextView) row.findViewById(R.id.badge_blurb);
        row.setTag(holder);
        row.setOnClickListener(new BadgeBuyClickListener(fragment, holder.badge));
        return row;
    }

    static void bindItemView(View row, Ratings$StoreItem item) {
        BadgeViewHolder holder = (BadgeViewHolder) row.getTag();
        holder.badge.setBadge(item);
        holder.title.setText(item.getItemName());
        if (item.free) {
            holder.subtitle.setText(R.string.owned);
        } else {
            holder.subtitle.setText(StoreActivity.formatPrice(
                    row.getResources(), R.string.price_format, item.price));
        }
    }

    static void onBadgeClick(StoreBrowseFragment fragment, BadgeView badgeView) {
        fragment.showItem(badgeView.badge);
    }

    /** Shows an item of the store; the buy screen unless it is owned already. */
    private void showItem(Ratings$StoreItem item) {
        if (item.free) {
            BadgeDetailsActivity.showInStore(getActivity(), item, true);
        } else {
            int credits = getStoreModel().creditBalance.hasValue()
                    ? getStoreModel().creditBalance.get().intValue() : 0;
            BadgeDetailsActivity.startBuy(this, REQUEST_BUY, item, credits);
        }
    }

    /** Starts buying the item with the given id, if the store offers it. */
    final void buyItem(String itemId) {
        Ratings$StoreItem item = getStoreModel().promoMap.get().get(itemId);
        if (item != null) {
            showItem(item);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_BUY || resultCode != Activity.RESULT_OK) {
            return;
        }
        String itemId = data.getStringExtra("item_id");
        if ("buy".equals(data.getStringExtra("action"))) {
            Ratings$StoreItem item = getStoreModel().promoMap.get().get(itemId);
            BuyListener listener = new StorePopup(getActivity())
                    .showWithCallback(new StoreBrowseListener(this), getView());
            getWalletModel().buyItem(itemId, item.price, listener);
        } else if ("get_credits".equals(data.getStringExtra("action"))) {
            activity.pager.setCurrentItem(2, true);
        }
    }
}
