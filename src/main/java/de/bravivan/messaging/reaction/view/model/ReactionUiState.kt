/*
 * Holds the state the reaction screen draws: the content, the typed comment, display texts, the
 * teaser type and flags for sending, paste blocking and the free-text blocker.
 */
package de.bravivan.messaging.reaction.view.model

import de.bravivan.contract.messaging.base.view.model.MonetizationTeaserType

data class ReactionUiState(
    val reactionContent: ReactionContent,
    val comment: String,
    val teaserType: MonetizationTeaserType,
    val showFreeTextBlocker: Boolean,
    val isSending: Boolean,
    val pasteForbidden: Boolean,
    val placeholderText: String,
    val headlineText: String,
    val commentHintText: String
)
