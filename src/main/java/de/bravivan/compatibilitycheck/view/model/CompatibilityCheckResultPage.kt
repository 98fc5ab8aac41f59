/*
 * Pairs one compatibility check item with its feedback, which is nullable, so a page may carry no
 * feedback.
 */
package de.bravivan.compatibilitycheck.view.model

import de.bravivan.compatibilitycheck.domain.model.CompatibilityCheckItem
import de.bravivan.compatibilitycheck.domain.model.CompatibilityCheckItemFeedback

data class CompatibilityCheckResultPage(
    val item: CompatibilityCheckItem,
    val feedback: CompatibilityCheckItemFeedback?,
)
