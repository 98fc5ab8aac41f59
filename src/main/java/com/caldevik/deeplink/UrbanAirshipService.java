/*
 * Starts the Airship push SDK once from app properties, swaps its deep-link action for
 * CustomDeepLinkAction and sends the channel id to AppsFlyer when the SDK is ready. The enum's one
 * constant carries instance methods that push user tags taken from session preferences. A static
 * method records custom events. Every member other than init calls UAirship.shared(), so init must
 * have taken off the SDK first.
 */
package com.caldevik.deeplink;

import android.app.Application;

import com.appsflyer.AppsFlyerLib;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.util.TextUtils;
import com.caldevik.notification.CustomDeepLinkAction;
import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.UAirship;
import com.urbanairship.actions.ActionRegistry;
import com.urbanairship.analytics.CustomEvent;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import timber.log.Timber;

public enum UrbanAirshipService {
    INSTANCE;

    public static void init(Properties properties, Application application) {
        // Missing keys fall back to empty strings, so the builder always receives non-null values.
        String urbanAirShipKey = properties.getProperty("urbanAirShipKey", "");
        String urbanAirShipAppSecret = properties.getProperty("urbanAirShipAppSecret", "");

        // Config
        final AirshipConfigOptions.Builder options = new AirshipConfigOptions.Builder();
        options.setFcmSenderId(properties.getProperty("gcmSenderId", ""));
        if ("release".matches("release")) {
            options.setProductionAppKey(urbanAirShipKey);
            options.setProductionAppSecret(urbanAirShipAppSecret);
            options.setInProduction(true);
        } else {
            options.setDevelopmentAppKey(urbanAirShipKey);
            options.setDevelopmentAppSecret(urbanAirShipAppSecret);
            options.setInProduction(false);
        }

        AirshipConfigOptions airshipConfigOptions = options.build();

        try {
            // The isFlying check keeps a second init call from taking off again.
            if (!UAirship.isFlying()) {
                UAirship.takeOff(application, airshipConfigOptions, airship -> {
                    final ActionRegistry actionRegistry = airship.getActionRegistry();
                    // The handlers under both names are removed before CustomDeepLinkAction is
                    // registered under the same two names, so Airship deep links reach the app's
                    // own action.
                    actionRegistry.unregisterAction("^d");
                    actionRegistry.unregisterAction("deep_link_action");
                    actionRegistry.registerAction(new CustomDeepLinkAction(),
                            "^d",
                            "deep_link_action");
                    // Setup Android channel
                    HashMap<String, Object> editCustomData = new HashMap<>();
                    // The channel id is read inside the ready callback and passed to AppsFlyer as
                    // additional data.
                    editCustomData.put("android_channel", UAirship.shared().getPushManager().getChannelId());
                    AppsFlyerLib.getInstance().setAdditionalData(editCustomData);
                });
                Timber.d("My Urban Airship Channel ID: %s", UAirship.shared().getPushManager().getChannelId());
            }
        } catch (Exception e) {
            // Any failure during take-off is logged and swallowed, so app start continues without
            // push.
            Timber.d(e);
        }
    }

    /**
     * Sets up the UA tags
     **/
    public void setUATags() {

        final long userId = CoreDagger.core().sessionPreferences().getUserId();

        // A user id of 0 means no user, and then no named user or tags are set.
        if (userId != 0) {
            String gender = CoreDagger.core().sessionPreferences().getGender();
            String locale = CoreDagger.core().sessionPreferences().getLocale();
            String status = CoreDagger.core().sessionPreferences().getStatus();

            try {
                Set<String> tags = new HashSet<>();
                if (!TextUtils.INSTANCE.isEmpty(status)) {
                    // Example: status "A" and gender "F" with an empty locale give the tags
                    // {"User_Status_A", "Gender_F"}.
                    tags.add("User_Status_" + status);
                }
                if (!TextUtils.INSTANCE.isEmpty(gender)) {
                    tags.add("Gender_" + gender);
                }
                if (!TextUtils.INSTANCE.isEmpty(locale)) {
                    tags.add("Locale_" + locale);
                }

                UAirship.shared().getNamedUser().setId(String.valueOf(userId));
                // setTags replaces the channel's whole tag set with exactly these tags.
                UAirship.shared().getPushManager().setTags(tags);
            } catch (Exception e) {
                Timber.d(e, e.getMessage(), "Cannot set tags for UAirship");
            }
        }
    }

    /**
     * Track custom UA events
     *
     * @param eventID - String of the event id
     */
    public static void track(final String eventID) {
        // The event carries only its name, with no value or properties.
        CustomEvent.Builder builder = new CustomEvent.Builder(eventID);
        UAirship.shared().getAnalytics().addEvent(builder.create());
    }

    public void addUATag(String tag) {
        if (TextUtils.INSTANCE.isEmpty(tag)) {
            return;
        }
        UAirship.shared().getPushManager().editTags().addTag(tag).apply();
    }

    /**
     * The subscribed tag is added in one edit, and skipped if empty, then the cancelled tag is
     * removed in a second edit.
     */
    public void editUATags(String subscribedTag, String cancelledTag) {
        addUATag(subscribedTag);
        UAirship.shared().getPushManager().editTags().removeTag(cancelledTag).apply();
    }
}
