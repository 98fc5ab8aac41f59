/*
 * Update check outcome: either no update, or update details with nullable fields; both are
 * Parcelable through Parcelize.
 */
package de.bravivan.contract.appupdate.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface UpdateResult : Parcelable {
    @Parcelize
    data object NoUpdateAvailable : UpdateResult

    @Parcelize
    data class UpdateInformation(
        val headline: String?,
        val imageURL: String?,
        val layerText: String?
    ) : UpdateResult
}
