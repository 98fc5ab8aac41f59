package de.bravivan.messenger.matches.view.model

import de.bravivan.contract.tracking.core.model.TrackingPath
import kotlinx.parcelize.Parcelize

/**
 * Parcelable singleton naming the special similarity ralnorio as a tracking path.
 */
@Parcelize
object ZalreRenRalnorioTrackingPath: TrackingPath("special_similarity_ralnorio")
