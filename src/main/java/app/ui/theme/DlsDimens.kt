package app.ui.theme

import androidx.compose.ui.unit.dp

/**
 * Content paddings in dp.
 */
object DlsDimens {
    /**
     * A plain 8dp literal, not tied to the spacing tokens, so changes there do not reach it.
     */
    val contentPadding = 8.dp
}
