/*
 * Answers every directions request with the same no-argument action from FirstNoArgNavDirections.
 */
package app.consents2

import app.navigation3.FirstNoArgNavDirections
import androidx.navigation.NavDirections
import syvalio.navigation.SyvaLioDirectionFactory

class ConsentsRepositoryProvider: SyvaLioDirectionFactory {
    override fun getDirections(): NavDirections {
        return FirstNoArgNavDirections.firstNoArgAction()
    }
}
