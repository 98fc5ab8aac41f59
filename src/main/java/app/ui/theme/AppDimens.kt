package app.ui.theme

import androidx.compose.ui.unit.dp

/**
 * Corner radius in dp of the app's banners.
 */
object AppDimens {
    /**
     * A fixed 8dp, not taken from the radius tokens that AppShapes uses.
     */
    val cornerRadius = 8.dp
}
