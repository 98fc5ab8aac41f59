/*
 * Serializable holder of one action string, satisfying MitigationResponse for
 * kotlinx.serialization decoding.
 */
package de.bravivan.brivetro.list.data.model

import de.bravivan.communication.contract.rights.data.remote.model.MitigationResponse
import kotlinx.serialization.Serializable

@Serializable
data class MitigationResponseImpl(override val action: String) : MitigationResponse
