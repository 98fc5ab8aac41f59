/*
 * Casts an Object to AccessibilityServicesStateChangeListener; null passes through, and any other
 * incompatible type throws ClassCastException.
 */
package compat.accessibility;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityListeners {
  public static AccessibilityManager.AccessibilityServicesStateChangeListener cast(Object value) {
    return (AccessibilityManager.AccessibilityServicesStateChangeListener) value;
  }
}
