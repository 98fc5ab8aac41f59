/*
 * Decides whether an ice breaker may be sent or answered by combining the isAllowed flag with the
 * status string, which defaults to NONE_ACTIVE.
 */
package de.bravivan.messenger.communication.core.rights.domain.model

private const val STATUS_NONE_ACTIVE = "NONE_ACTIVE"
private const val STATUS_INCOMING = "INCOMING"

data class IceBreakerRight(
    override val isAllowed: Boolean,
    override val notAllowedReasonCode: String? = null,
    override val notAllowedReasonText: String? = null,
    val status: String = STATUS_NONE_ACTIVE,
    val activeIceBreakerId: String = ""
) : CommunicationRight {
    val isIncoming: Boolean
        get() = status == STATUS_INCOMING

    /**
     * A status matching neither constant leaves both checks below false, even when isAllowed is
     * true.
     */
    private val isRequest: Boolean
        get() = status == STATUS_NONE_ACTIVE

    fun isIceBreakerRequestAllowed(): Boolean =
        isAllowed && isRequest

    fun isIceBreakerResponseAllowed(): Boolean =
        isAllowed && isIncoming
}
