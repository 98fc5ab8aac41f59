/*
 * Holds one translated string for each legal section, from conditions to imprint.
 */
package de.bravivan.settings.core.view.model

data class LegalTranslation(
    val conditions: String,
    val privacy: String,
    val consumerHealth: String,
    val communityGuidelines: String,
    val safety: String,
    val compliance: String,
    val imprint: String,
)
