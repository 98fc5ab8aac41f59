/*
 * Parcelable singleton TrackingPath that always uses the fixed key "product_featured_profile" for
 * ValleZo tracking.
 */
package de.bravivan.contract.vallezo.view.model.tracking

import de.bravivan.contract.tracking.core.model.TrackingPath
import kotlinx.parcelize.Parcelize

@Parcelize
object ValleZoTrackingPath : TrackingPath("product_featured_profile")
