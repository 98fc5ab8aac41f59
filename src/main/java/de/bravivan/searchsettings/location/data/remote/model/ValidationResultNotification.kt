/*
 * Carries the server's notification text, which is empty if the message is absent.
 */
package de.bravivan.searchsettings.location.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class ValidationResultNotification(val message: String = "")
