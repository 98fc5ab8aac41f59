/*
 * Holds three composable lambdas as vals of one object, so each is created once and the same
 * instance is passed on every recomposition. The first hands snackbar data to DlsSnackbar.render.
 * The other two draw an icon through h0_2.b, each pairing a painter resource with a localized
 * content description.
 */
package callevel

import B.Y_2
import V.c1_2
import V.h0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.ui.theme.DlsColor
import app.notification.strings.ViewIds
import app.resources.drawables.ColorResourceIds
import resources.StringResources
import strings.ReasonStrings
import widgets.DlsSnackbar

// Composable lambdas shared by the reason selection screen.
internal object CalleVelSingletons {
    /**
     * Passes the received c1_2 straight through as snackbarData, and builds the modifier by
     * applying Y_2.b to the empty Modifier.
     */
    internal val lambda1: @Composable (c1_2) -> Unit = { data: c1_2 ->
        DlsSnackbar.render(
            snackbarData = data,
            modifier = Y_2.b(Modifier),
        )
    }

    /**
     * Unlike lambda3, no tint argument is passed here.
     */
    internal val lambda2: @Composable () -> Unit = {
        h0_2.b(
            painter = painterResource(id = ViewIds.reasonIconPainter),
            contentDescription = StringResources.stringResource(id = ReasonStrings.reasonIcon),
        )
    }

    /**
     * Selection icon, tinted supportDark100, and labelled with the calleVelTitle string.
     */
    internal val lambda3: @Composable () -> Unit = {
        h0_2.b(
            painter = painterResource(id = ViewIds.calleVelPainter),
            contentDescription = StringResources.stringResource(id = ColorResourceIds.calleVelTitle),
            tint = DlsColor.supportDark100,
        )
    }
}
