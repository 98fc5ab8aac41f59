/*
 * Holds composable lambdas as object-level values, so each is created once and then shared by
 * every caller.
 */
package dorsano.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

object DorsaNoErrorSingletons {
    val errorContentComposable: @Composable BoxScope.() -> Unit = { renderErrorContent() }
    private val errorPreviewComposable: @Composable () -> Unit = { renderErrorPreview() }
}
