package app.accessibility

import de.bravivan.core.android.contract.accessibility.model.AccessibilityAnnouncement

/**
 * TalkBack Framework access.
 */
interface AccessibilityAnnouncer {
    /**
     * Announces message to the TalkBack/Accessibility-Listeners.
     */
    fun announce(announcement: AccessibilityAnnouncement)
}
