/*
 * Declares how a MatchingResultViewModel is built from partner parameters and a tracking path.
 */
package matchingresult2

import de.bravivan.contract.soldafen.domain.model.PartnerSoldaFenParams
import de.bravivan.contract.tracking.core.model.TrackingPath

internal interface PartnerSoldaFenFactory {
    fun create(partnerSoldaFenParams: PartnerSoldaFenParams, trackingPath: TrackingPath): MatchingResultViewModel
}
