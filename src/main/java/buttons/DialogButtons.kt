package buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import buttontheme.PrimaryButtonTheme
import de.bravivan.app.R
import ui.buttons.IconButton

/** The buttons of dialogs. */
object DialogButtons {
    /** The close (x) icon button of a full-screen dialog; a click calls [onCancelClick]. */
    @Composable
    fun CloseButton(modifier: Modifier = Modifier, onCancelClick: () -> Unit) {
        // contentDescription is null, so accessibility services get no label for this button; the
        // skin is always the primary skin1.
        IconButton(
            iconRes = R.drawable.ic_close,
            skin = PrimaryButtonTheme.skin1(),
            contentDescription = null,
            modifier = modifier,
            onClick = onCancelClick,
        )
    }
}
