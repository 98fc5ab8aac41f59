/*
 * Holds the loading-state composables as lambdas stored in an object's properties. Each lambda is
 * created once, when the object is first initialized, and the same instance is returned on every
 * later access.
 */
package compatibilitycheck.view.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import common.R as CommonR
import compatibilitycheck.R
import resources.stringResource
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont

object CompatibilityCheckLoadingContentSingletons {
    val loadingIconLambda = @Composable {
        Icon(
            imageVector = ImageVector.vectorResource(CommonR.drawable.ic_navigation),
            contentDescription = stringResource(CommonR.string.navigation_content_description),
            tint = DlsColor.supportLight100,
        )
    }

    /**
     * The caller supplies the string, and the AnimatedContentScope receiver means this lambda can
     * only be called from inside animated content; the text is centred and tinted to match the
     * icon.
     */
    val animatedTextLambda: @Composable AnimatedContentScope.(String) -> Unit = { animatedText ->
        Text(
            text = animatedText,
            style = DlsFont.b100(color = DlsColor.supportLight100),
            textAlign = TextAlign.Center,
        )
    }

    /**
     * The null content description keeps this image decorative, so accessibility services skip it;
     * it stretches to fill whatever size its parent allows.
     */
    val animatedVisibilityLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        Image(painterResource(id = R.drawable.compatibility_check_loading_image), null, modifier = Modifier.fillMaxSize())
    }
}
