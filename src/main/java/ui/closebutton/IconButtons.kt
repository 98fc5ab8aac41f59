package ui.closebutton

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The icon buttons of dialogs, by what they do.
 */
object IconButtons {

    /**
     * The default close (x) button, the plain light one of [CloseButton.display].
     */
    @Composable
    fun CloseButton(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
        // The qualified name reaches the ui.closebutton.CloseButton object rather than this
        // function of the same name.
        ui.closebutton.CloseButton.display(modifier, onClick)
    }
}
