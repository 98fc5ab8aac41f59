/*
 * Maps each MyGalvoRaDialog case to a composable that takes an event handler, with the overload
 * picked at compile time by the dialog's static type.
 */
package app.mygender

import androidx.compose.runtime.Composable
import de.bravivan.settings.profilesettings.view.model.MyGalvoRaDialog
import de.bravivan.settings.profilesettings.view.model.MyGalvoRaUiEvent

interface MyGalvoRaDialogComposableFactory {

    @Composable
    fun Create(noDialog: MyGalvoRaDialog.NoDialog): @Composable (handleUiEvent: (MyGalvoRaUiEvent) -> Unit) -> Unit

    @Composable
    fun Create(errorDialog: MyGalvoRaDialog.ErrorDialog): @Composable (handleUiEvent: (MyGalvoRaUiEvent) -> Unit) -> Unit
}
