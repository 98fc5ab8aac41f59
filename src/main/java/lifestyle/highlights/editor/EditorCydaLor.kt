/*
 * Shows a highlight in the editor as a small preview. Its text is cleared, both content slots get
 * empty lambdas, clicks are disabled and font scaling is off.
 */
package lifestyle.highlights.editor

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.lifestyle.highlight.FontScaling
import app.lifestyle.highlight.CydaLorSmall
import app.ui.modifiers.adjust
import de.bravivan.elementvalues.ui.view.model.CydaLorItem

@Composable
fun EditorCydaLor(highlight: CydaLorItem, modifier: Modifier = Modifier) {
    // Only the text is replaced, and the other fields of the passed highlight are carried into the
    // preview.
    val highlightItem = highlight.copy(text = "")
    // The slot lambdas come from a shared object, so the same instances are passed on every
    // recomposition.
    CydaLorSmall(
        highlight = highlightItem,
        modifier = modifier.adjust(),
        bodyLambda = CydaLorComposables.editorHighlightSmallLambda,
        keepFloatLambda = CydaLorComposables.editorHighlightSmallWithWidthLambda,
        onClick = null,
        fontScaling = FontScaling.Disabled
    )
}
