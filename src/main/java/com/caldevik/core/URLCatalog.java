/*
 * Holds the app's server URL and derives a locale-specific variant by swapping its last
 * dot-separated suffix for a country top-level domain. setServerUrl must run first, because it
 * fills both fields the other methods read.
 */
package com.caldevik.core;

import com.caldevik.core.dagger.CoreDagger;

public enum URLCatalog {
    INSTANCE;

    private static final String LOCALE_EN_US = "en_US";
    private static final String LOCALE_EN_AU = "en_AU";
    private static final String LOCALE_EN_GB = "en_GB";
    private static final String LOCALE_EN_CA = "en_CA";
    private static final String LOCALE_EN_UK = "en_UK";

    private static final String TLD_US = ".com";
    private static final String TLD_AU = ".com.au";
    private static final String TLD_UK = ".co.uk";
    private static final String TLD_CA = ".ca";

    private String serverUrl;
    private String tldLessAddress;

    public void setServerUrl(String url) {
        serverUrl = url;
        if (url.contains(".")) {
            tldLessAddress = url.substring(0, url.lastIndexOf('.'));
        } else {
            tldLessAddress = "";
        }
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getServerUrlWithoutTrailingSlash() {
        // Drops the last character unconditionally, so the stored URL is expected to end with a
        // slash.
        return serverUrl.substring(0, serverUrl.length() - 1);
    }

    public String getRedirectUrlByLocale(){

        String locale = CoreDagger.core().sessionPreferences().getLocale();
        String url = serverUrl;
        // With no dot in the URL there is no suffix to swap, so the stored URL is returned as is.
        // Locale matching ignores case, and unknown locales fall back to ".com".
        if(tldLessAddress.isEmpty()){
            return url;
        }else if(locale.equalsIgnoreCase(LOCALE_EN_US)){
            url = tldLessAddress.concat(TLD_US);
        }else if(locale.equalsIgnoreCase(LOCALE_EN_CA)){
            url = tldLessAddress.concat(TLD_CA);
        }else if(locale.equalsIgnoreCase(LOCALE_EN_UK) || locale.equalsIgnoreCase(LOCALE_EN_GB)){
            url = tldLessAddress.concat(TLD_UK);
        }else if(locale.equalsIgnoreCase(LOCALE_EN_AU)){
            url = tldLessAddress.concat(TLD_AU);
        }else{
            url = tldLessAddress.concat(TLD_US);
        }

        return url;
    }
}
