/*
 * JSON model pairing a photo release flag with ice breaker selections.
 */
package de.bravivan.messenger.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IceBreakerSelectionsWrapper(var photoRelease: Boolean, var selections: List<IceBreakerSelection>)
