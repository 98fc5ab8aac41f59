/*
 * Holds two reusable app bar slot composables for the lifestyle picker, both drawn in
 * supportDark100.
 */
package lifestyle.editstack.compose

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.icons.R
import app.ui.theme.DlsColor

internal object LifestylePickerAppBarComposables {

    /**
     * Despite its name, this slot draws the filled Close icon; the null contentDescription keeps
     * accessibility services from announcing it.
     */
    val titleLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null,
            tint = DlsColor.supportDark100,
        )
    }

    /**
     * Draws the app bar action drawable as an icon.
     */
    val iconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_app_bar_action),
            contentDescription = null,
            tint = DlsColor.supportDark100,
        )
    }
}
