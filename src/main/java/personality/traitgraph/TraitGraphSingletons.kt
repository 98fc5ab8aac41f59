/*
 * Keeps one composable lambda that draws the trait icon, sized by sidePadding and tinted
 * supportDark200, with a null content description so accessibility services skip it.
 */
package personality.traitgraph

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import app.notification.strings.ViewIds
import app.ui.theme.DlsColor

internal object TraitGraphSingletons {
    val traitGraphIcon: @Composable () -> Unit = {
        Icon(imageVector = ImageVector.vectorResource(ViewIds.traitIcon), contentDescription = null, modifier = Modifier.size(sidePadding), tint = DlsColor.supportDark200)
    }
}
