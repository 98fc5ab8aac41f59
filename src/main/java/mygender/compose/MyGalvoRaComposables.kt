/*
 * Holds a composable lambda that draws the filled back-arrow icon, using the my_gender string as
 * its content description and a dark support colour as its tint.
 */
package mygender.compose

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.theme.DlsColor

object MyGalvoRaComposables {
    val content: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = stringResource(R.string.my_gender),
            tint = DlsColor.SUPPORT_DARK_100
        )
    }
}
