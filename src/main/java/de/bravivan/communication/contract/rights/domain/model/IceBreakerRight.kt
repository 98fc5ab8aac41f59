/*
 * Combines isAllowed with status to decide whether an ice breaker may be requested (NONE_ACTIVE)
 * or answered (INCOMING), while OUTGOING permits neither.
 */
package de.bravivan.communication.contract.rights.domain.model

data class IceBreakerRight (
    override val isAllowed: Boolean,
    override val notAllowedReasonCode: NotAllowedReasonCode = NotAllowedReasonCode.UNKNOWN,
    override val notAllowedReasonText: String? = null,
    val status: IceBreakerRightStatus = IceBreakerRightStatus.NONE_ACTIVE,
    val activeIceBreakerId: String = ""
) : CommunicationRight {
    private val isRequest
        get() = status == IceBreakerRightStatus.NONE_ACTIVE

    /**
     * For example, isAllowed true with status INCOMING gives false here but true for a response.
     */
    val isIceBreakerRequestAllowed
        get() = isAllowed && isRequest

    val isIceBreakerResponseAllowed
        get() = isAllowed && isIncoming

    val isIncoming
        get() = status == IceBreakerRightStatus.INCOMING
}
