/*
 * Shows a notification's message full screen in a web view inside an activity built on
 * MainActivity. The message type picks how it loads: an image is wrapped in generated HTML, HTML
 * is passed in as base64 data, and anything else is loaded as a URL with JavaScript, DOM storage
 * and custom clients. For URL pages, each link navigation first asks
 * SMManager.webViewNavigationOverride whether to go on, stop, or stop and fire a view intent, and
 * each resource load refreshes the back and forward menu items. On a configuration change the
 * layout is inflated again and the same web view is moved into the new container, so its page is
 * kept.
 */
package com.melvarel.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

public class SMViewActivity extends MainActivity {
    public SMViewActivity() {}

    SMWebView webView;
    RelativeLayout container;

    @Override
    void initActionBar(){
        // Goes through setUpBase to reach MainActivity's initActionBar, because calling
        // initActionBar here would call this override again without end.
        setUpBase();
        setUpWebView();
    }

    boolean handleNavigation(String urlString, Activity activity){
        boolean handled;
        if (SMManager.webViewNavigationOverride != null){
            // Starts as ResumeNavigation so that if the override throws, the default branch runs
            // and the load goes on.
            SMWebViewNavigationOption option = SMWebViewNavigationOption.ResumeNavigation;
            try {
                option = SMManager.webViewNavigationOverride.shouldHandleURL(activity, urlString);
            } catch (Exception e) {
                SMLog.logError("SM_SDK", "An error occured while handling the URL", e);
            }
            switch (option){
                case StopNavigation:
                    handled = true;
                    break;
                // For example, an override that returns this for a custom-scheme link sends an
                // ACTION_VIEW intent for that URL, then closes this activity and cancels the load.
                case StopNavigationAndExecuteDeeplink:
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(urlString));
                    activity.startActivity(intent);
                    handled = true;
                    break;
                default:
                    handled = false;
            }
            // Both stop options close this activity; with no override, or with ResumeNavigation,
            // it returns false and the web view loads the URL itself.
            if(handled){
                activity.finish();
            }
        } else {
            handled = false;
        }
        return handled;
    }

    void setUpWebView(){
        // Looked up again on each call because onConfigurationChanged replaces the content view,
        // which makes a new container.
        container = findViewById(R.id.sm_view_container);

        // The web view is built and loaded only once; later calls reuse it, so its current page
        // and history stay.
        if(webView == null){
            RelativeLayout.LayoutParams layoutParams = createLayoutParams();

            webView = createWebView();
            webView.setLayoutParams(layoutParams);

            if(notification != null){
                SMMessageType messageType = notification.messageType;
                if(messageType == SMMessageType.Image){
                    webView.loadImage(notification.messageName);
                } else if(messageType == SMMessageType.Html){
                    // The message text is the HTML itself; it is base64-encoded and the encoding
                    // argument says "base64" to match.
                    webView.loadData(Base64.encodeToString(notification.messageName.getBytes(), Base64.NO_PADDING), "text/html; charset=UTF-8", "base64");
                } else {
                    // Only URL messages get these settings and clients, so only they get
                    // navigation checks and button updates.
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.getSettings().setDomStorageEnabled(true);
                    webView.setWebChromeClient(createChromeClient());
                    webView.setWebViewClient(createWebViewClient());
                    webView.loadUrl(notification.messageName);
                }
            }
        }

        container.addView(webView);
    }

    void setMenuItemEnabled(int menuItemId, boolean isEnabled){
        int color;
        if(isEnabled){
            color = textColor;
        } else {
            color = disabledColor;
        }

        // The menu is null until the options menu is built, so calls before that have no effect.
        if(menu != null) {
            MenuItem menuItem = menu.findItem(menuItemId);
            menuItem.setEnabled(isEnabled);
            // The icon is tinted by multiplying it with the text color or the disabled color; Q
            // and later take a ColorFilter object, while earlier versions use the color-and-mode
            // overload.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                menuItem.getIcon().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
            } else {
                menuItem.getIcon().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            }
        }
    }

    void updateNavigationButtons(){
        if(webView != null) {
            setMenuItemEnabled(R.id.sm_action_navigation_back, webView.canGoBack());
            setMenuItemEnabled(R.id.sm_action_navigation_forward, webView.canGoForward());
        }
    }

    DeviceManager getDeviceManager(){
        return new DeviceManager();
    }

    RelativeLayout.LayoutParams createLayoutParams(){
        return new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );
    }

    WebChromeClient createChromeClient(){
        return new WebChromeClient();
    }

    SMWebView createWebView() {
        return new SMWebView(this);
    }

    WebViewClient createWebViewClient(){
        final SMViewActivity activity = this;

        // Below Android N the string overload of shouldOverrideUrlLoading is overridden; from N on
        // the WebResourceRequest overload is used, which takes the URL from the request.
        if(getDeviceManager().getSdkVersion() < Build.VERSION_CODES.N){
            return new WebViewClient(){
                @Override
                public void onLoadResource(WebView view, String url) {
                    // Runs on each resource load, so the back and forward items follow the history
                    // as pages change.
                    updateNavigationButtons();
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    boolean handled = handleNavigation(url, (Activity)activity);
                    // Returning true cancels the load in the web view; otherwise the default
                    // client decides.
                    return  handled
                            ? true
                            : super.shouldOverrideUrlLoading(view, url);
                }

            };
        } else {
            return new WebViewClient(){
                @Override
                public void onLoadResource(WebView view, String url) {
                    updateNavigationButtons();
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    String urlString = request.getUrl().toString();
                    boolean handled = handleNavigation(urlString, (Activity)activity);
                    return  handled
                            ? true
                            : super.shouldOverrideUrlLoading(view, request);
                }
            };
        }
    }

    void navigateBack(){
        if(webView != null){
            webView.goBack();
        }
    }

    void navigateForward(){
        if(webView != null){
            webView.goForward();
        }
    }

    /**
     * These three wrappers call MainActivity's own methods directly, so the overrides below can
     * run base behaviour first.
     */
    void setUpBase(){
        super.initActionBar();
    }

    void restoreBaseState(Bundle savedInstanceState){
        super.onRestoreInstanceState(savedInstanceState);
    }

    void saveBaseState(Bundle outState){
        super.onSaveInstanceState(outState);
    }

    @Override
    @SuppressLint("MissingSuperCall") //call to super is routed through callSuperConfigurationChanged
    public void onConfigurationChanged(Configuration configuration){
        if(webView != null){
            // The retained web view must be taken out of the old container before setUpWebView
            // adds it to the new one, because a view can have only one parent.
            container.removeView(webView);
        }

        callSuperConfigurationChanged(configuration);
        // Inflates the layout again for the new configuration, then initActionBar rebuilds the
        // action bar and puts the kept web view back.
        setContentView(R.layout.activity_view);
        initActionBar();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.setupContent(savedInstanceState, R.layout.activity_view);

        View containerLayout = findViewById(R.id.sm_view_container);
        applyWindowInsets(containerLayout);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int myItemID = item.getItemId();
        // Home closes the activity and returns at once; every other item falls through to the base
        // handler after its action.
        if (myItemID == android.R.id.home) {
            finish();
            return true;
        } else if (myItemID == R.id.sm_action_navigation_back) {
            navigateBack();
        } else if (myItemID == R.id.sm_action_navigation_forward) {
            navigateForward();
        } else {
            // Any id that is not a navigation item is treated as a notification button.
            onNotificationButtonClicked(myItemID);
        }

        return callSuperOptionsItemSelected(item);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        restoreBaseState(savedInstanceState);
        // Web view history is saved into and read from the same bundle as the base state, but only
        // when the web view already exists.
        if(webView != null) {
            webView.restoreState(savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        saveBaseState(outState);
        if(webView != null) {
            webView.saveState(outState);
        }
    }

    public boolean superOnCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu, R.menu.menu_view);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean result = superOnCreateOptionsMenu(menu);

        // The back and forward group is made visible only for URL messages.
        if(notification != null && notification.messageType == SMMessageType.Url) {
            menu.setGroupVisible(R.id.sm_action_url_navigation_group, true);
        }

        return result;
    }
}
