/*
 * Serializable base permission answer: the allowed flag plus optional refusal code and text.
 */
package de.bravivan.messenger.communication.core.rights.data.model

import java.io.Serializable

data class CommunicationRightResponse(
    val allowed: Boolean,
    val notAllowedReasonCode: String?,
    val notAllowedReasonText: String?
) : Serializable
