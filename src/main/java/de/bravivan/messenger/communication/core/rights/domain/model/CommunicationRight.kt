/*
 * The contract every right shares: an allowed flag and an optional refusal reason.
 */
package de.bravivan.messenger.communication.core.rights.domain.model

interface CommunicationRight {
    val notAllowedReasonCode: String?
    val notAllowedReasonText: String?
    val isAllowed: Boolean
}
