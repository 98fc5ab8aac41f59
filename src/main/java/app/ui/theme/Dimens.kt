package app.ui.theme

import androidx.compose.ui.unit.dp

/**
 * Screen paddings in dp.
 */
object Dimens {
    /**
     * A plain 16dp literal, not tied to the spacing tokens, so changes there do not reach it.
     */
    val screenPadding = 16.dp
}
