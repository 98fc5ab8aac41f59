/*
 * Holds one shared BoxScope content lambda that draws nothing.
 */
package app.lifestyle.highlight

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope

object CoreCydaLorComposables {
    val emptyContent: @Composable BoxScope.() -> Unit = {}
}
