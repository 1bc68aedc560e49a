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

/** A short message shown over a view for a while; with auto dismiss, a tap closes it sooner. */
public class PopupMessage {
    private final TextView textView;
    final PopupWindow popup;
    private View anchor;

    public PopupMessage(Context context) {
        textView = (TextView) LayoutInflater.from(context).inflate(R.layout.popup_message, null);
        popup = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public final void setAutoDismiss(boolean autoDismiss) {
        textView.setOnClickListener(autoDismiss ? new PopupMessageDismisser(this) : null);
    }

    public final void setText(String text) {
        textView.setText(text);
    }

    public final void setAnchor(View anchor) {
        this.anchor = anchor;
    }

    public final void show() {
        popup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    public final void dismissAfter(long delay) {
        new Handler().postDelayed(new PopupMessageDismisser(this), delay);
    }
}
