/*
 * Posts a text announcement to accessibility services by building a TYPE_ANNOUNCEMENT event and
 * sending it through the AccessibilityManager. It returns early when accessibility is disabled,
 * and the SdkVersionGate decides which factory creates the event.
 */
package accessibility

import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

import de.bravivan.core.android.contract.accessibility.model.AccessibilityAnnouncement

import app.accessibility.AccessibilityAnnouncer as Announcer
import app.platform.version.SdkVersionGate

class AccessibilityAnnouncer(
    private val accessibilityManager: AccessibilityManager,
    private val sdkVersionChecker: SdkVersionGate
) : Announcer {

    /**
     * Android 11 and later take the EventsApi30 path; earlier versions use the static
     * AccessibilityEvent.obtain() factory.
     */
    private fun createEvent(): AccessibilityEvent =
        if (sdkVersionChecker.isAtLeastAndroid11()) {
            EventsApi30.newEvent()
        } else {
            AccessibilityEvent.obtain()
        }

    override fun announce(message: AccessibilityAnnouncement) {
        if (!accessibilityManager.isEnabled) {
            return
        }

        val event = createEvent()

        event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT

        event.text.add(message.text)

        accessibilityManager.sendAccessibilityEvent(event)
    }
}
