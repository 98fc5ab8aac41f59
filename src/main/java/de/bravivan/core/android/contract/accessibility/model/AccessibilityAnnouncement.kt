/*
 * Holds one text string as an accessibility announcement value.
 */
package de.bravivan.core.android.contract.accessibility.model

data class AccessibilityAnnouncement(val text: String)
