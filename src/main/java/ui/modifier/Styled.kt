package ui.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics

/**
 * Makes the element a traversal group, so the traversal indexes of its children order how screen
 * readers read them.
 */
fun Modifier.styled(): Modifier = semantics { isTraversalGroup = true }
