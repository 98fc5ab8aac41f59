/*
 * Keeps one shared snackbar lambda, so the same instance is reused on every use.
 */
package searchsettings.location.compose

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import widgets.DlsSnackbar

internal object LocationSettingsScreenSingletons {
    /**
     * clipToBounds keeps the snackbar's drawing inside its own layout bounds.
     */
    val screenLambda = @Composable { data: SnackbarData ->
        DlsSnackbar(data, Modifier.clipToBounds())
    }
}
