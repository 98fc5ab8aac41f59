package matchprofile.view

import de.bravivan.matchprofile.domain.strategy.eldelin.EldeLinStrategy

/**
 * Forwards the reaction sheet's after-reaction action unchanged to runEldeLinAction.
 */
internal suspend fun MatchProfileViewModelImpl.collectReactionSheetAction(action: EldeLinStrategy.EldeLinAction) {
    runEldeLinAction(action)
}
