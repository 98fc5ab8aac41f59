/*
 * Holds one shared decoration lambda that forwards to MonetizationTeaserInnerTextFieldLambda and
 * serves as the text field's default decorationBox.
 */
package messaging.compose

import androidx.compose.runtime.Composable

internal object MonetizationTeaserTextFieldSingletons {
    val innerTextFieldDecoration: @Composable (innerTextField: @Composable () -> Unit) -> Unit =
        { innerTextField ->
            with(MonetizationTeaserInnerTextFieldLambda) {
                invoke(innerTextField)
            }
        }
}
