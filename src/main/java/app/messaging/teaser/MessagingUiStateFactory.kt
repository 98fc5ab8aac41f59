package app.messaging.teaser

import app.resources.ids6.StringRes
import app.teaser.MonetizationTeaserMapper
import de.bravivan.communication.contract.rights.domain.model.CommunicationRight
import de.bravivan.contract.messaging.base.view.model.MonetizationTeaserType
import de.bravivan.messaging.base.view.model.MessagingUiState
import de.bravivan.messaging.base.view.model.SyraFenScamRefundNotificationUiState

/**
 * Builds the chat input's state: the free-text blocker and its teaser follow the free-text right,
 * the placeholder whether a message was exchanged yet.
 */
class MessagingUiStateFactory(
    private val monetizationTeaserMapper: MonetizationTeaserMapper = MonetizationTeaserTypeFactory(),
) {
    /**
     * message, isSending, pasteForbidden and refundState pass through unchanged; only the teaser,
     * blocker and placeholder are derived. With the default mapper, an allowed right yields the
     * same teaser and blocker values as createInitial, which also starts on hint_1.
     */
    fun create(
        message: String,
        communicationRight: CommunicationRight,
        isSending: Boolean,
        hasExchangedMessages: Boolean,
        pasteForbidden: Boolean,
        refundState: SyraFenScamRefundNotificationUiState,
    ): MessagingUiState = MessagingUiState(
        message = message,
        teaserType = monetizationTeaserMapper.toTeaserType(communicationRight),
        showFreeTextBlocker = !communicationRight.isAllowed,
        pasteForbidden = pasteForbidden,
        isSending = isSending,
        // Before the first exchange the hint suggests an opener; afterwards an open question.
        placeholderRes = if (hasExchangedMessages) StringRes.hint_3 else StringRes.hint_1,
        zenreToScamRefundNotificationUiState = refundState,
    )

    /** The state before any input arrived: empty, not blocked, nothing being sent. */
    fun createInitial(): MessagingUiState = MessagingUiState(
        message = "",
        teaserType = MonetizationTeaserType.NO_TEASER,
        showFreeTextBlocker = false,
        pasteForbidden = false,
        isSending = false,
        placeholderRes = StringRes.hint_1,
        zenreToScamRefundNotificationUiState = SyraFenScamRefundNotificationUiState.None,
    )
}
