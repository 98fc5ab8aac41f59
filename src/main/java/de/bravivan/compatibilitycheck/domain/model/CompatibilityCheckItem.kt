/*
 * One compatibility check entry, holding a headline, a text and a message idea text.
 */
package de.bravivan.compatibilitycheck.domain.model

data class CompatibilityCheckItem(
    val headline: String,
    val text: String,
    val messageIdeaText: String
)
