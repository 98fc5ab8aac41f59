package accessibility

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

/**
 * Groups the content of this element, so accessibility services read it as one block.
 */
fun Modifier.contentGroup(): Modifier = semantics(mergeDescendants = true) { }
