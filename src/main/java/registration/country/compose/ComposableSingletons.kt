/*
 * Keeps two composable dropdown-icon lambdas as object-level values, so every caller reuses the
 * same lambda instances instead of creating new ones.
 */
package registration.country.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import app.ui.R
import app.ui.theme.DlsTheme

internal object ComposableSingletons {
    val dropDownLambda: @Composable () -> Unit = {
        trailingIconPreview()
    }
    /**
     * The icon is sized by dropDownPadding and tinted with the theme icon colour, and its null
     * contentDescription keeps accessibility services from announcing it.
     */
    val emptyDropDownLambda: @Composable () -> Unit = {
        Icon(
            modifier = Modifier.size(dropDownPadding),
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_dropdown),
            contentDescription = null,
            tint = DlsTheme.colors.iconTint
        )
    }
}
