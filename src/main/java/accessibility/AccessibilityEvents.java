/*
 * Builds a new, empty accessibility event through its public no-argument constructor.
 */
package accessibility;

import android.view.accessibility.AccessibilityEvent;

public final class AccessibilityEvents {
   public static AccessibilityEvent newEvent() {
      return new AccessibilityEvent();
   }
}
