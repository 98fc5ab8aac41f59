/*
 * Holds app-wide, mutable configuration in static fields: server URLs and a domain chosen by
 * USE_TEST_CLIENT, per-locale id strings chosen by IS_DEV, and string keys. The URL fields are
 * computed when the class loads; if USE_TEST_CLIENT changes at runtime, swapUrls must be called
 * afterwards to recompute them. getFacebookId reads the current session locale and returns the
 * matching locale id.
 */
package com.caldevik;

import android.content.Context;

import com.caldevik.service.Locales;
import com.caldevik.service.store.SessionService;

public class Settings {
	
    public static final String KEY_PROD = "YOUR_API_KEY";
    public static boolean IS_BUILD_FOR_QA = false;
    public static boolean IS_DEV = false;
    public static boolean USE_TEST_CLIENT = false;

    /**
     * Evaluated once when the class loads, reading USE_TEST_CLIENT as it is at that moment.
     */
    public static String BASE_URL = (USE_TEST_CLIENT) ? "http://qa.matchsite.example/" : "http://www.matchsite.example/";
    public static String BASE_SSL_URL = (USE_TEST_CLIENT) ? "https://qa.matchsite.example/" : "https://www.matchsite.example/";
    /**
     * The non-test branch copies BASE_URL, so this relies on BASE_URL being declared and
     * initialized above it.
     */
    public static String RELATIONSHIP_QUESTION_URL = (USE_TEST_CLIENT) ? "http://qa.matchsite.example/" : BASE_URL;
    public static String BASE_DOMAIN = (USE_TEST_CLIENT) ? "qa.matchsite.example" : "www.matchsite.example";

    /**
     * These ids read IS_DEV only at class load; swapUrls does not touch them, so changing IS_DEV
     * later leaves them unchanged.
     */
    public static String EN_AU = (IS_DEV) ? "YOUR_FACEBOOK_APP_ID_EN_AU_DEV" : "YOUR_FACEBOOK_APP_ID_EN_AU";
    public static String PT_BR = (IS_DEV) ? "YOUR_FACEBOOK_APP_ID_PT_BR_DEV" : "YOUR_FACEBOOK_APP_ID_PT_BR";
    public static String EN_CA = (IS_DEV) ? "YOUR_FACEBOOK_APP_ID_EN_CA_DEV" : "YOUR_FACEBOOK_APP_ID_EN_CA";
    public static String EN_US_10 = (IS_DEV) ? "YOUR_FACEBOOK_APP_ID_EN_US_10_DEV" : "YOUR_FACEBOOK_APP_ID_EN_US_10";
    public static String EN_GB = (IS_DEV) ? "YOUR_FACEBOOK_APP_ID_EN_GB_DEV" : "YOUR_FACEBOOK_APP_ID_EN_GB";
    public static String EN_US = (IS_DEV) ? "YOUR_FACEBOOK_APP_ID_EN_US_DEV" : "YOUR_FACEBOOK_APP_ID_EN_US";

    public static String FACEBOOK_TOKEN_ID = "facebookPictureID";
    public static String FACEBOOK_ALBUM_ID = "facebookAlbumID";
    public static String FACEBOOK_SELECTED_PICTURES = "facebookSelectedPictures";
    public static String FACEBOOK_REMOVE_PICTURES = "facebookRemovePictures";
    public static String FACEBOOK_PICTURE_ID = "facebookPictureID";

    /**
     * Builds a fresh SessionService and compares its locale with each Locales constant in turn,
     * and the first equal one wins; for example, a locale equal to Locales.EN_GB returns EN_GB. A
     * locale matching none returns the empty string.
     */
    public static String getFacebookId(Context context) {
        String facebookId = "";
        SessionService session = new SessionService(context);
        if (session.getLocale().equals(Locales.EN_AU)) {
            facebookId = Settings.EN_AU;
        } else if (session.getLocale().equals(Locales.PT_BR)) {
            facebookId = Settings.PT_BR;
        } else if (session.getLocale().equals(Locales.EN_CA)) {
            facebookId = Settings.EN_CA;
        } else if (session.getLocale().equals(Locales.EN_US_10)) {
            facebookId = Settings.EN_US_10;
        } else if (session.getLocale().equals(Locales.EN_GB)) {
            facebookId = Settings.EN_GB;
        } else if (session.getLocale().equals(Locales.EN_US)) {
            facebookId = Settings.EN_US;
        }
        return facebookId;
    }
    
    public static void swapUrls() {
    	BASE_URL = (USE_TEST_CLIENT) ? "http://qa.matchsite.example/" : "http://www.matchsite.example/";
        BASE_SSL_URL = (USE_TEST_CLIENT) ? "https://qa.matchsite.example/" : "https://www.matchsite.example/";
        // Must stay after the BASE_URL assignment, because the non-test branch reads the freshly
        // updated BASE_URL.
        RELATIONSHIP_QUESTION_URL = (USE_TEST_CLIENT) ? "http://qa.matchsite.example/" : BASE_URL;
        BASE_DOMAIN = (USE_TEST_CLIENT) ? "qa.matchsite.example" : "www.matchsite.example";
    }
}
