// Stands in for com.franmontiel.persistentcookiejar.cache.IdentifiableCookie of PersistentCookieJar (not served by the registry).
package com.franmontiel.persistentcookiejar.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

/** A cookie compared by name, domain, path, secure and host-only, as a browser tells cookies apart. */
final class IdentifiableCookie {
  private final Cookie cookie;

  IdentifiableCookie(Cookie cookie) {
    this.cookie = cookie;
  }

  static List<IdentifiableCookie> decorateAll(Collection<Cookie> cookies) {
    List<IdentifiableCookie> result = new ArrayList<>(cookies.size());
    for (Cookie cookie : cookies) {
      result.add(new IdentifiableCookie(cookie));
    }
    return result;
  }

  Cookie getCookie() {
    return cookie;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof IdentifiableCookie)) {
      return false;
    }
    Cookie that = ((IdentifiableCookie) other).cookie;
    return that.name().equals(cookie.name())
        && that.domain().equals(cookie.domain())
        && that.path().equals(cookie.path())
        && that.secure() == cookie.secure()
        && that.hostOnly() == cookie.hostOnly();
  }

  @Override
  public int hashCode() {
    int hash = 17;
    hash = 31 * hash + cookie.name().hashCode();
    hash = 31 * hash + cookie.domain().hashCode();
    hash = 31 * hash + cookie.path().hashCode();
    hash = 31 * hash + (cookie.secure() ? 0 : 1);
    hash = 31 * hash + (cookie.hostOnly() ? 0 : 1);
    return hash;
  }
}
