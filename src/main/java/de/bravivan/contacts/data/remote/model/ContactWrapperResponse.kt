/*
 * Envelope carrying one optional contact, encoded by ContactWrapperResponseJsonAdapter.
 */
package de.bravivan.contacts.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactWrapperResponse(val contactResponse: ContactResponse?)
