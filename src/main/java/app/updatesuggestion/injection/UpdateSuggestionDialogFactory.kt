/*
 * Builds the update-suggestion dialog by mapping UpdateResult.UpdateInformation onto a text dialog
 * from DlsDialogFactory. The headline becomes the title, and the caller's two click callbacks are
 * passed straight through. An image header is composed only when the update information carries an
 * image URL.
 */
package app.updatesuggestion.injection

import android.app.Dialog
import android.content.Context
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.injection.factories2.DlsDialogFactory
import app.remoteimage.RemoteImage
import app.stringids.StringIds
import de.bravivan.contract.appupdate.core.domain.model.UpdateResult
import androidx.compose.foundation.layout.ColumnScope as ColumnScope2

class UpdateSuggestionDialogFactory(private val dlsDialogFactory: DlsDialogFactory) {

    fun create(
        updateInformation: UpdateResult.UpdateInformation,
        context: Context,
        onNegativeButtonClickedAction: () -> Unit,
        onPositiveButtonClickedAction: () -> Unit
    ): Dialog {

        // A missing layerText becomes an empty body. A null imageURL makes content null, so the
        // dialog is shown with no header image.
        return dlsDialogFactory.createTextDialog(
            context = context,
            title = updateInformation.headline,
            body = updateInformation.layerText.orEmpty(),
            positiveRes = StringIds.positiveButtonLabel,
            onPositiveClick = onPositiveButtonClickedAction,
            negativeRes = StringIds.negativeButtonLabel,
            onNegativeClick = onNegativeButtonClickedAction,
            content = updateInformation.imageURL?.let { imageURL ->
                @Composable {
                    HeaderImage(imageURL)
                }
            }
        )
    }

    /**
     * Declared on ColumnScope so that align(Alignment.CenterHorizontally) can be used. size
     * applies dialogWidth to both width and height, which makes the image square.
     */
    @Composable
    private fun ColumnScope2.HeaderImage(imageURL: String) {
        RemoteImage(
            model = imageURL,
            modifier = Modifier
                .size(dialogWidth)
                .align(Alignment.CenterHorizontally)
        )
    }
}
