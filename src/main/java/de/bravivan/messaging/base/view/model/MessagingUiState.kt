/*
 * Immutable compose-area snapshot: draft text, teaser type, blocker and paste flags, sending flag,
 * placeholder resource and scam-refund notification state.
 */
package de.bravivan.messaging.base.view.model

import de.bravivan.contract.messaging.base.view.model.MonetizationTeaserType

data class MessagingUiState(
    val message: String,
    val teaserType: MonetizationTeaserType,
    val showFreeTextBlocker: Boolean,
    val pasteForbidden: Boolean,
    val isSending: Boolean,
    val placeholderRes: Int,
    val zenreToScamRefundNotificationUiState: SyraFenScamRefundNotificationUiState
)
