/*
 * Parcelable partner and icebreaker ids, usable wherever IceBreakerParams are read.
 */
package de.bravivan.icebreaker.core.view.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class IceBreakerResultParams(
    val partnerId: String,
    val iceBreakerId: String
) : IceBreakerParams
