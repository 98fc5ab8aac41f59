/*
 * Parcelable IceBreakerParams with a partner id, an icebreaker id that may be null, and a tracking
 * origin.
 */
package de.bravivan.icebreaker.core.view.model

import de.bravivan.contract.tracking.core.model.TrackingOrigin
import kotlinx.parcelize.Parcelize

@Parcelize
data class SendIceBreakerParams(val partnerId: String, val iceBreakerId: String?, val trackingOrigin: TrackingOrigin) : IceBreakerParams
