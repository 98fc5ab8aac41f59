package de.bravivan.chats.data.remote.model

import de.bravivan.contract.paging.domain.model.PageResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Server field "contacts" maps to chats; canLoadMore defaults to true when omitted.
 */
@Serializable
data class ChatListResponse(
    @SerialName("contacts")
    val chats: List<ChatResponse> = emptyList(),
    override val emptyListType: String? = null,
    override val canLoadMore: Boolean = true
) : PageResponse
