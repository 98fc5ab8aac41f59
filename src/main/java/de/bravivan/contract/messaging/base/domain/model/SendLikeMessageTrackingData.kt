/*
 * Immutable value of a tracking origin plus an optional tracking id and optional similarity flag.
 */
package de.bravivan.contract.messaging.base.domain.model

import de.bravivan.contract.tracking.core.model.TrackingOrigin

data class SendLikeMessageTrackingData(val trackingOrigin: TrackingOrigin, val trackingId: String?, val isSimilarity: Boolean?)
