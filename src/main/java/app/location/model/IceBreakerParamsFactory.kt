/*
 * Chooses which icebreaker parameter type to build by switching on isResult.
 */
package app.location.model

import de.bravivan.contract.tracking.core.model.TrackingOrigin
import de.bravivan.icebreaker.core.view.model.IceBreakerParams
import de.bravivan.icebreaker.core.view.model.IceBreakerResultParams
import de.bravivan.icebreaker.core.view.model.SendIceBreakerParams

class IceBreakerParamsFactory {

    fun create(
        isResult: Boolean,
        partnerId: String,
        iceBreakerId: String?,
        trackingOrigin: TrackingOrigin,
    ): IceBreakerParams {
        // Result params require an icebreaker id and drop the tracking origin; a null id throws
        // IllegalArgumentException with the message below. Send params keep the tracking origin
        // and accept a null id.
        return if (isResult) {
            IceBreakerResultParams(
                partnerId = partnerId,
                iceBreakerId = requireNotNull(iceBreakerId) {
                    "Icebreaker ID must not be null"
                },
            )
        } else {
            SendIceBreakerParams(
                partnerId = partnerId,
                trackingOrigin = trackingOrigin,
                iceBreakerId = iceBreakerId,
            )
        }
    }
}
