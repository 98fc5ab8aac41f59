/*
 * Holds one shared composable lambda that draws the toolbar icon from a vector resource, with a
 * localized content description and a light support tint. FadingToolbar uses it as its navigation
 * icon.
 */
package ralvarel.compose.component

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import app.notification.strings.ViewIds
import app.strings.StringResources
import app.ui.theme.DlsColor

object FadingComposables {

    val contentLambda: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(
                id = ViewIds.toolbarIcon
            ),
            contentDescription = stringResource(
                id = StringResources.toolbarIconDescription
            ),
            tint = DlsColor.supportLight100
        )
    }
}
