/*
 * Gson model that unwraps the communication rights object found under the JSON key
 * "communicationRightsResponse".
 */
package de.bravivan.messenger.favorites.data.model

import de.bravivan.messenger.communication.core.rights.data.model.CommunicationRightsResponse
import com.google.gson.annotations.SerializedName

data class CommunicationRightsWrapperResponse(
    @SerializedName("communicationRightsResponse")
    val communicationRights: CommunicationRightsResponse
)
