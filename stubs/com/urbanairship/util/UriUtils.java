// Stands in for com.urbanairship.util.UriUtils of the Urban Airship SDK (not served by the registry).
package com.urbanairship.util;

import android.net.Uri;

/** Uri helpers. */
public final class UriUtils {
  private UriUtils() {
  }

  /** Parses the text, or gives null for null or blank text. */
  public static Uri parse(String value) {
    if (value == null || value.trim().isEmpty()) {
      return null;
    }
    return Uri.parse(value.trim());
  }
}
