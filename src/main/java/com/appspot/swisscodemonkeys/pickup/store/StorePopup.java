package com.appspot.swisscodemonkeys.pickup.store;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.appspot.swisscodemonkeys.R;

/** Encapsulates the popup window to show while processing purchases. */
public class StorePopup {

    private static final String logTag = StorePopup.class.getSimpleName();

    private TextView messageView;

    private View spinnerView;

    private View view;

    PopupWindow popup;

    /**
     * Creates the popup.
     * @param context context to use for inflating resources
     */
    public StorePopup(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent; the PopupWindow supplies the layout parameters.
        view = inflater.inflate(R.layout.wallet_popup, null);
        messageView = (TextView) view.findViewById(R.id.wallet_popup_text);
        spinnerView = view.findViewById(R.id.wallet_popup_progress);

        popup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // With no background drawable, the popup's look comes only from the layout.
        popup.setBackgroundDrawable(null);
        // true hides the spinner.
        setSpinnerHidden(true);
    }

    /**
     * Displays the popup at the provided location.
     * @param callback callback to wrap
     * @param location location
     * @return listener to use as the callback
     */
    public final BuyListener showWithCallback(BuyListener callback, View location) {
        // show onscreen displays
        setMessage(R.string.wallet_validating);
        // false shows the spinner while the purchase is being validated.
        setSpinnerHidden(false);

        showAt(location);

        // The returned wrapper updates this popup and then forwards to the given callback, which
        // may be null.
        return new BuyResultPopupCallback(this, callback);
    }

    /** Binds an auto-dismiss behavior to the click handler. */
    public final void bindDismissClick() {
        view.setOnClickListener(new PopupDismissListener(this));
    }

    /**
     * Sets the message in the popup.
     * @param message message
     */
    public final void setMessage(int message) {
        messageView.setText(message);
    }

    /**
     * Automatically dismiss the popup.
     * @param delay Time delay in milliseconds
     */
    public final void dismissAfter(long delay) {
        // The Handler is tied to the calling thread's looper, so this must be called from a looper
        // thread such as the UI thread.
        new Handler().postDelayed(new PopupAutoDismisser(this), delay);
    }

    /**
     * Displays the popup at the given location.
     * @param location location to anchor at
     */
    public final void showAt(View location) {
        popup.showAtLocation(location, Gravity.CENTER, 0, 0);
    }

    /**
     * Sets the message with a custom string.
     * @param message message
     */
    public final void setMessage(String message) {
        messageView.setText(message);
    }

    /**
     * Hides the "loading" spinner when passed true, shows it otherwise.
     */
    public final void setSpinnerHidden(boolean hidden) {
        // true hides the spinner and false shows it, as the javadoc above says.
        spinnerView.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

}
