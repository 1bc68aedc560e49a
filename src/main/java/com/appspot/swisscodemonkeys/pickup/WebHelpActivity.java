package com.appspot.swisscodemonkeys.pickup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.appspot.swisscodemonkeys.client.RatingsService;

import common.SCMActivity;

/**
 * A help page of the jokes web host; a page that fails shows the error page, whose Close leaves.
 */
public class WebHelpActivity extends SCMActivity {
  final Handler handler = new Handler();

  public static void openHelpPage(Context context, InfoPage page) {
    Intent intent = new Intent(context, WebHelpActivity.class);
    intent.putExtra("url", RatingsService.getInstance().jokesWebHost + page.path);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FrameLayout content = new FrameLayout(this);
    WebView webView = new WebView(this);
    ProgressBar progressBar = new ProgressBar(this);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.setWebViewClient(new WebHelpViewClient(this, progressBar));
    webView.addJavascriptInterface(new Object() {
      @JavascriptInterface
      public void close() {
        handler.post(new FinishWebHelpRunnable(WebHelpActivity.this));
      }
    }, "appbrain");
    content.addView(webView);
    content.addView(progressBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
        FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    setContentView(content);
    webView.loadUrl(getIntent().getStringExtra("url"));
  }
}
