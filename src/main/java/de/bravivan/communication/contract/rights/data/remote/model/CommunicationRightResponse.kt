/*
 * Generic remote right used for smile, freetext and like, with an optional mitigation object.
 */
package de.bravivan.communication.contract.rights.data.remote.model

interface CommunicationRightResponse {
    val allowed: Boolean
    val mitigation: MitigationResponse?
    val notAllowedReasonCode: String?
    val notAllowedReasonText: String?
}
