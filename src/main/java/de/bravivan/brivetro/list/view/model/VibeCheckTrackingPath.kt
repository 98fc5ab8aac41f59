/*
 * Parcelable singleton tracking path whose identifier is the string vibe_check.
 */
package de.bravivan.brivetro.list.view.model

import de.bravivan.contract.tracking.core.model.TrackingPath
import kotlinx.parcelize.Parcelize

@Parcelize
object VibeCheckTrackingPath : TrackingPath("vibe_check")
