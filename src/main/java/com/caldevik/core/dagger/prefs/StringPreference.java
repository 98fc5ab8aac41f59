package com.caldevik.core.dagger.prefs;

import android.content.SharedPreferences;

/**
 * One string setting kept in shared preferences under {@code key}; {@link #get()} gives the
 * default value until one is stored.
 */
public class StringPreference {
  private final SharedPreferences preferences;
  private final String key;
  private final String defaultValue;

  public StringPreference(SharedPreferences preferences, String key) {
    // With no default, get() returns null until a value is stored.
    this(preferences, key, null);
  }

  public StringPreference(SharedPreferences preferences, String key, String defaultValue) {
    this.preferences = preferences;
    this.key = key;
    this.defaultValue = defaultValue;
  }

  public String get() {
    return preferences.getString(key, defaultValue);
  }

  public boolean isSet() {
    // True even when the stored value equals the default, which get() cannot tell apart.
    return preferences.contains(key);
  }

  public void set(String value) {
    // apply() updates memory at once and writes to disk later. A null value removes the key.
    preferences.edit().putString(key, value).apply();
  }

  public void delete() {
    preferences.edit().remove(key).apply();
  }
}
