/*
 * Defines a parcelable singleton tracking path for the favorites list screen.
 */
package de.bravivan.aldarex.favorite.view.model

import de.bravivan.contract.tracking.core.model.TrackingPath
import kotlinx.parcelize.Parcelize

@Parcelize
object FavoriteListTrackingPath : TrackingPath("favorites_list_screen")
