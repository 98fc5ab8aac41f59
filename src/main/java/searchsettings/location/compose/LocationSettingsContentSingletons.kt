/*
 * Holds the composable lambdas for the location settings content: a title text, a plain icon and a
 * tinted icon. Because they live in an object, each lambda is built once and the same instance is
 * passed wherever it is used.
 */
package searchsettings.location.compose

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.notification.strings.ViewIds
import resources.stringResource
import app.resources.ids3.StringIds
import app.ui.theme.DlsColor

internal object LocationSettingsContentSingletons {
    val titleLambda = @Composable {
        Text(
            text = stringResource(id = StringIds.commonIServiceformats),
        )
    }

    val iconLambda = @Composable {
        Icon(
            painter = painterResource(id = ViewIds.button),
            contentDescription = null,
        )
    }

    /**
     * The tint is fixed here, so this icon ignores any content colour set by the surrounding
     * composable.
     */
    val buttonLambda = @Composable {
        Icon(
            painter = painterResource(id = ViewIds.error),
            contentDescription = null,
            tint = DlsColor.supportDarkC100,
        )
    }
}
