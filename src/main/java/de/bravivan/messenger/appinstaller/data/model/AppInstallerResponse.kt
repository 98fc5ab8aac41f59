/*
 * Serializable body of the app installer response, carrying a channel and subscribe key.
 */
package de.bravivan.messenger.appinstaller.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AppInstallerResponse(
    val channel: String,
    val subscribeKey: String
)
