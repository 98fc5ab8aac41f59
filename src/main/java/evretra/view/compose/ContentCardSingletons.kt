/*
 * Holds card-content lambdas as single shared instances, so callers pass stable references.
 */
package evretra.view.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

object ContentCardSingletons {
    val cardContent: @Composable BoxScope.() -> Unit = { initialCardContent() }

    val emptyCardContent: @Composable BoxScope.() -> Unit = { }
}
