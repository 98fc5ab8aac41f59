package com.caldevik.questionnaire;

import android.text.TextUtils;

import com.caldevik.CaldeVikApplication;
import com.caldevik.R;
import com.caldevik.deeplink.DeepLink;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

import timber.log.Timber;

/**
 * Helpers that pull values out of redirect URLs and deep links.
 */
public class UrlParser {
    private static final String CALLBACK_TAG = "callback";
    private static final String DEFAULT_STEP = "";
    public static final String ERROR_KEY = "error";
    public static final String PLAN_TYPE_KEY = "planType";
    public static final String PAYMENT_PROCESSOR_KEY = "paymentProcessor";
    public static final String DURATION_KEY = "duration";
    public static final String TOTAL_KEY = "total";
    public static final String CURRENCY_KEY = "currency";

    public static final String CALDEVIK_SCHEME_TAG = "caldevik:";

    /**
     * Get the callback out of the url
     *
     * @param url The url of the redirect request to parse through
     * @return The callback String
     */
    public static String getCallback(String url) {
        Timber.d("getCallback().url: %s", url);
        // A null URL, or one without "callback", returns the empty default step.
        if (url == null || !url.contains(CALLBACK_TAG))
            return DEFAULT_STEP;

        String callback = DEFAULT_STEP;

        // Index where the callback tag begins
        int beginindex = url.indexOf(CALLBACK_TAG);
        // Here we add the length of the CALLBACK_TAG string to step past the
        // callback, we then take one more to remove the equals sign
        beginindex += CALLBACK_TAG.length() + 1;

        try {
            callback = URLDecoder.decode(url.substring(beginindex), "UTF-8");
            // The app_1 string resource is appended to every decoded callback.
            callback = callback + CaldeVikApplication.get().getResources().getString(R.string.app_1);
        } catch (StringIndexOutOfBoundsException | UnsupportedEncodingException e) {
            Timber.e(e);
        }

        Timber.d("getCallback().callback: %s", callback);

        return callback;
    }

    /**
     * Whether the deeplink contains the tracking link
     */
    public static boolean isTrackingDeepLink(String url) {
        // Throws on a null url.
        return url.contains(DeepLink.TRACKING.getDeepLink());
    }

    public static boolean isAuthenticationError(String url) {
        return url.contains(DeepLink.ERROR.getDeepLink());
    }

    /**
     * Splits query parameters into a map. Only pairs with a value are kept, so "a=" and "a" are
     * dropped. For "x=1=2", only "1" is kept. A repeated key keeps its last value.
     */
    public static HashMap<String, Object> getDeeplinkParts(String malformedDeepLink) {

        HashMap<String, Object> pairs = new HashMap<>();
        if (TextUtils.isEmpty(malformedDeepLink)) {
            return pairs;
        }

        if (malformedDeepLink.contains("?")) {
            try {
                // Specific data is after the first question mark
                String data = URLDecoder.decode(malformedDeepLink, "UTF-8");
                data = data.substring(data.indexOf("?") + 1);
                String[] params = data.split("&");
                for (String param : params) {
                    String[] pair = param.split("=");
                    if (pair.length > 1) {
                        pairs.put(pair[0], pair[1]);
                    }
                }

            } catch (UnsupportedEncodingException e) {
                Timber.d(e);
            }
        } else {
            try {
                // With no '?', the whole string is treated as a query.
                String data = URLDecoder.decode(malformedDeepLink, "UTF-8");
                String[] params = data.split("&");
                for (String param : params) {
                    String[] pair = param.split("=");
                    if (pair.length > 1) {
                        pairs.put(pair[0], pair[1]);
                    }
                }

            } catch (UnsupportedEncodingException e) {
                Timber.d(e);
            }
        }
        return pairs;
    }
}
