// Stands in for com.franmontiel.persistentcookiejar.ClearableCookieJar of PersistentCookieJar (not served by the registry).
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

/** A CookieJar that can drop its session cookies or all of its cookies. */
public interface ClearableCookieJar extends CookieJar {
  /** Drops the cookies that live only for the session. */
  void clearSession();

  /** Drops every cookie, stored ones too. */
  void clear();
}
