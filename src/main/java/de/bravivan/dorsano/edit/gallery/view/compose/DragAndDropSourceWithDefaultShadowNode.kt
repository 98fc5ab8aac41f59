package de.bravivan.dorsano.edit.gallery.view.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.draganddrop.DragAndDropSourceScope
import androidx.compose.ui.draganddrop.DragAndDropModifierNode
import androidx.compose.ui.draganddrop.DragAndDropTransferData
import androidx.compose.ui.draw.CacheDrawModifierNode
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

/**
 * Drag source node whose drag shadow is the element's own content: the content is recorded into a
 * picture on every draw pass (DragShadowPictureCache) and that picture is drawn as the shadow once
 * the handler starts a transfer.
 */
@OptIn(ExperimentalFoundationApi::class)
internal class DragAndDropSourceWithDefaultShadowNode(
    private var handler: suspend DragAndDropSourceScope.() -> Unit,
) : DelegatingNode(), LayoutAwareModifierNode {

    private val shadowCache = DragShadowPictureCache()

    /**
     * Size of the element as last measured; the drag shadow gets the same size.
     */
    private var size: IntSize = IntSize.Zero

    private val dragAndDropNode: DragAndDropModifierNode = delegate(DragAndDropModifierNode())

    private val pointerInputNode: SuspendingPointerInputModifierNode

    init {
        // Delegating makes this node's draw pass fill the cache that the drag shadow is drawn
        // from.
        delegate(CacheDrawModifierNode(shadowCache::cacheDragShadow))
        pointerInputNode = delegate(
            SuspendingPointerInputModifierNode {
                val pointerInputScope: PointerInputScope = this
                // The handler gets the full pointer input scope plus startTransfer through one
                // receiver.
                val sourceScope = object : DragAndDropSourceScope, PointerInputScope by pointerInputScope {
                    override fun startTransfer(transferData: DragAndDropTransferData) {
                        // Size is read when the transfer starts, so the shadow takes the latest
                        // measured size; before any measure it is zero.
                        dragAndDropNode.drag(transferData, size.toSize(), shadowCache::drawCachedShadow)
                    }
                }
                // The property is read each time the block starts, which is why updateHandler only
                // needs a reset to switch handlers.
                handler(sourceScope)
            }
        )
    }

    /**
     * A new handler replaces the old one; a gesture the old handler is running is cancelled.
     */
    fun updateHandler(handler: suspend DragAndDropSourceScope.() -> Unit) {
        this.handler = handler
        // Restarts the pointer block so it picks up the new handler.
        pointerInputNode.resetPointerInputHandler()
    }

    override fun onRemeasured(size: IntSize) {
        this.size = size
    }
}
