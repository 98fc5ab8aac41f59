/*
 * Shows a pending confirmation message, and applies only when params carry one.
 */
package eldelin

import de.bravivan.brivetro.list.domain.EldeLinStrategy

class ConfirmationMessageStrategy : EldeLinStrategy {

    override suspend fun shouldApply(params: EldeLinStrategy.Params): Boolean {
        return params.confirmationMessage != null
    }

    override fun getAction(params: EldeLinStrategy.Params): EldeLinStrategy.EldeLinAction {
        // The local copy lets the null check smart-cast, and NoAction covers a call made without a
        // message.
        val confirmationMessage = params.confirmationMessage
        return if (confirmationMessage != null) {
            EldeLinStrategy.EldeLinAction.ShowConfirmation(confirmationMessage)
        } else {
            EldeLinStrategy.EldeLinAction.NoAction
        }
    }
}
