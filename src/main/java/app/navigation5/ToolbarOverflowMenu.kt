package app.navigation5

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource

/** The items of a [ToolbarOverflowMenu]; selecting one closes the menu. */
class ToolbarOverflowMenuScope internal constructor(internal val close: () -> Unit)

/**
 * A toolbar action that opens a drop-down menu: [icon] named by [description] for screen readers,
 * and the items of [content] in the menu. The menu's open state lives in this composition.
 */
@Composable
fun ToolbarOverflowMenu(
    @DrawableRes icon: Int,
    @StringRes description: Int?,
    modifier: Modifier = Modifier,
    content: @Composable ToolbarOverflowMenuScope.() -> Unit,
) {
    /**
     * Kept with remember, not rememberSaveable, so the open state is lost when this leaves the
     * composition or the activity is recreated.
     */
    var expanded by remember { mutableStateOf(false) }
    /**
     * Remembered so items keep the same close callback across recompositions; it only sets
     * expanded to false.
     */
    val scope = remember { ToolbarOverflowMenuScope { expanded = false } }
    Box(modifier = modifier) {
        // The icon toggles, so a second tap closes an open menu.
        ToolbarIconButton(icon = icon, description = description) { expanded = !expanded }
        // A tap outside or back goes through onDismissRequest and only closes the menu.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
        ) {
            scope.content()
        }
    }
}

/**
 * An item of a [ToolbarOverflowMenu]: the string [text] with the optional vector drawable [icon]
 * before it. A click closes the menu, then runs [onClick].
 */
@Composable
fun ToolbarOverflowMenuScope.ToolbarOverflowMenuItem(
    @DrawableRes icon: Int?,
    @StringRes text: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // close runs before onClick. The leading icon has no description because the text already
    // names the item.
    DropdownMenuItem(
        text = { Text(stringResource(text)) },
        onClick = {
            close()
            onClick()
        },
        modifier = modifier,
        leadingIcon = icon?.let { { Icon(imageVector = ImageVector.vectorResource(it), contentDescription = null) } },
    )
}
