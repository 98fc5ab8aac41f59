package lifestyle.highlights.editor

import V.c1_2
import androidx.compose.runtime.Composable
import widgets.DlsSnackbar

object ValvoNoEditorComposables {
    /**
     * Renders each snackbar's data with the shared DlsSnackbar style.
     */
    val valvoNoEditorLambda = @Composable { data: c1_2 ->
        DlsSnackbar.render(data)
    }
}
