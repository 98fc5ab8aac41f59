package app.ui.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import app.util.noOp

/**
 * Añade un nodo semántico sin propiedades propias que fusiona
 * la semántica de todos sus descendientes (mergeDescendants = true).
 */
fun Modifier.withEmptySemantics(): Modifier {
    // Merging lets accessibility services treat the whole subtree as one node. The block adds no
    // properties.
    return this.semantics(mergeDescendants = true) {
        noOp()
    }
}
