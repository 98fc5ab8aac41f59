/*
 * Draws the body of a bottom sheet: a ConstraintLayout with a top-rounded background that can
 * place a drag handle above a vertically scrolling box holding the caller's content. The two
 * children are positioned against each other through constraint references, and nested scrolling
 * is bridged to an enclosing View-based scroll parent.
 */
package dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import widgets.BottomSheetHandle
import theme.AppCorners
import theme.AppSpaces

/**
 * Creates a bottom sheet.
 *
 * @param showHandle Whether to display a sheet handle or not.
 * @param cancellable Whether the sheet may be dragged away; a sheet that may not shows no handle.
 * @param content A content to show in the bottom sheet dialog.
 */
@Composable
fun BottomSheetDialog(
    showHandle: Boolean = true,
    cancellable: Boolean = true,
    backgroundColor: Color = Color.White,
    content: @Composable BoxScope.() -> Unit,
) {
    // The interop connection lets scrolls inside this Compose content be passed to a View-system
    // nested-scroll parent; the shape rounds only the top corners, so the bottom edge stays
    // square.
    ConstraintLayout(
        modifier = Modifier
            .nestedScroll(
                connection = rememberNestedScrollInteropConnection(),
            )
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(
                    topStart = AppCorners.bottomSheet,
                    topEnd = AppCorners.bottomSheet,
                ),
            ),
    ) {
        // These references are what constrainAs uses to position the handle and the content box
        // relative to each other.
        val (dragHandle, sheetContent) = createRefs()

        // Both flags must hold: showHandle = true with cancellable = false still draws no handle.
        if (showHandle && cancellable) {
            // The vertical padding is inside the handle's constrained bounds, so the gap below it
            // pushes the content down too.
            BottomSheetHandle(
                modifier = Modifier
                    .padding(
                        vertical = AppSpaces.componentSize20,
                    )
                    .constrainAs(dragHandle) {
                        // Linking both start and end to the parent centres the handle horizontally
                        // at the top.
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
            )
        }

        Box(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .constrainAs(sheetContent) {
                    // The content hangs from the handle's bottom edge and stretches between it and
                    // the parent's bottom and sides.
                    top.linkTo(dragHandle.bottom)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Preferred wrap content sizes the box to its content but keeps it inside the
                    // constraints, so tall content is capped and scrolls with the verticalScroll
                    // above.
                    height = Dimension.preferredWrapContent
                },
        ) {
            // The lambda runs in BoxScope, so content can use Box alignment modifiers.
            content()
        }
    }
}
