/*
 * Adds reordering and accessibility to gallery picture tiles. dragAndDrop makes each tile both a
 * drag source and a drop target: a long press starts a drag whose plain-text clip carries the
 * tile's index. A tile under the drag reports entered and exited, and on drop parses that index
 * and passes it to dropped. While isDragged, the tile draws a border and becomes fully
 * transparent. interactionSemantics offers the same operations to accessibility services as an
 * open click action, a delete action and one move action per other position.
 */
package editgallery.compose

import android.content.ClipData
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.draganddrop.dragAndDropTarget
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.DragAndDropTarget
import androidx.compose.ui.draganddrop.DragAndDropTransferData
import androidx.compose.ui.draganddrop.mimeTypes
import androidx.compose.ui.draganddrop.toAndroidDragEvent
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.resources.ids9.StringIds
import resources.stringResource
import app.ui.theme.DlsColor
import app.ui.theme.GalleryShapes
import de.bravivan.dorsano.edit.gallery.view.compose.dragAndDropSourceWithDefaultShadow
import de.bravivan.imageloading.domain.model.RemoteImageState

@OptIn(ExperimentalFoundationApi::class)
internal fun Modifier.dragAndDrop(
    index: Int,
    isDragged: Boolean,
    imageState: RemoteImageState,
    entered: () -> Unit,
    exited: () -> Unit,
    dropped: (Int) -> Unit,
    onClick: () -> Unit,
) = composed {

    // Read during composition, because the long-press handler runs outside it.
    val hapticFeedback = LocalHapticFeedback.current

    // Remembered so recompositions pass the same target instance to dragAndDropTarget.
    val clipEntryTarget =
        remember {
            object : DragAndDropTarget {

                /**
                 * Ending a drag is treated like leaving, so the hover state clears wherever the
                 * drag finishes, even after a drop.
                 */
                override fun onEnded(event: DragAndDropEvent) {
                    exited()
                }

                override fun onExited(event: DragAndDropEvent) {
                    exited()
                }

                override fun onEntered(event: DragAndDropEvent) {
                    entered()
                }

                /**
                 * If the clip text is "3", this calls dropped(3) and returns true to accept the
                 * drop. A missing clip or text becomes "null", and non-numeric text does not
                 * parse, so either case becomes -1 and the drop is rejected.
                 */
                override fun onDrop(event: DragAndDropEvent): Boolean {
                    // The dragged picture's index travels as plain text in the clip data.
                    val text =
                        event.toAndroidDragEvent().clipData?.getItemAt(0)?.text
                    val receivedForm = text.toString().toIntOrNull() ?: -1

                    return if (receivedForm != -1) {
                        dropped(receivedForm)
                        true
                    } else {
                        false
                    }
                }
            }
        }

    // Only plain-text drags are accepted, matching the clip built by newPlainText on long press.
    // The border uses spacing as its width, and alpha 0 hides the dragged tile while its shadow
    // moves.
    dragAndDropTarget(
        shouldStartDragAndDrop = { event ->
            event.mimeTypes().contains("text/plain")
        },
        target = clipEntryTarget,
    )
        .dragAndDropSourceWithDefaultShadow(imageState) {
            // A long press starts the transfer with haptic feedback, while a plain tap opens the
            // picture.
            detectTapGestures(
                onLongPress = {
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    val clipData =
                        ClipData.newPlainText(
                            "sourceId",
                            index.toString(),
                        )
                    startTransfer(
                        DragAndDropTransferData(
                            clipData = clipData,
                        ),
                    )
                },
                onTap = {
                    onClick()
                },
            )
        }
        .border(
            spacing,
            if (isDragged) DlsColor.colorOf(DlsColor.SUPPORT_DARK_500) else Color.Transparent,
            GalleryShapes.picture,
        )
        .alpha(if (isDragged) 0f else 1f)
}

/**
 * Border width drawn around the tile while it is dragged.
 */
private val spacing = 2.dp

@Composable
fun Modifier.interactionSemantics(
    index: Int,
    position: Int,
    size: Int,
    swap: (position: Int) -> Unit,
    open: (index: Int) -> Unit,
    delete: (index: Int) -> Unit,
): Modifier {

    val labelOpen = stringResource(StringIds.editGalleryPreviewDescription)

    val labelDelete = stringResource(StringIds.delete)

    // The delete action comes first, then one move action for every position except the tile's
    // own. For example, with size 4 and position 1, the labels use 1, 3 and 4 (one-based) and call
    // swap(0), swap(2) and swap(3).
    val actions = buildList {
        add(
            CustomAccessibilityAction(labelDelete) {
                delete(index)
                true
            },
        )
        // With size 0 the range 0..-1 is empty, so only delete is offered.
        for (actionPosition in 0..size - 1) {
            if (actionPosition != position)
                add(
                    CustomAccessibilityAction(
                        stringResource(StringIds.editGalleryPositionActionLabel, actionPosition + 1),
                    ) {
                        swap(actionPosition)
                        true
                    },
                )
        }
    }

    // Merging descendants makes the tile a single accessibility node that carries the open click
    // label and all custom actions.
    return this.semantics(mergeDescendants = true) {
        onClick(label = labelOpen) {
            open(index)
            true
        }

        customActions = actions
    }
}
