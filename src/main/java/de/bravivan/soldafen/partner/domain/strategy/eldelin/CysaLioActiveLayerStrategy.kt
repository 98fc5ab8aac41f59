/*
 * Decides whether to show the CysaLio active layer from the injected use case alone, ignoring the
 * params, and builds that layer from the user name, partner name and tracking path.
 */
package de.bravivan.soldafen.partner.domain.strategy.eldelin

import de.bravivan.contract.messaging.base.domain.usecase.ShouldShowCysaLioActiveLayerUseCase

class CysaLioActiveLayerStrategy(
    private val shouldShowCysaLioActiveLayer: ShouldShowCysaLioActiveLayerUseCase,
) : EldeLinStrategy {
    override suspend fun shouldApply(params: EldeLinStrategy.Params) = shouldShowCysaLioActiveLayer()

    override fun getAction(params: EldeLinStrategy.Params): EldeLinStrategy.EldeLinAction {
        val layer = EldeLinStrategy.EldeLinLayer.CysaLioActiveLayer(
            params.userName,
            params.partnerName,
            params.trackingPath,
        )
        val confirmationMessage = params.confirmationMessage
        // A non-null confirmation message is shown together with the layer; null yields the layer
        // alone.
        return if (confirmationMessage != null) {
            EldeLinStrategy.EldeLinAction.ShowConfirmationWithLayer(layer, confirmationMessage)
        } else {
            EldeLinStrategy.EldeLinAction.ShowLayer(layer)
        }
    }
}
