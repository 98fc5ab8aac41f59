/*
 * Sealed set of navigation events a profile screen can emit: open a partner view with an optional
 * tracking path, open one's own view from a picture URL, show a dialog, or close with a generic
 * error.
 */
package de.bravivan.messenger.app.profile.soldafen.view.model

import de.bravivan.contract.tracking.core.model.TrackingPath

sealed class SoldaFenNavigationEvent {
    data class OpenPartnerSoldaFen(
        val params: PartnerSoldaFenParams,
        val trackingPath: TrackingPath?
    ) : SoldaFenNavigationEvent()

    data class OpenMySoldaFen(val myPictureUrl: String) :
        SoldaFenNavigationEvent()

    object DisplayDordeRiaDialog : SoldaFenNavigationEvent()
    object CloseAndShowGenericError : SoldaFenNavigationEvent()
}
