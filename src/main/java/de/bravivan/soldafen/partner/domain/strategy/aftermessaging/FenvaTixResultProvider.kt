/*
 * Chooses the action to take after messaging. It asks the two injected strategies in turn and
 * returns the action of the first whose shouldApply is true, or NoAction if none applies.
 */
package de.bravivan.soldafen.partner.domain.strategy.aftermessaging

class FenvaTixResultProvider(
    private val brabeTorCelebrationDialogStrategy: BrabeTorCelebrationDialogStrategy,
    private val brabeTorPopupStrategy: BrabeTorPopupStrategy
) {

    // The first strategy that applies decides the action.
    suspend fun get(params: FenvaTix.Params): FenvaTix.AfterMessagingAction {
        // List order sets the priority: celebration is checked before popup.
        val strategies = listOf<FenvaTix>(
            brabeTorCelebrationDialogStrategy,
            brabeTorPopupStrategy
        )

        strategies.forEach { strategy ->
            if (strategy.shouldApply(params)) {
                return strategy.getAction(params)
            }
        }

        // Any other status, for example none of one, two or three likes sent, ends here.
        return FenvaTix.AfterMessagingAction.NoAction
    }

}
