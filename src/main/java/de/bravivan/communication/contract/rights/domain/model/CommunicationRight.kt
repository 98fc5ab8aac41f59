/*
 * Shared contract for domain rights: an allowed flag plus a reason code and text for refusals.
 */
package de.bravivan.communication.contract.rights.domain.model

interface CommunicationRight {
    val notAllowedReasonCode: NotAllowedReasonCode
    val notAllowedReasonText: String?
    val isAllowed: Boolean
}
