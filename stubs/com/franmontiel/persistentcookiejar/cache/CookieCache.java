// Stands in for com.franmontiel.persistentcookiejar.cache.CookieCache of PersistentCookieJar (not served by the registry).
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

/** The in-memory cookies; a cookie with the same identity as a cached one replaces it. */
public interface CookieCache extends Iterable<Cookie> {
  void addAll(Collection<Cookie> cookies);

  void clear();
}
