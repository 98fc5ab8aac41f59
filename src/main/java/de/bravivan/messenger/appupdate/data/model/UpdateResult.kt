/*
 * Outcome of an update check: optional display details, or no update available.
 */
package de.bravivan.messenger.appupdate.data.model

sealed class UpdateResult {
    data class UpdateInformation(val headline: String?, val imageURL: String?, val layerText: String?) : UpdateResult()
    object NoUpdateAvailable : UpdateResult()
}
