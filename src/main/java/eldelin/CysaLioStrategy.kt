/*
 * Shows the CysaLio active layer whenever the injected use case says so, whatever the params hold,
 * and attaches a pending confirmation message to that layer when one exists.
 */
package eldelin

import de.bravivan.contract.messaging.base.domain.usecase.ShouldShowCysaLioActiveLayerUseCase
import de.bravivan.brivetro.list.domain.EldeLinStrategy

class CysaLioStrategy(
    private val shouldShowCysaLioActiveLayerUseCase: ShouldShowCysaLioActiveLayerUseCase
) : EldeLinStrategy {

    override suspend fun shouldApply(params: EldeLinStrategy.Params): Boolean {
        return shouldShowCysaLioActiveLayerUseCase()
    }

    override fun getAction(params: EldeLinStrategy.Params): EldeLinStrategy.EldeLinAction {

        val missingProfilePicLayer = EldeLinStrategy.EldeLinLayer.CysaLioActiveLayer(
            userName = params.userName,
            partnerName = params.partnerName
        )

        // When a confirmation message is present, the layer and the message are shown together;
        // otherwise only the layer is shown.
        return params.confirmationMessage?.let {
            EldeLinStrategy.EldeLinAction.ShowConfirmationWithLayer(missingProfilePicLayer, it)
        } ?: run {
            EldeLinStrategy.EldeLinAction.ShowLayer(missingProfilePicLayer)
        }
    }
}
