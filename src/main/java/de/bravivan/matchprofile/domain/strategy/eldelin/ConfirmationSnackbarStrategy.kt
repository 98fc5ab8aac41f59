/*
 * Turns a pending confirmation message into a snackbar action, and applies whenever the params
 * carry one.
 */
package de.bravivan.matchprofile.domain.strategy.eldelin

class ConfirmationSnackbarStrategy : EldeLinStrategy {
    override suspend fun shouldApply(params: EldeLinStrategy.Params): Boolean {
        return params.confirmationMessage != null
    }

    override fun getAction(params: EldeLinStrategy.Params): EldeLinStrategy.EldeLinAction {
        // The NoAction branch is reached only if getAction is called while shouldApply would
        // return false.
        return params.confirmationMessage?.let { message ->
            EldeLinStrategy.EldeLinAction.ShowConfirmation(
                message
            )
        } ?: EldeLinStrategy.EldeLinAction.NoAction
    }
}
