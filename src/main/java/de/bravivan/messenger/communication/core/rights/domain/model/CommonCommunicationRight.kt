/*
 * A right with no extra data: an allowed flag plus an optional refusal reason.
 */
package de.bravivan.messenger.communication.core.rights.domain.model

data class CommonCommunicationRight(
    override val isAllowed: Boolean,
    override val notAllowedReasonCode: String? = null,
    override val notAllowedReasonText: String? = null
) : CommunicationRight
