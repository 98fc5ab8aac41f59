/*
 * Wraps one required action string; decoding fails when the action key is absent.
 */
package de.bravivan.communication.rights.data.model

import de.bravivan.communication.contract.rights.data.remote.model.MitigationResponse
import kotlinx.serialization.Serializable

@Serializable
data class MitigationResponseImpl(
    override val action: String
): MitigationResponse
