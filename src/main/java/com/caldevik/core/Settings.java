/*
 * Holds the store URIs and app-wide static settings. The URL methods read the base URL from
 * CoreDagger.core().baseUrl().get() on every call, so they reflect its current value; the
 * remaining fields are mutable statics set through setters or direct assignment.
 */
package com.caldevik.core;

import com.caldevik.core.dagger.CoreDagger;

public class Settings {

    public static final String CLOSE_ACTIVITY_STACK = "closeAll";

    /**
     * caldeVik google store URI
     */
    public static final String EH_PLAY_STORE_URI_MARKET = "market://details?id=com.caldevik";
    public static final String EH_PLAY_STORE_URI = "https://play.google.com/store/apps/details?id=com.caldevik";

    /**
     * Flurry key
     */
    public static String FLURRY_KEY;

    public static String BASE_URL() {
        return CoreDagger.core().baseUrl().get();
    }

    public static String BASE_CDN_PHOTO_URL() {
        return BASE_URL().substring(0, BASE_URL().length()-1);
    }

    public static String BASE_SSL_URL() {
        return BASE_URL();
    }

    public static String RELATIONSHIP_QUESTION_URL() {
        return BASE_URL();
    }

    public static String getGcmSenderId() {
        return gcmSenderId;
    }

    private static String gcmSenderId;

    public static void setGcmSenderId(String gcmSenderId) {
        Settings.gcmSenderId = gcmSenderId;
    }

    private static String gcmApiKey;

    public static void setGcmApiKey(String gcmApiKey) {
        Settings.gcmApiKey = gcmApiKey;
    }

    public static String getApplicationId() {
        return applicationId;
    }

    public static void setApplicationId(String applicationId) {
        Settings.applicationId = applicationId;
    }

    private static String applicationId;

    /**
     * Public, static and not final, so any code can change it at run time; it starts false.
     */
    public static boolean IS_BUILD_FOR_QA = false;

}
