/*
 * Tracking path for the visitor list screen, parcelable as a single object.
 */
package de.bravivan.aldarex.visitor.view.model

import de.bravivan.contract.tracking.core.model.TrackingPath
import kotlinx.parcelize.Parcelize

@Parcelize
object VisitorListTrackingPath : TrackingPath("visitor_list_screen")
