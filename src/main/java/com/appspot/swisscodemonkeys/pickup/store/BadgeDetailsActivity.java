/*
 * Shows one store item or one store transaction on a details screen whose buttons depend on an
 * action string passed in the launching Intent. The static starters serialize the item or
 * transaction as protobuf bytes under "item" or "transaction" and add "action" plus mode extras.
 * onCreate parses them back; an item takes precedence over a transaction, and having neither
 * closes the screen at once. Items are shown in "view", "inventory" or "buy" mode, and the last
 * two are started for a result so a click listener can report back through finishWithAction.
 * Transactions always open read-only, with the action button hidden.
 */
package com.appspot.swisscodemonkeys.pickup.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import common.ImageLoader;
import common.SCMActivity;
import common.TimeFormatter;

import com.appspot.swisscodemonkeys.R;
import com.appspot.swisscodemonkeys.client.Ratings$StoreItem;
import com.appspot.swisscodemonkeys.client.Ratings$StoreTransaction;
import com.appspot.swisscodemonkeys.client.RatingsService;
import com.appspot.swisscodemonkeys.pickup.PickupConfig;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

public class BadgeDetailsActivity extends SCMActivity {

    private static final String TAG = BadgeDetailsActivity.class.getSimpleName();

    /**
     * Parsed from the launching Intent in onCreate; stays null when the extra is missing or its
     * bytes fail to parse.
     */
    protected Ratings$StoreItem item;
    protected Ratings$StoreTransaction transaction;
    protected String actionName;
    /**
     * Credits the user holds, sent only by startBuy; Bundle.getInt yields 0 when the extra is
     * absent.
     */
    protected int credits;
    /**
     * Chooses between the remove-from-profile and add-to-profile button in inventory mode.
     */
    protected boolean onProfile;
    /**
     * Set from showInStore's fromStore flag; when true, view mode hides the view-in-store button.
     */
    protected boolean inStore;

    protected TextView titleView;
    protected ImageView iconView;
    protected TextView descriptionView;
    protected TextView nameView;
    protected TextView statusView;
    protected Button actionButton;
    protected View closeArea;
    protected View priceRow;
    protected TextView countView;
    protected TextView transactionTitleView;

    /**
     * Generic lookup so each field can be assigned its own view type without a cast at the call
     * site; yields null when the id is not in the layout.
     */
    private <V extends View> V findView(int viewId) {
        final View v = findViewById(viewId);
        return v == null ? null : (V) v;
    }

    /**
     * Items travel as serialized protobuf bytes rather than as the object, and onCreate parses
     * them again.
     */
    private static Intent createIntent(Context context, Ratings$StoreItem item, String action) {
        Intent intent = new Intent(context, BadgeDetailsActivity.class);
        intent.putExtra("item", item.toByteArray());
        intent.putExtra("action", action);
        return intent;
    }

    /**
     * Opens the item read-only with in_store false, so the view-in-store button may appear.
     */
    public static void show(Context context, Ratings$StoreItem item) {
        showInStore(context, item, false);
    }

    public static void showInStore(Context context, Ratings$StoreItem item, boolean fromStore) {
        Intent intent = createIntent(context, item, "view");
        intent.putExtra("in_store", fromStore);
        context.startActivity(intent);
    }

    /**
     * Started for a result under requestCode; in onCreate the passed credits decide whether buying
     * or getting credits is offered.
     */
    public static void startBuy(Fragment fragment, int requestCode, Ratings$StoreItem item, int credits) {
        Intent intent = createIntent(fragment.getActivity(), item, "buy");
        intent.putExtra("credits", credits);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Started for a result; onProfile decides whether the button removes the item from the profile
     * or adds it.
     */
    public static void startInventory(Fragment fragment, int requestCode, Ratings$StoreItem item, boolean onProfile) {
        Intent intent = createIntent(fragment.getActivity(), item, "inventory");
        intent.putExtra("on_profile", onProfile);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Sends only the transaction extra and no item, so onCreate takes the transaction branch.
     */
    public static void showTransaction(Context context, Ratings$StoreTransaction transaction) {
        Intent intent = new Intent(context, BadgeDetailsActivity.class);
        intent.putExtra("transaction", transaction.toByteArray());
        intent.putExtra("action", "view");
        context.startActivity(intent);
    }

    /**
     * Badges and unownable items load the large image from the service's big-badge path plus the
     * item id and ".png"; badge slots use a bundled drawable; any other type hides the icon.
     */
    private void setItemImage(Ratings$StoreItem tItem) {
        switch(tItem.type) {
            case BADGE:
            case UNOWNABLE:
                ImageLoader.getInstance(this).loadImage(
                        iconView,
                        RatingsService.getInstance().bigBadgePath + tItem.getItemId() + ".png"
                );
                break;
            case BADGE_SLOT:
                iconView.setImageResource(R.drawable.badge_slot);
                break;
            default:
                iconView.setVisibility(View.GONE);
                break;
        }
    }

    /** Returns the item id and the chosen action to the caller and closes the screen. */
    static void finishWithAction(BadgeDetailsActivity activity, String action) {
        // Dereferences activity.item, so it only works after an item was parsed; the caller
        // receives RESULT_OK with the item id and action extras.
        Intent intent = new Intent();
        intent.putExtra("item_id", activity.item.getItemId());
        intent.putExtra("action", action);
        activity.setResult(RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the base class already sees the value while it initializes.
        options.enabled = false;
        super.onCreate(savedInstanceState);

        setContentView(R.layout.badge_details);

        titleView = findView(R.id.badge_title);
        iconView = findView(R.id.badge_icon);
        descriptionView = findView(R.id.badge_description);
        nameView = findView(R.id.badge_name);
        statusView = findView(R.id.badge_status);
        actionButton = findView(R.id.action_button);
        priceRow = findView(R.id.price_row);
        transactionTitleView = findView(R.id.transaction_title);
        countView = findView(R.id.transaction_count);
        closeArea = findView(R.id.close_area);
        closeArea.setOnClickListener(new CloseBadgeDetailsListener(this));

        Bundle extras = getIntent().getExtras();
        // A parse failure is only logged and leaves item null; the branches below then fall
        // through to the transaction or close the screen.
        if (extras.containsKey("item")) {
            try {
                item = Ratings$StoreItem.parseFrom(extras.getByteArray("item"));
            } catch (InvalidProtocolBufferException e) {
                Log.e(TAG, "Invalid item given to BadgeDetailsActivity", e);
            }
        }
        if (extras.containsKey("transaction")) {
            try {
                transaction = Ratings$StoreTransaction.parseFrom(extras.getByteArray("transaction"));
            } catch (InvalidProtocolBufferException e) {
                Log.e(TAG, "Invalid transaction given to BadgeDetailsActivity", e);
            }
        }
        // A missing action is treated as read-only viewing.
        actionName = extras.getString("action");
        if (actionName == null) {
            actionName = "view";
        }
        credits = extras.getInt("credits");
        // Boolean extras default to false when absent; on_profile is sent only by startInventory
        // and in_store only by showInStore.
        onProfile = extras.getBoolean("on_profile");
        inStore = extras.getBoolean("in_store");

        if (item != null) {
            titleView.setText(item.getItemName());
            setItemImage(item);
            // the description is kept either as a String or as a not yet decoded ByteString
            Ratings$StoreItem shownItem = item;
            Object description = shownItem.description;
            String descriptionText;
            if (description instanceof String) {
                descriptionText = (String) description;
            } else {
                ByteString bytes = (ByteString) description;
                descriptionText = bytes.toStringUtf8();
                // The decoded text is cached back into the item only when the bytes are valid
                // UTF-8, so later reads skip decoding; invalid bytes are still shown in decoded
                // form but stay stored as bytes.
                if (bytes.isValidUtf8()) {
                    shownItem.description = descriptionText;
                }
            }
            nameView.setText(descriptionText);
            // Items never use the price row; in buy mode the price goes into descriptionView
            // instead.
            priceRow.setVisibility(View.GONE);

            if (actionName.equals("view")) {
                descriptionView.setVisibility(View.GONE);
                statusView.setVisibility(View.GONE);
                // Offered only when the screen was not opened from the store and the pickup config
                // is enabled; otherwise the button is hidden.
                if (!inStore && PickupConfig.getInstance().enabled) {
                    actionButton.setText(R.string.view_in_store);
                    actionButton.setOnClickListener(new ViewInStoreClickListener(this));
                } else {
                    actionButton.setVisibility(View.GONE);
                }
            } else if (actionName.equals("inventory")) {
                descriptionView.setVisibility(View.GONE);
                statusView.setVisibility(View.GONE);

                if (onProfile) {
                    actionButton.setText(R.string.remove_from_profile);
                    actionButton.setOnClickListener(new RemoveFromProfileClickListener(this));
                } else {
                    actionButton.setText(R.string.add_to_profile);
                    actionButton.setOnClickListener(new ToProfileClickListener(this));
                }
            } else if (actionName.equals("buy")) {
                // In buy mode descriptionView shows the price in credits.
                descriptionView.setText(
                        StoreActivity.formatPrice(getResources(), R.string.price_format, item.price),
                        TextView.BufferType.SPANNABLE);
                // Equal credits are enough: with a price of 50, holding 50 offers buying, while
                // holding 30 shows 20 missing and a button leading to getting credits.
                if (credits >= item.price) {
                    // can buy
                    statusView.setText(getString(R.string.credits_available, credits));
                    actionButton.setText(R.string.buy);
                    actionButton.setOnClickListener(new BuyClickListener(this));
                } else {
                    // no credits
                    int missingCredits = item.price - credits;
                    statusView.setText(getString(R.string.credits_missing, missingCredits));
                    actionButton.setText(R.string.get_credits);
                    actionButton.setOnClickListener(new CreditsClickListener(this));
                }
            } else {
                // invalid action? finish
                finish();
            }
        } else if (transaction != null) {
            descriptionView.setVisibility(View.GONE);
            statusView.setVisibility(View.GONE);
            actionButton.setVisibility(View.GONE);

            // With an attached item, the icon and description are shown as for an item; without
            // one, the price row stays visible with the description as its title and the numeric
            // transaction type in the count field.
            if (transaction.hasItem()) {
                setItemImage(transaction.item);
                nameView.setText(transaction.getDescription());
                priceRow.setVisibility(View.GONE);
            } else {
                iconView.setVisibility(View.GONE);
                transactionTitleView.setText(transaction.getDescription());
                countView.setText(Integer.toString(transaction.type));
                nameView.setVisibility(View.GONE);
            }

            // The title becomes the transaction time relative to now, formatted from its
            // timestamp.
            String time = TimeFormatter.formatRelative(this, transaction.timestamp);
            titleView.setText(time);
        } else {
            // Neither an item nor a transaction could be read, so the screen closes without
            // content.
            finish();
        }
    }
}
