/*
 * Models one contact-list page for Moshi and kotlinx.serialization.
 */
package de.bravivan.chats.data.remote.model

import com.squareup.moshi.JsonClass
import de.bravivan.contract.paging.domain.model.PageResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization reads chats from the key contacts; absent fields default to empty, null
 * and canLoadMore true.
 */
@JsonClass(generateAdapter = true)
@Serializable
data class ChatListResponse(
    @SerialName("contacts")
    val chats: List<ChatResponse> = emptyList(),
    override val emptyListType: String? = null,
    override val canLoadMore: Boolean = true
) : PageResponse
