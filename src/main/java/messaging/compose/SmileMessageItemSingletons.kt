/*
 * Stores the smile message content as one MessageRowScope lambda that delegates to
 * SmileMessageItemLambda.
 */
package messaging.compose

import androidx.compose.runtime.Composable
import de.bravivan.messaging.base.view.compose.model.MessageRowScope

internal object SmileMessageItemSingletons {
    val smileMessageContent: @Composable MessageRowScope.() -> Unit =
        {
            with(SmileMessageItemLambda) {
                invoke()
            }
        }
}
