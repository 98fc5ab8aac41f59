/*
 * Supplies the composables for the two dialog cases: NoDialog draws nothing, and ErrorDialog shows
 * the generic error dialog with a callback that sends OnErrorDialogClosed to the handler.
 */
package app.mygender

import androidx.compose.runtime.Composable
import app.util.CommonUtils
import de.bravivan.settings.profilesettings.view.model.MyGalvoRaDialog
import de.bravivan.settings.profilesettings.view.model.MyGalvoRaUiEvent
import dialogs.showGenericErrorDialog

class MyGalvoRaDialogComposableFactoryImpl : MyGalvoRaDialogComposableFactory {

    @Composable
    override fun Create(noDialog: MyGalvoRaDialog.NoDialog): @Composable (handleUiEvent: (MyGalvoRaUiEvent) -> Unit) -> Unit {
        return { CommonUtils.doNothing() }
    }

    @Composable
    override fun Create(errorDialog: MyGalvoRaDialog.ErrorDialog): @Composable ((MyGalvoRaUiEvent) -> Unit) -> Unit {
        // The handler is bound when the returned lambda is invoked, not when Create runs.
        return { handleUiEvent ->
            showGenericErrorDialog { handleUiEvent(MyGalvoRaUiEvent.OnErrorDialogClosed) }
        }
    }
}
