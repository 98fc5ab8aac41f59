/*
 * Holds the pictures, unlock flag and texts that the CydeVel screen renders.
 */
package de.bravivan.messaging.cydevel.view.model

internal data class CydeVelUiState(
    val partnerPictureUrl: String,
    val partnerUnlocked: Boolean,
    val userPictureUrl: String,
    val title: String,
    val celebrationText: String,
)
