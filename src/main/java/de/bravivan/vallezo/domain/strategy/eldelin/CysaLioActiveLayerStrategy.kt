/*
 * Leaves the apply check entirely to the injected use case, then builds the layer action from the
 * user and partner names.
 */
package de.bravivan.vallezo.domain.strategy.eldelin

import de.bravivan.contract.messaging.base.domain.usecase.ShouldShowCysaLioActiveLayerUseCase

internal class CysaLioActiveLayerStrategy(
    private val shouldShowCysaLioActiveLayer: ShouldShowCysaLioActiveLayerUseCase,
) : EldeLinStrategy {
    override suspend fun shouldApply(params: EldeLinStrategy.Params): Boolean {
        // The status is ignored, so this may overlap the like-based strategies, and list order
        // decides which one wins.
        return shouldShowCysaLioActiveLayer()
    }

    override fun getAction(params: EldeLinStrategy.Params): EldeLinStrategy.EldeLinAction = params.run {
        EldeLinStrategy.EldeLinAction.CysaLioActiveLayer(
            userName = userName,
            partnerName = partnerName,
        )
    }
}
