/*
 * Domain right for plain actions. Only isAllowed is required; the reason code defaults to UNKNOWN,
 * the text to null and the mitigation to NONE.
 */
package de.bravivan.communication.contract.rights.domain.model

data class CommonCommunicationRight(
    override val isAllowed: Boolean,
    override val notAllowedReasonCode: NotAllowedReasonCode = NotAllowedReasonCode.UNKNOWN,
    override val notAllowedReasonText: String? = null,
    val freeTextMitigation: FreeTextMitigation = FreeTextMitigation.NONE
) : CommunicationRight
