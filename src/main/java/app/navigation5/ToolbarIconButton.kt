package app.navigation5

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource

/**
 * An action of a toolbar: the vector drawable [icon] in the toolbar's content colour, named by
 * [description] for screen readers.
 */
@Composable
fun ToolbarIconButton(
    @DrawableRes icon: Int,
    @StringRes description: Int?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // A null description leaves the icon without a content description, so screen readers do not
    // name it.
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(
            imageVector = ImageVector.vectorResource(icon),
            contentDescription = description?.let { stringResource(it) },
        )
    }
}

/** A toolbar action showing the vector drawable [resource]; see the overload with a description. */
@Composable
fun ToolbarIconButton(
    @DrawableRes resource: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Without a description, the button is unnamed for screen readers.
    ToolbarIconButton(icon = resource, description = null, modifier = modifier, onClick = onClick)
}
