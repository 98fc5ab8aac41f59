/*
 * Single-field data class wrapping the text to announce, giving value equality on that text.
 */
package de.bravivan.contract.mysong.view.accessibility.model

data class AccessibilityAnnouncement(val text: String)
