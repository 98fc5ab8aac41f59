/*
 * Closed set of states for sending a smile: idle, in progress, error and success.
 */
package de.bravivan.messenger.matches.model

sealed class SmileButtonState {
    object SendSmileIdle : SmileButtonState()
    object SendSmileInProgress : SmileButtonState()
    object SendSmileError : SmileButtonState()
    object SendSmileSuccess : SmileButtonState()
}
