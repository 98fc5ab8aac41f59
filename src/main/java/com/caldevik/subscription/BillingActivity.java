package com.caldevik.subscription;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.caldevik.DaggerWrapper;
import com.caldevik.core.factory.IntentFactory;
import com.caldevik.core.tracking.FlurryTracker;
import com.caldevik.core.util.WebUtils;
import com.caldevik.retrofit2.rxlifecycle.ObservableActivity;

import java.util.HashMap;

/**
 * The subscription purchase: the web site's subscription page, with the promo code and the
 * purchase reason of the intent ("promo_code", "purchase_reason"; the entry point "Entry Point" is
 * tracked). Payment happens on that page. Leaving returns to the home screen, on the matches tab
 * when the member came from the relationship questionnaire ("finishedRQ").
 */
public class BillingActivity extends ObservableActivity {

    public static final String EXTRA_PURCHASE_REASON = "purchase_reason";
    public static final String EXTRA_ENTRY_POINT = "Entry Point";
    public static final String EXTRA_PROMO_CODE = "promo_code";
    public static final String EXTRA_FINISHED_RQ = "finishedRQ";

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the view is built.
        DaggerWrapper.app().inject(this);

        webView = new WebView(this);
        webView.setId(View.generateViewId());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        String purchaseReason = getIntent().getStringExtra(EXTRA_PURCHASE_REASON);
        String promoCode = getIntent().getStringExtra(EXTRA_PROMO_CODE);
        String entryPoint = getIntent().getStringExtra(EXTRA_ENTRY_POINT);

        HashMap<String, String> params = new HashMap<>();
        // Only a non-empty entry point is tracked. Otherwise the event goes out with no
        // parameters.
        if (!TextUtils.isEmpty(entryPoint)) {
            params.put(FlurryTracker.PARAMETER_ENTRY_POINT_NAME, entryPoint);
        }
        // Logged on every onCreate, recreation included.
        FlurryTracker.setTracker(FlurryTracker.BILLING, params, true);

        // Restored state brings back the page and its history instead of loading the page afresh.
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        } else if (TextUtils.isEmpty(purchaseReason)) {
            webView.loadUrl(WebUtils.getSubscriptionURL(promoCode));
        } else {
            webView.loadUrl(WebUtils.getSubscriptionURL(promoCode, purchaseReason));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }

    @Override
    public boolean onSupportNavigateUp() {
        close();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first. Only from the first page does it leave.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            close();
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }

    /**
     * Up and back both end here. finishedRQ is false when the extra is absent.
     */
    private void close() {
        boolean finishedRQ = getIntent().getBooleanExtra(EXTRA_FINISHED_RQ, false);
        startActivity(IntentFactory.INSTANCE.closeBillingActivity(this, finishedRQ));
        finish();
    }
}
