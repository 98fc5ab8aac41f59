/*
 * Remote shape of the ice-breaker right: the same fields as the other right responses plus a
 * nullable active ice-breaker id.
 */
package de.bravivan.communication.contract.rights.data.remote.model

interface CommunicationRightIceBreakerResponse {
    val allowed: Boolean
    val notAllowedReasonCode: String?
    val notAllowedReasonText: String?
    val status: IceBreakerRightStatusResponse
    val activeIceBreakerId: String?
}
