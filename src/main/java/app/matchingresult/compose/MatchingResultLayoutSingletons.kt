/*
 * Holds shared composable lambdas: an empty one, and one that shows each SnackbarData through
 * DlsSnackbar.
 */
package app.matchingresult.compose

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import widgets.DlsSnackbar

object MatchingResultLayoutSingletons {
    val emptyLambda: @Composable () -> Unit = {}
    val contentLambda: @Composable (SnackbarData) -> Unit = {
        DlsSnackbar(it)
    }
}
