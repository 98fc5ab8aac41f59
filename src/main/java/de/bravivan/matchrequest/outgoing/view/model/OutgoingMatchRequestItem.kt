/*
 * Immutable data for one row, copied into profile params when the row is opened.
 */
package de.bravivan.matchrequest.outgoing.view.model

data class OutgoingMatchRequestItem(
    val chiffre: String,
    val name: String,
    val age: Int,
    val pictureUrl: String,
    val isUnlocked: Boolean,
    val fallbackGradientId: Int,
    val fallbackDrawableRes: Int
)
