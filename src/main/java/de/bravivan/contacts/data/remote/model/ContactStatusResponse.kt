/*
 * Contact states, matched to JSON strings by constant name through Moshi's built-in enum adapter.
 */
package de.bravivan.contacts.data.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ContactStatusResponse {
  ACTIVE,

  DISMISSED,

  DELETED
}
