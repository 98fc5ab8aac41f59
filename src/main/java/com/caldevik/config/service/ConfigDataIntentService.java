/*
 * Starts background fetches of configuration properties and feature flags and runs them on an
 * IntentService worker. The static start methods check session data, build an Intent with a
 * ConfigServiceAction string and any locale extra, and start the service. onHandleIntent maps the
 * action back to an enum value and dispatches to a handler that subscribes to ConfigRestService.
 * The feature path then filters the returned flags against the app's known flag list, stores them
 * in ConfigPreferences, and posts a completion event on the EventBus.
 */
package com.caldevik.config.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.caldevik.authentication.R;
import com.caldevik.config.event.FeatureRequestEvent;
import com.caldevik.config.preference.ConfigPreferences;
import com.caldevik.core.CoreApp;
import com.caldevik.core.config.dto.FeatureContainer;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.eventbus.EventBus;
import com.caldevik.core.exception.NullAccessTokenException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.rx_cache2.Reply;

import java.util.ArrayList;
import java.util.Arrays;

import timber.log.Timber;

public class ConfigDataIntentService extends IntentService {

    private static final String EXTRA_LOCALE_KEY = "com.caldevik.config.service.EXTRA_LOCALE_KEY";

    /**
     * Taken from the core Dagger component when the service instance is constructed, so every
     * request handled by this instance goes through the same ConfigRestService and its cache keys.
     */
    private final ConfigRestService configRestService = CoreDagger.core().configService();
    private final Context context = CoreApp.getContext();

    public ConfigDataIntentService() {
        super(ConfigDataIntentService.class.getName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            // A null or unrecognised action resolves to UNKNOWN and reaches the default branch, so
            // it is only logged.
            final ConfigServiceAction action = ConfigServiceAction.fromAction(intent.getAction());
            switch (action) {
                case PROPERTY:
                    handlePropertiesRequestAction(intent.getStringExtra(EXTRA_LOCALE_KEY));
                    break;

                case FEATURE:
                    handleFeaturesRequestAction();
                    break;

                default:
                    Timber.d("unknown action");
                    break;
            }
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    public static void startPropertiesRequestAction() {
        final String locale = CoreDagger.core().sessionPreferences().getLocale();
        // With no stored locale, the request is skipped silently and no service is started. The
        // feature path below throws instead.
        if (TextUtils.isEmpty(locale)) {
            return;
        }

        final Intent intent = new Intent(CoreApp.getContext(), ConfigDataIntentService.class);
        intent.setAction(ConfigServiceAction.PROPERTY.getAction());
        intent.putExtra(EXTRA_LOCALE_KEY, locale);
        CoreApp.getContext().startService(intent);
    }

    private void handlePropertiesRequestAction(final String locale) {
        // The properties result is discarded here. The call exists to fill the persistent cache
        // keyed by locale, and failures are only logged.
        configRestService.getProperties(locale)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ignored -> {
                }, throwable -> Timber.d("handlePropertiesRequestAction.throwable: %s", throwable.getMessage()));
    }

    public static void startFeaturesRequestAction() throws NullAccessTokenException {
        final String accessToken = CoreDagger.core().sessionPreferences().peekOAuthAccessToken();
        // Feature flags need an OAuth token, so a missing or empty token is reported to the caller
        // as a checked exception before any service start.
        if (TextUtils.isEmpty(accessToken)) {
            throw new NullAccessTokenException("AccessToken is empty when trying to fetch feature flags");
        }

        final Intent intent = new Intent(CoreApp.getContext(), ConfigDataIntentService.class);
        intent.setAction(ConfigServiceAction.FEATURE.getAction());

        CoreApp.getContext().startService(intent);
    }

    private void handleFeaturesRequestAction() {
        this.configRestService.getFeatures()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(featureContainerReply -> {
                    Timber.d("RxCache: %s :: %s", featureContainerReply.getData().getUserId(), featureContainerReply.getSource().name());
                    // Flags are stored before the success event is posted, so listeners reacting
                    // to the event read the updated preference list.
                    ConfigDataIntentService.updateFlags(context, featureContainerReply);
                    EventBus.INSTANCE.getBus().post("featureCompleteEvent", new FeatureRequestEvent(true));
                }, throwable -> {
                    Timber.d("handleFeaturesRequestAction.throwable: %s", throwable.getMessage());
                    // On error, the stored flag list is left as it was and listeners get a false
                    // event on the same "featureCompleteEvent" channel.
                    EventBus.INSTANCE.getBus().post("featureCompleteEvent", new FeatureRequestEvent(false));
                });
    }

    public static void updateFlags(final Context context, Reply<FeatureContainer> featureContainerReply) {
        // The list keeps only flags that appear both in the app's string-array resource and in the
        // server's enabled set, in resource order. For example, resource [a, b, c] with enabled
        // {c, a, z} stores [a, c], and an unknown server flag such as z is dropped.
        final ArrayList<String> listOfFlags = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.feature_flag_list_name)));
        final ArrayList<String> enabledFlagList = new ArrayList<>();
        for (String feature : listOfFlags) {
            if (featureContainerReply.getData().getEnabledFeatures().contains(feature)) enabledFlagList.add(feature);
        }
        ConfigPreferences.INSTANCE.setFeatureFlagList(enabledFlagList);
    }
}
