/*
 * Models which dialog the screen shows; each object variant gets its content from a
 * MyGalvoRaDialogFactory by passing itself in, and the composable returned then takes the event
 * handler.
 */
package de.bravivan.settings.profilesettings.view.model

import androidx.compose.runtime.Composable
import dialog.MyGalvoRaDialogFactory

sealed class MyGalvoRaDialog {
    /**
     * The default dialog of MyGalvoRaUiState.Content.
     */
    object NoDialog : MyGalvoRaDialog() {

        @Composable
        override fun Composable(
            factory: MyGalvoRaDialogFactory,
        ): @Composable ((MyGalvoRaUiEvent) -> Unit) -> Unit = factory.createNoDialog(this)
    }

    /**
     * Its content comes from the factory's error-dialog method.
     */
    object ErrorDialog : MyGalvoRaDialog() {

        @Composable
        override fun Composable(
            factory: MyGalvoRaDialogFactory,
        ): @Composable ((MyGalvoRaUiEvent) -> Unit) -> Unit = factory.createErrorDialog(this)
    }

    /**
     * Provides the composable content for this dialog, taking the event handler as its argument.
     */
    @Composable
    abstract fun Composable(
        factory: MyGalvoRaDialogFactory,
    ): @Composable ((MyGalvoRaUiEvent) -> Unit) -> Unit
}
