/*
 * Holds two composable lambdas as object properties so the same instances are reused on every
 * recomposition.
 */
package editgallery.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import widgets.DlsSnackbar

internal object EditGalleryScreenLambdas {
    /**
     * Renders one bottom spacer item of bottomSpacerHeight.
     */
    val lazyStaggeredItemLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(bottomSpacerHeight))
    }

    /**
     * Passes each SnackbarData straight to DlsSnackbar.
     */
    internal val lazyStaggeredDataLambda: @Composable (SnackbarData) -> Unit =
        { data ->
            DlsSnackbar(data)
        }
}
