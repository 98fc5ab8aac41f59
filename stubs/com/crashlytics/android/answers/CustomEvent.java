// Stands in for com.crashlytics.android.answers.CustomEvent of the old Fabric Answers SDK (not served by the registry).
package com.crashlytics.android.answers;

import java.util.LinkedHashMap;
import java.util.Map;

/** A named analytics event with string and number attributes. */
public class CustomEvent {
  private final String eventName;
  private final Map<String, Object> customAttributes = new LinkedHashMap<>();

  public CustomEvent(String eventName) {
    if (eventName == null) {
      throw new NullPointerException("eventName must not be null");
    }
    this.eventName = eventName;
  }

  public String getCustomType() {
    return eventName;
  }

  /**
   * Answers keeps at most 20 custom attributes per event; this stub keeps every one.
   */
  public CustomEvent putCustomAttribute(String key, String value) {
    if (key != null && value != null) {
      customAttributes.put(key, value);
    }
    return this;
  }

  public CustomEvent putCustomAttribute(String key, Number value) {
    if (key != null && value != null) {
      customAttributes.put(key, value);
    }
    return this;
  }

  public Map<String, Object> getCustomAttributes() {
    return new LinkedHashMap<>(customAttributes);
  }

  @Override
  public String toString() {
    return "{type:\"custom\", customType:\"" + eventName + "\", customAttributes:"
        + customAttributes + "}";
  }
}
