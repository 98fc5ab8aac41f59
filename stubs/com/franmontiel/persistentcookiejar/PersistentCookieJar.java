// Stands in for com.franmontiel.persistentcookiejar.PersistentCookieJar of PersistentCookieJar (not served by the registry).
package com.franmontiel.persistentcookiejar;

import com.franmontiel.persistentcookiejar.cache.CookieCache;
import com.franmontiel.persistentcookiejar.persistence.CookiePersistor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/** Keeps cookies in a cache and stores the persistent ones through the persistor. */
public class PersistentCookieJar implements ClearableCookieJar {
  private final CookieCache cache;
  private final CookiePersistor persistor;

  public PersistentCookieJar(CookieCache cache, CookiePersistor persistor) {
    this.cache = cache;
    this.persistor = persistor;
    this.cache.addAll(persistor.loadAll());
  }

  @Override
  public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
    cache.addAll(cookies);
    List<Cookie> persistent = new ArrayList<>();
    for (Cookie cookie : cookies) {
      if (cookie.persistent()) {
        persistent.add(cookie);
      }
    }
    persistor.saveAll(persistent);
  }

  @Override
  public synchronized List<Cookie> loadForRequest(HttpUrl url) {
    List<Cookie> expired = new ArrayList<>();
    List<Cookie> valid = new ArrayList<>();
    for (Iterator<Cookie> it = cache.iterator(); it.hasNext(); ) {
      Cookie cookie = it.next();
      if (cookie.expiresAt() < System.currentTimeMillis()) {
        expired.add(cookie);
        it.remove();
      } else if (cookie.matches(url)) {
        valid.add(cookie);
      }
    }
    persistor.removeAll(expired);
    return valid;
  }

  @Override
  public synchronized void clearSession() {
    cache.clear();
    cache.addAll(persistor.loadAll());
  }

  @Override
  public synchronized void clear() {
    cache.clear();
    persistor.clear();
  }
}
