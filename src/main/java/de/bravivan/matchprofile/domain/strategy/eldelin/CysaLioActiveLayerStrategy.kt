/*
 * Shows the CysaLio active layer whenever the injected use case says so. The layer names both the
 * user and the partner, and any pending confirmation message is folded into the same action.
 */
package de.bravivan.matchprofile.domain.strategy.eldelin

import de.bravivan.contract.messaging.base.domain.usecase.ShouldShowCysaLioActiveLayerUseCase

class CysaLioActiveLayerStrategy(
    private val shouldShowCysaLioActiveLayer: ShouldShowCysaLioActiveLayerUseCase
) : EldeLinStrategy {
    /**
     * Ignores params entirely, so the decision rests only on the use case's answer.
     */
    override suspend fun shouldApply(params: EldeLinStrategy.Params) =
        shouldShowCysaLioActiveLayer()

    override fun getAction(params: EldeLinStrategy.Params): EldeLinStrategy.EldeLinAction {
        val layer = EldeLinStrategy.EldeLinLayer.CysaLioActiveLayer(
            params.userName,
            params.partnerName,
            params.path
        )
        // When a message is present, one combined action carries both the layer and the message,
        // so the confirmation is not lost behind the layer.
        return params.confirmationMessage?.let { confirmationMessage ->
            EldeLinStrategy.EldeLinAction.ShowConfirmationWithLayer(
                layer,
                confirmationMessage
            )
        } ?: EldeLinStrategy.EldeLinAction.ShowLayer(
            layer
        )
    }
}
