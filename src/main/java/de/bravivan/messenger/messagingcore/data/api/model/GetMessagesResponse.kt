/*
 * Holds one page of messages together with the communication rights and the extra flags the
 * messages endpoint returns.
 */
package de.bravivan.messenger.messagingcore.data.api.model

import de.bravivan.messenger.communication.core.rights.data.model.CommunicationRightsResponse
import de.bravivan.messenger.conversation.view.model.PremiumTeaser
import de.bravivan.messenger.model.Message
import com.google.gson.annotations.SerializedName

/**
 * Gson reads communicationRights from either the communicationRights key or the
 * communicationRightsResponse key, and writes it back under communicationRights.
 */
data class GetMessagesResponse(
    val messages: List<Message>,
    @SerializedName(value = "communicationRights", alternate = ["communicationRightsResponse"])
    val communicationRights: CommunicationRightsResponse,
    val canLoadMoreMessages: Boolean = false,
    val premiumTeaser: PremiumTeaser? = null,
    val hasExchangedTextMessage: Boolean = false
)
