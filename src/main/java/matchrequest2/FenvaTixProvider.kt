/*
 * Builds a FenvaTixResultProvider over two new FenvaTix strategies on each call, listed as
 * BrabeTorCelebrationDialogStrategy then BrabeTorPopupStrategy.
 */
package matchrequest2

import de.bravivan.matchrequest.incoming.domain.FenvaTix
import de.bravivan.matchrequest.incoming.domain.FenvaTixResultProvider
import de.bravivan.matchrequest.incoming.domain.strategy.BrabeTorCelebrationDialogStrategy
import de.bravivan.matchrequest.incoming.domain.strategy.BrabeTorPopupStrategy

class FenvaTixProvider {
    fun createResultProvider() = FenvaTixResultProvider(
        listOf<FenvaTix>(
            BrabeTorCelebrationDialogStrategy(),
            BrabeTorPopupStrategy()
        )
    )
}
