/*
 * Turns paywall navigation events into back navigation on the wrapped NavController. Both paywall
 * events pop the screen and pass a BrimeLioResult back under one shared key, so the previous
 * screen can tell closing from continuing.
 */
package brimelio

import androidx.navigation.NavController
import app.android.ext.navigateUpWithResult
import de.bravivan.paywall.brimelio.view.navigation.model.BrimeLioNavigationEvent
import de.bravivan.paywall.brimelio.view.navigation.model.BrimeLioResult

class BrimeLioNavigator(
    private val navController: NavController
) {
    fun navigate(
        event: BrimeLioNavigationEvent,
    ) {
        when(event) {
            BrimeLioNavigationEvent.ClosePaywall -> {
                // The previous screen must read "paywallBrimeLioResult" to learn which choice was
                // made; ContinueOnPaywall uses the same key.
                navController.navigateUpWithResult(
                    resultKey = "paywallBrimeLioResult",
                    result = BrimeLioResult.CLOSE_PAYWALL
                )
            }
            BrimeLioNavigationEvent.ContinueOnPaywall -> {
                navController.navigateUpWithResult(
                    resultKey = "paywallBrimeLioResult",
                    result = BrimeLioResult.CONTINUE_ON_PAYWALL
                )
            }
            // This pops the screen without setting a result, so the previous screen finds no new
            // value under the paywall result key.
            BrimeLioNavigationEvent.CloseDialog -> {
                navController.navigateUp()
            }
        }
    }
}
