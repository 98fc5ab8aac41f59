/*
 * Holds a single 16 dp spacing constant, visible within the module.
 */
package app.lifestyle.highlight

import androidx.compose.ui.unit.dp

internal object CydaLorSpacing {
    val spacing = 16.dp
}
