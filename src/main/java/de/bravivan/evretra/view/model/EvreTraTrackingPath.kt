/*
 * Provides a parcelable singleton tracking path built from the string featured_profile_screen.
 */
package de.bravivan.evretra.view.model

import de.bravivan.contract.tracking.core.model.TrackingPath
import kotlinx.parcelize.Parcelize

@Parcelize
object EvreTraTrackingPath : TrackingPath("featured_profile_screen")
