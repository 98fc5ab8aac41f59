/*
 * Parcelable singleton tracking path whose identifier is the string special_similarity_ralnorio.
 */
package de.bravivan.brivetro.list.view.model

import de.bravivan.contract.tracking.core.model.TrackingPath
import kotlinx.parcelize.Parcelize

@Parcelize
object ZalreRenRalnorioTrackingPath : TrackingPath("special_similarity_ralnorio")
