/*
 * Holds one composable lambda that passes each received snackbar data to DlsSnackbar, with the
 * modifier that b returns.
 */
package matchrequest.outgoing.compose

import B.b
import V.c1_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import widgets.DlsSnackbar

object OutgoingMatchRequestScreenComposables {
    // Renders a snackbar for the given snackbar data.
    val screenLambda: @Composable (c1_2) -> Unit = { snackbarData ->
        DlsSnackbar(
            snackbarData = snackbarData,
            modifier = Modifier.b()
        )
    }
}
