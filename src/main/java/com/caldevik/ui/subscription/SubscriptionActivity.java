/*
 * Shows a subscription screen whose splash panel gives way to an embedded web page where the user
 * subscribes. On creation it sets up the layout, fonts and header buttons. A background thread
 * then logs in again with the stored email and password. After that, the UI thread copies cookies
 * to the site's domain and loads the page. The inner WebViewClient watches navigation for two
 * cases. A completion URL broadcasts a hide-subscribe intent, records tracking events and closes
 * the screen. A timeout URL repeats the login-and-load sequence. The WebView field is set once in
 * onCreate, and every later method reads it through the getter.
 */
package com.caldevik.ui.subscription;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.Settings;
import com.caldevik.service.IntentConstants;
import com.caldevik.service.WebViewCookieUtil;
import com.caldevik.service.login.LoginService;
import com.caldevik.service.store.SessionService;
import com.caldevik.service.subscribe.CallToSubscribeService;
import com.caldevik.service.tracking.FlurryTracker;
import com.caldevik.service.tracking.GoogleAnalyticsService;
import com.caldevik.service.tracking.TapJoyTracker;
import com.caldevik.ui.FlurryActivity;

import java.io.IOException;

public class SubscriptionActivity extends FlurryActivity {

	/**
	 * Assigned in onCreate before the buttons or the web client are wired up, so the listeners and
	 * callbacks always find it set.
	 */
	private WebView subscriptionWebView;

	@Override
	protected void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
        setContentView(R.layout.subscription);
        FlurryTracker.setTracker("subscribe", true, this);
        // Must come before initializeWebView and the subscribe button listener, since both read
        // this field through getSubscriptionWebView.
        setSubscriptionWebView((WebView) getView(R.id.subscription_webview));
        initializeHeaderButtons();
        initializeTextViews();
        initializeWebView();
        
	}
	
	private void initializeTextViews() {
		Typeface segoe = Typeface.createFromAsset(getAssets(), "fonts/segoescb.ttf");
		// The medium typewriter face is shared by the intro line and all nine pitch lines, while
		// the bold face is used only for the upgrading line.
		Typeface typeWriterMedium = Typeface.createFromAsset(getAssets(), "fonts/AmericanTypewriterStd-Med.otf");
		Typeface typeWriterBold = Typeface.createFromAsset(getAssets(), "fonts/AmericanTypewriterStd-Bold.otf");
		TextView upgradeTextView = (TextView) getView(R.id.upgrade_text_view);
		upgradeTextView.setTypeface(segoe);
		TextView youCanTakeTextView = (TextView) getView(R.id.you_can_take_text_view);
		youCanTakeTextView.setTypeface(typeWriterMedium);
		TextView byUpgradingTextView = (TextView) getView(R.id.by_upgrading_text_view);
		byUpgradingTextView.setTypeface(typeWriterBold);
		TextView pitch1TextView = (TextView) getView(R.id.pitch_1);
		pitch1TextView.setTypeface(typeWriterMedium);
		TextView pitch2TextView = (TextView) getView(R.id.pitch_2);
		pitch2TextView.setTypeface(typeWriterMedium);
		TextView pitch3TextView = (TextView) getView(R.id.pitch_3);
		pitch3TextView.setTypeface(typeWriterMedium);
		TextView pitch4TextView = (TextView) getView(R.id.pitch_4);
		pitch4TextView.setTypeface(typeWriterMedium);
		TextView pitch5TextView = (TextView) getView(R.id.pitch_5);
		pitch5TextView.setTypeface(typeWriterMedium);
		TextView pitch6TextView = (TextView) getView(R.id.pitch_6);
		pitch6TextView.setTypeface(typeWriterMedium);
		TextView pitch7TextView = (TextView) getView(R.id.pitch_7);
		pitch7TextView.setTypeface(typeWriterMedium);
		TextView pitch8TextView = (TextView) getView(R.id.pitch_8);
		pitch8TextView.setTypeface(typeWriterMedium);
		TextView pitch9TextView = (TextView) getView(R.id.pitch_9);
		pitch9TextView.setTypeface(typeWriterMedium);
		
	}
	
	private void initializeWebView() {
		// Login does network work, so it runs off the UI thread, and the page load is posted back
		// with runOnUiThread because a WebView may only be used on the UI thread.
		new Thread(new Runnable(){
			public void run() {
				try {
					SessionService sessionService = new SessionService(SubscriptionActivity.this);
					LoginService.login(sessionService.getUserEmail(), sessionService.getUserPassword(), SubscriptionActivity.this);
				} catch (IOException exception) {
					// A failed login is only logged, and the page is still loaded afterwards with
					// whatever cookies are present at that point.
					Log.e("SubscriptionActivity", "Cookie Refresh Failed");
					Log.e("SubscriptionActivity", String.valueOf(exception.getMessage()));
				}
				
				runOnUiThread(new Runnable(){
					public void run() {
						loadSubscriptionInWebView();
					}
				});
			}
		}).start();
	}
	
	private void initializeHeaderButtons() {
		ImageButton homeButton = (ImageButton) getView(R.id.home_button);
		homeButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// Leaving via home sends the same hide-subscribe broadcast that a completed
				// subscription sends.
				Intent hideSubscribeButtonIntent = new Intent(IntentConstants.HIDE_SUBSCRIBE_BUTTON);
    			sendBroadcast(hideSubscribeButtonIntent);
    			finish();
			}
		});
		
		Button helpButton = (Button) getView(R.id.help_button);
		helpButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				CallToSubscribeService callToSubscribeService = new CallToSubscribeService(SubscriptionActivity.this);
				callToSubscribeService.pushCallToSubscribeDialog();
			}
		});
		
		Button subscribeButton = (Button) getView(R.id.subscribe_button);
		subscribeButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				((RelativeLayout) getView(R.id.splash_subscription_layout)).setVisibility(View.GONE);
				// The page has been loading in the background behind the splash; this only reveals
				// it and gives it focus so key input reaches it.
				getSubscriptionWebView().setVisibility(View.VISIBLE);
				getSubscriptionWebView().requestFocus();
			}
		});
	}
	
	private void loadSubscriptionInWebView() {
		String url = "https://m.matchsite.example/singles/servlet/subscription";
		// The test flag switches both the page URL and the domain the cookies are copied to, and
		// in each branch the cookie host matches the URL's host.
		if (Settings.USE_TEST_CLIENT) {
			url = "https://r7.staging.example/singles/servlet/subscription";
			WebViewCookieUtil.setCookiesToDomain("r7.staging.example", this);
		}
		else {
			WebViewCookieUtil.setCookiesToDomain("m.matchsite.example", this);
		}
		
		MyWebViewClient webViewClient = new MyWebViewClient();
		WebView webview = getSubscriptionWebView();
		// The client is installed before loadUrl so that the first page start already passes
		// through its completion and timeout checks.
		webview.setWebViewClient(webViewClient);
		webview.getSettings().setJavaScriptEnabled(true);
		webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		webview.loadUrl(url);
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    WebView webview = getSubscriptionWebView();
	    // Back navigates the WebView back while it has history, instead of closing the activity;
	    // it only reaches the activity once there is no history.
	    if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack()) {
	        webview.goBack();
	        return true;
	    }
	    return super.onKeyDown(keyCode, event);
	}
	
	
	public void setSubscriptionWebView(WebView subscriptionWebView) {
		this.subscriptionWebView = subscriptionWebView;
	}

	public WebView getSubscriptionWebView() {
		return subscriptionWebView;
	}
	
	/**
	 * Routes navigation inside the subscription page: a completion URL ends the flow, timeout URLs
	 * restart login and reload, and all other URLs stay in this WebView.
	 */
	private class MyWebViewClient extends WebViewClient {
		
		@Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // An exact match on the custom completion URL; the broadcast and tracking calls run
            // before finish() closes the activity.
            if (url.equals("caldevik:subscription/completed")) {
            	Intent hideSubscribeButtonIntent = new Intent(IntentConstants.HIDE_SUBSCRIBE_BUTTON);
    			sendBroadcast(hideSubscribeButtonIntent);
            	FlurryTracker.setTracker("subscribed", false, SubscriptionActivity.this);
            	TapJoyTracker.trackAction(TapJoyTracker.SUB_COMPLETE, SubscriptionActivity.this);
            	finish();
            }
            else if (url.contains("/timeout")) {
            	// Any URL containing /timeout is not loaded; instead a fresh login runs and the
            	// subscription page is loaded again from the start.
            	initializeWebView();
            }
            else {
            	view.loadUrl(url);
            }
            // Returning true after loading the URL manually keeps every other link inside this
            // WebView instead of handing it to another app.
            return true;
        }
		
		
		@Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
			// Repeats the completion and timeout checks for page loads that do not pass through
			// shouldOverrideUrlLoading, such as those started by loadUrl; this path also records
			// an analytics page view.
			if (url.equals("caldevik:subscription/completed")) {
				Intent hideSubscribeButtonIntent = new Intent(IntentConstants.HIDE_SUBSCRIBE_BUTTON);
				sendBroadcast(hideSubscribeButtonIntent);
				FlurryTracker.setTracker("subscribed", false, SubscriptionActivity.this);
				GoogleAnalyticsService.trackPageView("subscribed", SubscriptionActivity.this);
				TapJoyTracker.trackAction(TapJoyTracker.SUB_COMPLETE, SubscriptionActivity.this);
				finish();
			}
			else if (url.contains("/timeout")) {
				initializeWebView();
			}
			super.onPageStarted(view, url, favicon);
		}
		

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling stops the load on any certificate error, so a page reached over a failing
            // certificate check is not shown.
            handler.cancel();
        }
	}
}
