package com.caldevik.core.util;

import android.content.Context;
import android.net.Uri;

import com.caldevik.authentication.R;
import com.caldevik.core.CoreApp;
import com.caldevik.core.dagger.CoreDagger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import timber.log.Timber;

public class WebUtils {

    public static byte[] getPostFormEntityByteArray(String username, String password) {
        if (android.text.TextUtils.isEmpty(username) || android.text.TextUtils.isEmpty(password))
            return null;
        String loginPostString;
        try {
            loginPostString = "j_username=" + URLEncoder.encode(username, "UTF-8") + "&j_password=" + URLEncoder.encode(password, "UTF-8");
            // The bytes are encoded as UTF-8; if that charset is not supported,
            // the exception is caught and null is returned.
            return loginPostString.getBytes("UTF-8");
        } catch (Exception e) {
            Timber.d(e);
        }
        return null;
    }

    /**
     * This implementation is poorly done and thus,
     * could lead to garbled/faulty domain names.
     *
     * @return the base URL with its top-level domain replaced according to the session locale
     */
    public static String getDomain() {
        String domain = CoreDagger.core().baseUrl().get();
        // TODO: insert catch/check if locale portion exists?
        domain = domain.substring(0, domain.lastIndexOf('.'));

        String ending = ".com";
        final String locale = CoreDagger.core().sessionPreferences().getLocale();
        // Locale matching is exact and case-sensitive; any other value, including other English
        // locales, keeps ".com".
        if (locale.equals("en_CA")) {
            ending = ".ca";
        } else if (locale.equals("en_GB") || locale.equals("en_UK")) {
            ending = ".co.uk";
        } else if (locale.equals("en_AU")) {
            ending = ".com.au";
        }

        domain += ending;

        return domain;
    }

    public static String getSubscriptionURL() {
        return getSubscriptionURL(null, PurchaseReason.DEFAULT.getValue());
    }

    public static String getSubscriptionURL(String promoCode) {
        return getSubscriptionURL(promoCode, PurchaseReason.DEFAULT.getValue());
    }

    /**
     * The endpoint string is expected to hold a query already, since parameters are appended with
     * "&". The promo code is appended without URL encoding.
     */
    public static String getSubscriptionURL(String promoCode, String purchaseReason) {
        String subscriptionURL =
                getDomain() +
                        CoreApp.getContext().getString(R.string.caldevik_subscription_endpoint_url);
        if (promoCode != null && !android.text.TextUtils.isEmpty(promoCode)) {
            subscriptionURL += "&promo=" + promoCode;
        }
        // A null reason is appended as the text "null".
        subscriptionURL += "&PURCHASE_REASON=" + purchaseReason;
        return subscriptionURL;
    }

    /**
     * The context is not used; the locale comes from session preferences and must not be null.
     */
    public static String getTosURL(final Context context) {
        String tosUrl = "http://www.matchapp-us.example/about/terms";
        final String locale = CoreDagger.core().sessionPreferences().getLocale();
        if (locale.equals("en_CA")) {
            tosUrl = "http://www.matchapp-ca.example/about/terms";
        } else if (locale.equals("en_UK") || locale.equals("en_GB")) {
            tosUrl = "http://www.matchapp-uk.example/about/terms";
        } else if (locale.equals("en_AU")) {
            tosUrl = "http://www.matchapp-au.example/about/terms";
        }
        return tosUrl;
    }

    /**
     * Returns the URL for the correct terms & conditions for the given locale.
     *
     * @param locale has locale information
     * @return the correct tos url based on locale
     */
    public static String getTosURL(String locale) {
        String tosUrl = "http://www.matchapp-us.example/about/terms";
        if (locale != null) {
            if (locale.equals("en_CA")) {
                tosUrl = "http://www.matchapp-ca.example/about/terms";
            } else if (locale.equals("en_UK") || locale.equals("en_GB")) {
                tosUrl = "http://www.matchapp-uk.example/about/terms";
            } else if (locale.equals("en_AU")) {
                tosUrl = "http://www.matchapp-au.example/about/terms";
            }
        }
        Timber.d("Whats the URL for Terms and condition?" + tosUrl);
        return tosUrl;
    }

    public static String getPolicyURL(final Context context) {
        String policyUrl = "http://www.matchapp-us.example/privacy/policy";
        final String locale = CoreDagger.core().sessionPreferences().getLocale();
        if (locale.equals("en_CA")) {
            policyUrl = "http://www.matchapp-ca.example/privacy/policy";
        } else if (locale.equals("en_UK") || locale.equals("en_GB")) {
            policyUrl = "http://www.matchapp-uk.example/privacy/policy";
        } else if (locale.equals("en_AU")) {
            policyUrl = "http://www.matchapp-au.example/privacy/policy";
        }

        return policyUrl;
    }

    /**
     * Returns the URL for the correct privacy policy for the given locale.
     *
     * @param locale has locale information
     * @return the correct privacy policy url based on locale
     */
    public static String getPolicyURL(String locale) {
        String policyUrl = "http://www.matchapp-us.example/privacy/policy";
        if (locale != null) {
            if (locale.equals("en_CA")) {
                policyUrl = "http://www.matchapp-ca.example/privacy/policy";
            } else if (locale.equals("en_UK") || locale.equals("en_GB")) {
                // For UK locales this path ends in "statement", unlike the context-based overload.
                policyUrl = "http://www.matchapp-uk.example/privacy/statement";
            } else if (locale.equals("en_AU")) {
                policyUrl = "http://www.matchapp-au.example/privacy/policy";
            }
        }
        Timber.d("Whats the URL for Privacy Policy?" + policyUrl);
        return policyUrl;
    }

    /**
     * Swap the host of a Uri (of a photo) with another.
     * This method is generic, hence the coupling (the `replaceFirst(...)` params
     * should be "soft-coded").
     *
     * @param originalUri the original Uri with the default photo host
     * @param newUrl the new host as String-based URL
     * @return the Uri with the host replaced
     */
    public static Uri getModifiedPhotoUri(final Uri originalUri, final String newUrl) {
        final String modifiedUriStr;

        if (originalUri != null) {
            final String uriStr = originalUri.toString();
            // The first match of the host text is swapped out, wherever it appears in the string;
            // a newUrl without a host gives a null replacement, which throws.
            modifiedUriStr = uriStr.replaceFirst("photos.matchapp.example", Uri.parse(newUrl).getHost());
        } else {
            // A null input gives an empty Uri rather than null.
            modifiedUriStr = "";
        }

        return Uri.parse(modifiedUriStr);
    }

    public static String encodePhotoUploadUrl(final String url) {
        String encodedUrl = url;
        if (url.contains("token/")) {
            // Only the part straight after the first "token/" is encoded; anything after a second
            // "token/" is dropped by the split.
            String[] splitUrl = encodedUrl.split("token/");
            StringBuilder builder = new StringBuilder(splitUrl[0]).append("token/");
            try {
                builder.append(URLEncoder.encode(splitUrl[1], "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                // the url carries a token, so it is kept out of the log
                Timber.e(e);
                // The original url is returned unencoded when encoding fails.
                return url;
            }
            encodedUrl = builder.toString();
        }
        return encodedUrl;
    }

}
