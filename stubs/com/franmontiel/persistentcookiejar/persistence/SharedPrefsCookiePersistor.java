// Stands in for com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor of PersistentCookieJar (not served by the registry).
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

/** Stores each cookie as a JSON entry in the "CookiePersistence" shared preferences. */
public class SharedPrefsCookiePersistor implements CookiePersistor {
  private final SharedPreferences sharedPreferences;

  public SharedPrefsCookiePersistor(Context context) {
    this(context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE));
  }

  public SharedPrefsCookiePersistor(SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  @Override
  public List<Cookie> loadAll() {
    List<Cookie> cookies = new ArrayList<>();
    for (Map.Entry<String, ?> entry : sharedPreferences.getAll().entrySet()) {
      Cookie cookie = decode(String.valueOf(entry.getValue()));
      if (cookie != null) {
        cookies.add(cookie);
      }
    }
    return cookies;
  }

  @Override
  public void saveAll(Collection<Cookie> cookies) {
    SharedPreferences.Editor editor = sharedPreferences.edit();
    for (Cookie cookie : cookies) {
      editor.putString(createCookieKey(cookie), encode(cookie));
    }
    editor.commit();
  }

  @Override
  public void removeAll(Collection<Cookie> cookies) {
    SharedPreferences.Editor editor = sharedPreferences.edit();
    for (Cookie cookie : cookies) {
      editor.remove(createCookieKey(cookie));
    }
    editor.commit();
  }

  @Override
  public void clear() {
    sharedPreferences.edit().clear().commit();
  }

  private static String createCookieKey(Cookie cookie) {
    return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|"
        + cookie.name();
  }

  /**
   * Stored as JSON here. PersistentCookieJar stores a Java-serialised cookie as hex, so entries it
   * wrote fail to decode to null and are skipped by loadAll.
   */
  static String encode(Cookie cookie) {
    try {
      return new JSONObject()
          .put("name", cookie.name())
          .put("value", cookie.value())
          .put("expiresAt", cookie.persistent() ? cookie.expiresAt() : -1L)
          .put("domain", cookie.domain())
          .put("path", cookie.path())
          .put("secure", cookie.secure())
          .put("httpOnly", cookie.httpOnly())
          .put("hostOnly", cookie.hostOnly())
          .toString();
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The cookie of a stored entry, or null for an entry that cannot be read. */
  static Cookie decode(String encoded) {
    try {
      JSONObject json = new JSONObject(encoded);
      Cookie.Builder builder = new Cookie.Builder()
          .name(json.getString("name"))
          .value(json.getString("value"))
          .path(json.getString("path"));
      long expiresAt = json.getLong("expiresAt");
      if (expiresAt != -1L) {
        builder.expiresAt(expiresAt);
      }
      String domain = json.getString("domain");
      if (json.getBoolean("hostOnly")) {
        builder.hostOnlyDomain(domain);
      } else {
        builder.domain(domain);
      }
      if (json.getBoolean("secure")) {
        builder.secure();
      }
      if (json.getBoolean("httpOnly")) {
        builder.httpOnly();
      }
      return builder.build();
    } catch (JSONException | IllegalArgumentException e) {
      return null;
    }
  }
}
