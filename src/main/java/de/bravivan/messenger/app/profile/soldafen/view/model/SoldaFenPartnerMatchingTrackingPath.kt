/*
 * Parcelable singleton tracking path for the matching result screen; @Parcelize lets it travel
 * inside parcels and bundles.
 */
package de.bravivan.messenger.app.profile.soldafen.view.model

import kotlinx.parcelize.Parcelize

import de.bravivan.contract.tracking.core.model.TrackingPath

@Parcelize
object SoldaFenPartnerMatchingTrackingPath : TrackingPath("matching_result_screen")
