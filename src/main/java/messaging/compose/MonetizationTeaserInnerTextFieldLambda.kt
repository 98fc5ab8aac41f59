/*
 * Renders the text field's inner content as is, with no decoration around it.
 */
package messaging.compose

import androidx.compose.runtime.Composable

internal object MonetizationTeaserInnerTextFieldLambda {
    @Composable
    fun invoke(innerTextField: @Composable () -> Unit) {
        innerTextField()
    }
}
