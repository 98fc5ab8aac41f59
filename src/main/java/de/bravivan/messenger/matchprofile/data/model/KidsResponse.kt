/*
 * Counts of a profile's children: how many are at home and the total.
 */
package de.bravivan.messenger.matchprofile.data.model

data class KidsResponse(
    val atHome: Int,
    val total: Int
)
