// Stands in for com.franmontiel.persistentcookiejar.persistence.CookiePersistor of PersistentCookieJar (not served by the registry).
package com.franmontiel.persistentcookiejar.persistence;

import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

/** Stores cookies across app starts. */
public interface CookiePersistor {
  List<Cookie> loadAll();

  /** Stores the cookies, replacing stored ones with the same identity. */
  void saveAll(Collection<Cookie> cookies);

  void removeAll(Collection<Cookie> cookies);

  void clear();
}
