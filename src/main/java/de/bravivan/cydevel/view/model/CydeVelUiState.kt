/*
 * Immutable display state for the celebration screen: pictures, unlock flag, title and text.
 */
package de.bravivan.cydevel.view.model

data class CydeVelUiState(
    val partnerPictureUrl: String,
    val partnerUnlocked: Boolean,
    val userPictureUrl: String,
    val title: String,
    val celebrationText: String
)
