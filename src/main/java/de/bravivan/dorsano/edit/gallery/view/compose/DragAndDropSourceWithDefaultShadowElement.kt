/*
 * Ties the drag handler into the modifier-node lifecycle. create builds the node once. Whenever a
 * new element is unequal to the previous one, update pushes the current handler into the existing
 * node.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package de.bravivan.dorsano.edit.gallery.view.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.draganddrop.DragAndDropSourceScope
import androidx.compose.ui.node.ModifierNodeElement

/**
 * Modifier element that creates a DragAndDropSourceWithDefaultShadowNode node and hands it the drag
 * handler.
 */
internal class DragAndDropSourceWithDefaultShadowElement(
    private val handler: suspend DragAndDropSourceScope.() -> Unit,
    private val key: Any?,
) : ModifierNodeElement<DragAndDropSourceWithDefaultShadowNode>() {

    override fun create() = DragAndDropSourceWithDefaultShadowNode(handler)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DragAndDropSourceWithDefaultShadowElement) return false

        // The key only takes part in equality and never reaches the node, but a changed key makes
        // the elements unequal, so update runs again.
        return handler == other.handler && key == other.key
    }

    override fun update(node: DragAndDropSourceWithDefaultShadowNode) {
        node.updateHandler(handler)
    }

    /**
     * Hashing the handler alone stays consistent with equals, since equal elements always share a
     * handler.
     */
    override fun hashCode(): Int {
        var result = handler.hashCode()
        return result
    }
}
