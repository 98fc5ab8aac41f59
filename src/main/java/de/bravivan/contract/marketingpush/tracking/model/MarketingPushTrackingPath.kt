/*
 * Parcelable singleton tracking path whose fixed segment marks push-notification traffic.
 */
package de.bravivan.contract.marketingpush.tracking.model

import de.bravivan.contract.tracking.core.model.TrackingPath
import kotlinx.parcelize.Parcelize

@Parcelize
object MarketingPushTrackingPath : TrackingPath("push_notification")
