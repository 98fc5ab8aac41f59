package lifestyle.highlights.editor

import B.g_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

object CydaLorComposables {
    // Empty slot contents passed to the highlight in the editor
    val editorHighlightSmallLambda: @Composable g_2.() -> Unit = { }

    /**
     * Receives the h_2 argument and ignores it, so nothing renders.
     */
    val editorHighlightSmallWithWidthLambda: @Composable g_2.(Dp) -> Unit = { _ -> }
}
