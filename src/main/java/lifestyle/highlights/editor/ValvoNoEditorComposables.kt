/*
 * Holds one shared composable lambda that renders the given SnackbarData through DlsSnackbar.
 */
package lifestyle.highlights.editor

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import widgets.DlsSnackbar

object ValvoNoEditorComposables {
    val valvoNoEditorLambda = @Composable { data: SnackbarData ->
        DlsSnackbar(data)
    }
}
