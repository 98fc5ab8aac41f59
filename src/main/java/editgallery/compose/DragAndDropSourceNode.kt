/*
 * Makes a composable a drag-and-drop source by delegating to two nodes: a drag-and-drop node that
 * performs the drag, and a suspending pointer input node that runs the caller's handler. The
 * handler gets a scope that is both the pointer input scope and a way to start a transfer.
 * Starting a transfer calls drag on the delegated drag-and-drop node with the current decoration
 * lambda.
 */
package editgallery.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.draganddrop.DragAndDropSourceScope
import androidx.compose.ui.draganddrop.DragAndDropModifierNode
import androidx.compose.ui.draganddrop.DragAndDropTransferData
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

@OptIn(ExperimentalFoundationApi::class)
internal class DragAndDropSourceNode(
    var drawDragDecoration: DrawScope.() -> Unit,
    var dragAndDropSourceHandler: suspend DragAndDropSourceScope.() -> Unit,
) : DelegatingNode(), LayoutAwareModifierNode {

    private var dragOffset: IntSize = IntSize.Zero

    init {
        // The delegated node is kept in a local so that every handler scope starts its drags on
        // this same instance.
        val dragAndDropModifierNode = delegate(DragAndDropModifierNode())
        delegate(
            SuspendingPointerInputModifierNode {
                dragAndDropSourceHandler(DragAndDropSourceNodeScopeImpl(this, dragAndDropModifierNode))
            }
        )
    }

    override fun onRemeasured(size: IntSize) {
        dragOffset = size
    }

    inner class DragAndDropSourceNodeScopeImpl(
        pointerInputScope: PointerInputScope,
        private val dragAndDropModifierNode: DragAndDropModifierNode
    ) : DragAndDropSourceScope, PointerInputScope by pointerInputScope {
        // The decoration is sized to the pointer input area.
        override fun startTransfer(transferData: DragAndDropTransferData) {
            // drawDragDecoration is read only when the transfer starts, so a decoration assigned
            // to the var after creation is the one drawn.
            dragAndDropModifierNode.drag(transferData, size.toSize(), drawDragDecoration)
        }
    }

}
