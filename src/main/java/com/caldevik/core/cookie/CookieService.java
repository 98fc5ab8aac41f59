/*
 * Holds one cookie jar that keeps cookies in SharedPreferences between launches. Callers can pass
 * the jar to an HTTP client, clear it, or read the cookies that would go to the configured base
 * URL, either as a list or joined into one string.
 */
package com.caldevik.core.cookie;

import com.caldevik.core.CoreApp;
import com.caldevik.core.Settings;
import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class CookieService {

    private final ClearableCookieJar cookieJar;

    public CookieService() {
        cookieJar = new CustomPersistentCookieJar(new SetCookieCache(),
            new SharedPrefsCookiePersistor(CoreApp.getContext()));
    }

    public ClearableCookieJar getCookieJar () {
        return cookieJar;
    }

    public void clearCookie() {
        cookieJar.clear();
    }

    public List<Cookie> getCookieList() {
        return cookieJar.loadForRequest(HttpUrl.parse(Settings.BASE_URL()));
    }

    /**
     * Appends each cookie's toString followed by ";". Two cookies a and b give "a;b;" with a
     * trailing separator, and an empty jar gives "".
     */
    public String getCookieJarCookie() {
        StringBuilder stringBuilder = new StringBuilder();
        for (Cookie cookie : getCookieList()) {
            stringBuilder.append(cookie);
            stringBuilder.append(";");
        }
        return stringBuilder.toString();
    }
}
