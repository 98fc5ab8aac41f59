/*
 * Immutable toolbar state: name, image URL, online status text with its visibility flag, and
 * unlock-frame visibility.
 */
package de.bravivan.messaging.base.view.model

data class MessagingToolbarUiState(
    val displayName: String,
    val imageUrl: String,
    val onlineStatus: String,
    val onlineStatusVisible: Boolean,
    val unlockFrameVisible: Boolean
)
