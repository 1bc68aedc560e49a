/*
 * Shows the credits page of the store: a header with the credit balance and buy buttons for credit
 * offers, above a list of past transactions. Store broadcasts reach onStoreEvent, which reloads
 * data on "refresh" and redraws the balance and transactions on "modelupdate". Offers are redrawn
 * through updateLoadingIndicator. An offer click goes through OfferBuyClickListener to the
 * PurchaseHelper in controller, and a transaction click opens its details. The update helpers use
 * views and the adapter set up in onActivityCreated, so they need it to have run first.
 */
package com.appspot.swisscodemonkeys.pickup.store;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import common.DimensionUtils;
import common.RequestCodes;
import common.ThemeUtils;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.Ratings$StoreTransaction;
import com.google.protobuf.ByteString;

import scm.adapter.CompositeAdapter;

import java.text.DateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

public class StoreCreditsFragment extends StoreFragment {

    static final String TAG = StoreCreditsFragment.class.getSimpleName();
    /**
     * Shared with TransactionAdapter. Each traced step is wrapped in a paired startFlow and
     * endFlow call.
     */
    static final FlowLogger LOG = new FlowLogger(TAG);
    /**
     * Request code of the purchase flow, taken once when the class loads.
     */
    static final int REQUEST_PURCHASE = RequestCodes.next();

    private ListView listView;
    private TextView balanceText;
    /**
     * Row holder for the offer buttons inside the list header. updateOfferButtons empties and
     * refills it.
     */
    LinearLayout offersContainer;
    private StoreItemsAdapter transactionAdapter;
    /**
     * Short date style of the default locale, used for each transaction row's date.
     */
    DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);

    /**
     * Purchase logic for this page, built with the fragment itself. Offer clicks call its
     * startBuy.
     */
    PurchaseHelper controller = new PurchaseHelper(this);

    @Override //Override
    protected final String getPageId() {
        return "credits";
    }

    @Override //Override
    protected final void onStoreEvent(final String event) {
        // Only these two event strings are handled; any other is ignored. "refresh" forces the
        // offers to be fetched again before the rest is reloaded.
        if (event.equals("refresh")) {
            controller.forceOffersRefresh();
            controller.reloadData();
        } else if (event.equals("modelupdate")) {
            // The receiver stays registered until onDestroy, so model updates that arrive after
            // the fragment is detached are dropped here.
            if (isAdded()) {
                LOG.startFlow("onStoreChange");
                updateBalanceLabel(controller.fragment);
                refreshTransactions(controller.fragment);
                LOG.endFlow();
            }
        }
    }

    @Override //Override
    protected final void onBecomeVisible() {
        controller.reloadData();
        // Offers loaded more than a minute ago are fetched again.
        if (getCreditsModel().isLoaded()
                && SystemClock.elapsedRealtime() - getCreditsModel().lastQueryTime >= 60000L) {
            // Example: with lastQueryTime 10000 and elapsedRealtime 75000, the gap is 65000 ms, so
            // a refresh is forced. elapsedRealtime does not follow wall-clock changes.
            controller.forceOffersRefresh();
        }
    }

    @Override //Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Must run first. The base class stores the StoreActivity here, and getStoreModel and
        // getCreditsModel return null until it has.
        super.onActivityCreated(savedInstanceState);

        // Get references to views.
        listView = (ListView) getView().findViewById(R.id.list);

        // Create the adapter for the transaction list.
        LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        // Inflated without a parent because the CompositeAdapter shows it as the first list row.
        // This shifts transaction positions in the ListView by one.
        View headerView = inflater.inflate(R.layout.store_credits_header, null);
        CompositeAdapter mAdapter = new CompositeAdapter();
        mAdapter.addView(headerView);
        // Transaction rows come from this adapter, after the header. refreshTransactions notifies
        // it directly.
        transactionAdapter = new TransactionAdapter(this, getActivity(), getStoreModel());
        mAdapter.addAdapter(transactionAdapter);
        listView.setAdapter(mAdapter);
        // The click listener gets the composite adapter, whose positions match the ListView's,
        // header included.
        listView.setOnItemClickListener(new TransactionItemClickListener(this, mAdapter));

        // Get a reference to the balance label.
        balanceText = (TextView) headerView.findViewById(R.id.balance);

        // Initialize credits buyer view.
        offersContainer = (LinearLayout)headerView.findViewById(R.id.store_credit_buttons);
        // Placeholder status only. updateOfferButtons below empties the container and writes the
        // offers or its own message.
        TextView loadingText = new TextView(getActivity());
        loadingText.setTextColor(getActivity().getResources().getColor(R.color.store_error));
        loadingText.setText(R.string.loading);
        offersContainer.addView(loadingText);
        // Fills the header from the current model state, so the page is not blank until the next
        // store broadcast.
        LOG.startFlow("reloadUI");
        updateOfferButtons(controller.fragment);
        updateBalanceLabel(controller.fragment);
        refreshTransactions(controller.fragment);
        LOG.endFlow();
    }

    @Override //Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();

        // Layout is built in code: a frame with 5 dp side padding holding one list that fills it.
        FrameLayout base = new FrameLayout(context);
        base.setPadding(DimensionUtils.dpToPx(5.0f), 0, DimensionUtils.dpToPx(5.0f), 0);

        // Falls back to 0, a transparent color, when the theme lacks storeFrameBackground. This
        // color goes on the frame, and bgColor goes on the list.
        int fgColor = ThemeUtils.resolveColor(context.getTheme(), R.attr.storeFrameBackground, 0);
        int bgColor = getResources().getColor(R.color.store_list_background);
        base.setBackgroundColor(fgColor);

        ListView listView = new ListView(context);
        listView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        listView.setCacheColorHint(0);
        // With no divider drawable, the 5 dp divider height leaves an empty gap between rows.
        listView.setDivider(null);
        listView.setDividerHeight(DimensionUtils.dpToPx(5.0f));
        // This id lets onActivityCreated find the list through getView().
        listView.setId(R.id.list);
        listView.setBackgroundColor(bgColor);
        base.addView(listView);

        return base;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Fills the buttons container with the credit offers, two per row, or with a status
     * message while they are not loaded.
     */
    static void updateOfferButtons(StoreCreditsFragment fragment) {
        // Cleared first, so repeated calls replace the content rather than append to it.
        fragment.offersContainer.removeAllViews();
        if (fragment.getCreditsModel().isLoaded()) {
            LayoutInflater layoutInflater = fragment.getActivity().getLayoutInflater();
            CreditsStoreModel model = fragment.getCreditsModel();
            LinearLayout row = null;
            for (Iterator iterator = (model.offers != null ? Collections.unmodifiableList(model.offers) : null).iterator(); iterator.hasNext();) {
                StoreOffer offer = (StoreOffer) iterator.next();
                // A new row starts when none exists yet or the current one already holds two
                // offers. For example, five offers give rows of 2, 2 and 1.
                if (row == null || row.getChildCount() >= 2) {
                    row = new LinearLayout(fragment.getActivity());
                    row.setOrientation(LinearLayout.HORIZONTAL);
                    fragment.offersContainer.addView(row);
                }
                View offerView = layoutInflater.inflate(R.layout.store_credit_offer, null);
                TextView titleView = (TextView) offerView.findViewById(R.id.offer_title);
                Button buyButton = (Button) offerView.findViewById(R.id.buy_button);
                buyButton.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.store_buy_button));
                titleView.setText(offer.title);
                // The price is inserted into the resource string and the result is parsed as HTML,
                // so markup in the string is rendered.
                buyButton.setText(Html.fromHtml(fragment.getResources()
                        .getString(R.string.buy_credits_price, offer.price)));
                buyButton.setOnClickListener(new OfferBuyClickListener(fragment, offer));
                // Zero width with weight 1 splits a row equally between its offers. A lone offer
                // in the last row takes the full width.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.weight = 1.0F;
                offerView.setLayoutParams(params);
                row.addView(offerView);
            }
        } else {
            TextView messageView = new TextView(fragment.getActivity());
            // Not loaded: a busy model means loading is still under way; otherwise loading ended
            // without offers.
            if (fragment.getCreditsModel().isBusy()) {
                messageView.setText(R.string.loading);
            } else {
                messageView.setText(R.string.could_not_load_offers);
            }
            messageView.setTextColor(fragment.getResources().getColor(R.color.store_error));
            fragment.offersContainer.addView(messageView);
        }
    }

    static void bindTransactionView(StoreCreditsFragment fragment, View convertView,
            Ratings$StoreTransaction transaction, int position) {
        // The holder is the tag set by createTransactionView, so convertView must come from there.
        ItemViewHolder viewHolder = (ItemViewHolder) convertView.getTag();

        // Set up date label.
        Date date = new Date(transaction.timestamp);
        viewHolder.priceView.setText(fragment.dateFormat.format(date));

        // Set up credits label.
        int color;
        // The sign of type chooses credit or debit, and its absolute value is the amount shown.
        // For example, type -25 gives the negative color, "-" and "25". Zero counts as a credit.
        boolean isCredit = transaction.type >= 0;
        color = isCredit ? R.color.store_credit_positive : R.color.store_credit_negative;
        int labelColor = fragment.getResources().getColor(color);
        viewHolder.container.setBackgroundColor(labelColor);

        // Change the text of the label based on the isCredit.
        viewHolder.subtitleView.setText(isCredit ? "+" : "-");

        //Update credit text
        viewHolder.titleView.setText(Integer.toString(Math.abs(transaction.type)));

        // The note is held either as a String or as UTF-8 bytes that are decoded once.
        Object note = transaction.note;
        String noteText;
        if (note instanceof String) {
            noteText = (String) note;
        } else {
            // Any note that is not a String is cast to ByteString.
            ByteString bytes = (ByteString) note;
            noteText = bytes.toStringUtf8();
            // Only valid UTF-8 is stored back as a String. Invalid bytes are decoded again on
            // every bind.
            if (bytes.isValidUtf8()) {
                transaction.note = noteText;
            }
        }
        viewHolder.statusView.setText(noteText);

        // Even positions get the alternate color, and odd ones clear it so a recycled view does
        // not keep a stripe. Positions count within the transaction adapter, without the header.
        if (position % 2 == 0) {
            convertView.setBackgroundColor(fragment.getResources().getColor(R.color.store_row_alternate));
        } else {
            convertView.setBackgroundDrawable(null);
        }
    }

    /**
     * Success messages use the 2-second popup.
     */
    final void showPurchaseSuccess(String text) {
        showShortMessage(this, text);
    }

    /**
     * Error messages stay up for 3 seconds.
     */
    final void showErrorMessage(String text) {
        showLongMessage(this, text);
    }

    /** Shows the offers, or why there are none, once loading them has ended. */
    final void updateLoadingIndicator() {
        // Skipped when detached, since updateOfferButtons needs the activity and the header views.
        if (isAdded()) {
            updateOfferButtons(this);
        }
    }

    static void showLongMessage(StoreCreditsFragment fragment, String text) {
        // The popup is anchored to the fragment's root view and dismisses itself after 3000 ms.
        PopupMessage popup = new PopupMessage(fragment.getActivity());
        popup.setAutoDismiss(true);
        popup.setText(text);
        popup.setAnchor(fragment.getView());
        popup.show();
        popup.dismissAfter(3000L);
    }

    static View createTransactionView(StoreCreditsFragment fragment) {
        // The root is a LinearLayout, not a TextView. TransactionAdapter relies on this to tell
        // transaction rows from message rows when recycling.
        LinearLayout convertView = (LinearLayout) fragment.getActivity().getLayoutInflater()
                .inflate(R.layout.store_transaction_item, null);

        // set up the ViewHolder
        ItemViewHolder viewHolder = new ItemViewHolder();
        // Each label is looked up once here, and bindTransactionView reads them from the tag on
        // every bind.
        viewHolder.container = convertView.findViewById(R.id.price_container);
        viewHolder.titleView = (TextView) convertView.findViewById(R.id.badge_name);
        viewHolder.subtitleView = (TextView) convertView.findViewById(R.id.badge_blurb);
        viewHolder.priceView = (TextView) convertView.findViewById(R.id.price);
        viewHolder.statusView = (TextView) convertView.findViewById(R.id.item_status);
        convertView.setTag(viewHolder);
        return convertView;
    }

    static void showShortMessage(StoreCreditsFragment fragment, String text) {
        // Same as showLongMessage, except the popup is dismissed after 2000 ms.
        PopupMessage popup = new PopupMessage(fragment.getActivity());
        popup.setAutoDismiss(true);
        popup.setText(text);
        popup.setAnchor(fragment.getView());
        popup.show();
        popup.dismissAfter(2000L);
    }

    static View createEmptyView(StoreCreditsFragment fragment) {
        // TransactionAdapter casts this view to TextView to set its text, so the layout's root
        // must be a TextView.
        return fragment.getActivity().getLayoutInflater()
                .inflate(R.layout.store_empty_transactions_list_item, null);
    }

    private static void updateBalanceLabel(StoreCreditsFragment fragment) {
        // Priority order: the balance when known, then loading text, then the model's error text,
        // then a generic failure message.
        if (fragment.getStoreModel().creditBalance.hasValue()) {

            // Update the balance label.
            SpannableString styled = StoreActivity.formatCredits(
                    fragment.getResources(),
                    R.string.my_credits_formatted,
                    fragment.getStoreModel().creditBalance.get().intValue());
            fragment.balanceText.setText(styled, TextView.BufferType.SPANNABLE);
        } else {
            if (fragment.getStoreModel().creditBalance.loading) {
                fragment.balanceText.setText(R.string.loading);
            } else  if (fragment.getStoreModel().creditBalance.error != null) {
                fragment.balanceText.setText(fragment.getStoreModel().creditBalance.error);
            } else {
                fragment.balanceText.setText(R.string.could_not_refresh_credit_balance);
            }
        }
    }

    private static void refreshTransactions(StoreCreditsFragment fragment) {
        LOG.startFlow("refreshTransactions");
        // Makes the list call TransactionAdapter.getView again for the rows on screen.
        fragment.transactionAdapter.notifyDataSetChanged();
        LOG.endFlow();
    }

}
