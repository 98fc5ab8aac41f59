/*
 * Serializable MitigationResponse implementation that carries just the overridden action string.
 */
package de.bravivan.matchprofile.data.model

import de.bravivan.communication.contract.rights.data.remote.model.MitigationResponse
import kotlinx.serialization.Serializable

@Serializable
data class MitigationResponseImpl(override val action: String) : MitigationResponse
