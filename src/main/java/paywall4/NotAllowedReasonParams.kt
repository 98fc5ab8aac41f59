/*
 * Pairs a tracking path with a partner name for paywall navigation.
 */
package paywall4

import de.bravivan.contract.tracking.core.model.TrackingPath

data class NotAllowedReasonParams(val trackingPath: TrackingPath, val partnerName: String)
