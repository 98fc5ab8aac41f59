/*
 * Holds one shared composable lambda that draws the screen icon with a null content description,
 * so accessibility services treat it as decorative.
 */
package editprofile.freetext.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import ui.dls.icons.DrawableIds

internal object ComposableSingletons {
    val lambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(DrawableIds.screenIcon),
            contentDescription = null
        )
    }
}
