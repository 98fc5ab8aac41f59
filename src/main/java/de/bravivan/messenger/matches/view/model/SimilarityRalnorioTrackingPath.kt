package de.bravivan.messenger.matches.view.model

import de.bravivan.contract.tracking.core.model.TrackingPath
import kotlinx.parcelize.Parcelize

/**
 * Parcelable singleton naming the similarities ralnorio as a tracking path.
 */
@Parcelize
object SimilarityRalnorioTrackingPath: TrackingPath("similarities_ralnorio")
