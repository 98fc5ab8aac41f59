/*
 * Adds a drag-and-drop source to the modifier chain by appending an element that builds the node,
 * with handler and key deciding when it updates.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package de.bravivan.dorsano.edit.gallery.view.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.draganddrop.DragAndDropSourceScope
import androidx.compose.ui.Modifier

fun Modifier.dragAndDropSourceWithDefaultShadow(
    key: Any?,
    handler: suspend DragAndDropSourceScope.() -> Unit,
) = this.then(
    DragAndDropSourceWithDefaultShadowElement(
        handler = handler,
        key = key,
    )
)
