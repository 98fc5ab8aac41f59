/*
 * A page of contacts; a missing canLoadMore defaults to true and emptyListType to null.
 */
package de.bravivan.contacts.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactListResponse(
    val contacts: List<ContactResponse>?,
    val emptyListType: String? = null,
    val canLoadMore: Boolean = true,
)
