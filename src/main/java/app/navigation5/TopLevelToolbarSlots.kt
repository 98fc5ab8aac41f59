/*
 * Holds reusable composable lambdas for toolbar slots: an empty action row, a one-button action
 * row that does nothing, and an icon. It also holds two private toolbar previews that differ only
 * in scroll state.
 */
package app.navigation5

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.navigation.resources.R
import app.notification.strings.ViewIds
import resources.localizedString

/**
 * The opt-in covers the experimental Material 3 top app bar state and scroll behavior used by the
 * private slots.
 */
@OptIn(ExperimentalMaterial3Api::class)
object TopLevelToolbarSlots {
    // Default actions of the toolbar: nothing is shown.
    val EmptyContent: @Composable RowScope.() -> Unit = {}

    // Actions with a single button that does nothing when clicked.
    val TopLevelToolbarContent: @Composable RowScope.() -> Unit = {
        ToolbarIconButton(ViewIds.toolbarAction, null) {}
    }

    /**
     * The icon's content description comes from localized string resources.
     */
    val IconSlot: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.toolbar_icon),
            contentDescription = localizedString(R.string.toolbar_icon_description),
        )
    }

    /**
     * This slot passes the default scroll behavior with no state of its own. RotatedIconSlot
     * instead sets the offset to its limit of -1f.
     */
    private val ActionSlot: @Composable () -> Unit = {
        drawToolbarPreviewContent(TopLevelToolbarDefaults.scrollBehavior())
    }

    // Toolbar shown with its height fully collapsed.
    private val RotatedIconSlot: @Composable () -> Unit = {
        val state = rememberTopAppBarState(initialHeightOffsetLimit = -1f)
        state.heightOffset = state.heightOffsetLimit
        drawToolbarPreviewContent(TopLevelToolbarDefaults.scrollBehavior(state))
    }
}
