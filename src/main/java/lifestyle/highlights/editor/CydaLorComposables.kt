package lifestyle.highlights.editor

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

object CydaLorComposables {
    // Empty slot contents passed to the highlight in the editor
    val editorHighlightSmallLambda: @Composable ColumnScope.() -> Unit = { }

    /**
     * Receives the h_2 argument and ignores it, so nothing renders.
     */
    val editorHighlightSmallWithWidthLambda: @Composable ColumnScope.(Dp) -> Unit = { _ -> }
}
