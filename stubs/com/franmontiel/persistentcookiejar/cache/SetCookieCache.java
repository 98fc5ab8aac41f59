// Stands in for com.franmontiel.persistentcookiejar.cache.SetCookieCache of PersistentCookieJar (not served by the registry).
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import okhttp3.Cookie;

/** A CookieCache kept as a set of cookie identities. */
public class SetCookieCache implements CookieCache {
  private final Set<IdentifiableCookie> cookies = new HashSet<>();

  @Override
  public void addAll(Collection<Cookie> newCookies) {
    for (IdentifiableCookie cookie : IdentifiableCookie.decorateAll(newCookies)) {
      // remove first: a set keeps the old element when an equal one is added
      cookies.remove(cookie);
      cookies.add(cookie);
    }
  }

  @Override
  public void clear() {
    cookies.clear();
  }

  @Override
  public Iterator<Cookie> iterator() {
    final Iterator<IdentifiableCookie> iterator = cookies.iterator();
    return new Iterator<Cookie>() {
      @Override
      public boolean hasNext() {
        return iterator.hasNext();
      }

      @Override
      public Cookie next() {
        return iterator.next().getCookie();
      }

      @Override
      public void remove() {
        iterator.remove();
      }
    };
  }
}
