/*
 * Keeps cookies in an in-memory cache mirrored to a persistor. The constructor fills the cache
 * from storage, responses add cookies to both, and requests read from the cache while purging
 * expired cookies from both. Cookies named accessToken or refreshToken never reach either store.
 * Every public method is synchronized on the jar, so the cache walk in loadForRequest cannot
 * interleave with a save or a clear.
 */
package com.caldevik.core.cookie;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.cache.CookieCache;
import com.franmontiel.persistentcookiejar.persistence.CookiePersistor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

class CustomPersistentCookieJar implements ClearableCookieJar {

    private CookieCache cache;
    private CookiePersistor persistor;

    CustomPersistentCookieJar(CookieCache cache, CookiePersistor persistor) {
        this.cache = cache;
        this.persistor = persistor;

        this.cache.addAll(persistor.loadAll());
    }

    @Override public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        List<Cookie> nonTokenCookies = new ArrayList<>();

        // Ignore anything labelled accessToken or refreshToken
        for(Cookie c : cookies) {
            // Names are compared case-insensitively, so "ACCESSTOKEN" is excluded too. Every other
            // cookie goes to both the cache and the persistor.
            if(!(c.name().equalsIgnoreCase("accessToken") ||
                 c.name().equalsIgnoreCase("refreshToken")))
            {
                nonTokenCookies.add(c);
            }
        }

        cache.addAll(nonTokenCookies);
        persistor.saveAll(filterPersistentCookies(nonTokenCookies));
    }

    private static List<Cookie> filterPersistentCookies(List<Cookie> cookies) {
        List<Cookie> persistentCookies = new ArrayList<>();
        for (Cookie cookie : cookies) {
            persistentCookies.add(cookie);
        }
        return persistentCookies;
    }

    @Override public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> removedCookies = new ArrayList<>();
        List<Cookie> validCookies = new ArrayList<>();

        // The iterator's own remove lets expired entries leave the cache during the walk.
        Iterator<Cookie> it = cache.iterator();
        while (it.hasNext()) {
            Cookie currentCookie = it.next();
            if (isCookieExpired(currentCookie)) {
                removedCookies.add(currentCookie);
                it.remove();
            } else if (currentCookie.matches(url)) {
                validCookies.add(currentCookie);
            }
        }

        // Expired cookies are also deleted from storage, so the constructor or clearSession cannot
        // load them back.
        persistor.removeAll(removedCookies);

        return validCookies;
    }

    private static boolean isCookieExpired(Cookie cookie) {
        // Only an expiry strictly earlier than the current time in milliseconds counts as expired;
        // a cookie expiring exactly now is still sent.
        return cookie.expiresAt() < System.currentTimeMillis();
    }

    @Override public synchronized void clearSession() {
        cache.clear();
        cache.addAll(persistor.loadAll());
    }

    @Override public synchronized void clear() {
        cache.clear();
        persistor.clear();
    }
}
