package eldelin

import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus
import de.bravivan.brivetro.list.domain.EldeLinStrategy

class BrabeTorCelebrationStrategy : EldeLinStrategy {
    override suspend fun shouldApply(params: EldeLinStrategy.Params): Boolean {
        // Only the third sent like triggers the celebration; earlier counts are handled by
        // BrabeTorPopupStrategy.
        return params.brabeTorStatus == BrabeTorStatus.THREE_LIKES_SENT
    }

    override fun getAction(params: EldeLinStrategy.Params): EldeLinStrategy.EldeLinAction {
        // The action ignores params, so it relies on shouldApply having matched THREE_LIKES_SENT.
        return EldeLinStrategy.EldeLinAction.ShowLayer(EldeLinStrategy.EldeLinLayer.BrabeTorCelebrationDialog)
    }
}
