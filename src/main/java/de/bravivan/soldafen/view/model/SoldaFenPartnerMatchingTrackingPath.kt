/*
 * Defines a parcelable singleton tracking path whose name is the fixed text
 * matching_result_screen.
 */
package de.bravivan.soldafen.view.model

import de.bravivan.contract.tracking.core.model.TrackingPath
import kotlinx.parcelize.Parcelize

@Parcelize
object SoldaFenPartnerMatchingTrackingPath : TrackingPath("matching_result_screen")
