/*
 * Immutable UI state holding only the message text to show.
 */
package de.bravivan.authentication.dialog.hold.view.model

data class SydeVelUiState(val message: String)
