/*
 * Holds one composable lambda, created once, that shows AnimatedOnlineIndicator for reuse.
 */
package matchprofile.ui.compose

import androidx.compose.runtime.Composable
import matchprofile.ui.compose2.AnimatedOnlineIndicator

internal object PartnerDetailsComposableSingletons {
    internal val partnerDetailsLambda: @Composable () -> Unit = {
        AnimatedOnlineIndicator()
    }
}
