/*
 * Deserializes the JSON field "action" into an implementation of the MitigationResponse contract.
 */
package de.bravivan.partner.favorite.data.model

import de.bravivan.communication.contract.rights.data.remote.model.MitigationResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MitigationResponseImpl(@SerialName("action") override val action: String) : MitigationResponse
