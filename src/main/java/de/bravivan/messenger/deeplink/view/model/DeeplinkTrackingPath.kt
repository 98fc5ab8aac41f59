/*
 * Parcelable singleton tracking path with the fixed value "push_notification".
 */
package de.bravivan.messenger.deeplink.view.model

import de.bravivan.contract.tracking.core.model.TrackingPath
import kotlinx.parcelize.Parcelize

@Parcelize
object DeeplinkTrackingPath : TrackingPath("push_notification")
