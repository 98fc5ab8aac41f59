/*
 * Entry activity for incoming deep links: it reports the link to AppsFlyer, turns tooltips on,
 * then sends users without a stored OAuth token to login and the rest through checkMinAppVersion,
 * which either dispatches the link or opens the force-update screen. Stopping always finishes the
 * activity.
 */
package com.caldevik.deeplink;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.airbnb.deeplinkdispatch.DeepLinkResult;
import com.appsflyer.AppsFlyerLib;
import com.caldevik.CaldeVikApplication;
import com.caldevik.auth.LoginActivity;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.factory.IntentFactory;
import com.caldevik.core.util.TextUtils;

import java.util.List;

public class DeepLinkActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppsFlyerLib.getInstance().sendDeepLinkData(this);
        CoreDagger.core().sessionPreferences().setTooltipVisibility(true);
        // Only the emptiness of the stored token is tested here.
        if (TextUtils.INSTANCE.isEmpty(CoreDagger.core().sessionPreferences().peekOAuthAccessToken())) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            checkMinAppVersion();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // This also ends the login branch, which never calls finish itself; the activity stops
        // once LoginActivity covers it.
        finish();
    }

    private void checkMinAppVersion() {
        if (CoreDagger.core().sessionPreferences().isForceMinAppUpdate()) {
            Intent intent = getIntent();
            DeepLinkResult result = new DeepLinkDelegate(new AppDeepLinkModuleLoader()).dispatchFrom(this);
            // When no registry entry matches, the raw host and path segments go to the user
            // component's DeepLinkRouter as a fallback; a null intent or URI skips this.
            if (!result.isSuccessful() && intent != null &&  intent.getData() != null) {
                String host = intent.getData().getHost();
                List<String> segments = intent.getData().getPathSegments();
                CaldeVikApplication.get().userComponent().getDeepLinkRouter().route(host, segments, intent);
            }
            finish();
        } else {
            // Reached when isForceMinAppUpdate returns false; the link is not dispatched on this
            // path.
            IntentFactory.INSTANCE.startForceUpdateIntent(this);
        }
    }
}
