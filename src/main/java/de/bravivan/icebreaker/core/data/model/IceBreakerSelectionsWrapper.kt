package de.bravivan.icebreaker.core.data.model

import com.squareup.moshi.JsonClass

/**
 * Entries of selections may be null, but the list itself may not.
 */
@JsonClass(generateAdapter = true)
data class IceBreakerSelectionsWrapper(
    var photoRelease: Boolean,
    var selections: List<IceBreakerSelection?>)
