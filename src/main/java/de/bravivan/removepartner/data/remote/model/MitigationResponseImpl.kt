package de.bravivan.removepartner.data.remote.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import de.bravivan.communication.contract.rights.data.remote.model.MitigationResponse

/**
 * Response representation of a possible mitigation.
 *
 * @property action Defines the action to be performed.
 */
@JsonClass(generateAdapter = true)
data class MitigationResponseImpl(

    @Json(name = "action")
    override val action: String
) : MitigationResponse
