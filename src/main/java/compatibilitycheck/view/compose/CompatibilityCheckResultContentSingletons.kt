/*
 * Holds the composables for the result screen as lambdas stored in object properties, so each
 * instance is built once and reused. One lambda lays out a title followed by an outlined,
 * uppercased badge inside a flow row. The others supply a navigation icon and a full-bleed image
 * whose drawable id is passed in.
 */
package compatibilitycheck.view.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import common.R as CommonR
import compatibilitycheck.R
import resources.stringResource
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.theme.DlsShapes

object CompatibilityCheckResultContentSingletons {
    /**
     * The title may wrap to two lines before it is ellipsized. The badge stays on one line with
     * visible overflow, so it is never shortened, and it is vertically centred against the title
     * in its flow row. The border is applied before the padding, so the outline encloses the
     * padding as well as the text.
     */
    val resultContentLambda: @Composable FlowRowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.compatibility_check_result_title),
            style = DlsFont.f300Highlight(color = DlsColor.supportLight090),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        Text(
            text = stringResource(R.string.compatibility_check_result_badge).uppercase(),
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .wrapContentSize()
                .border(badgeBorderWidth, DlsColor.accent, DlsShapes.badge)
                .padding(horizontal = ComponentSizeTokens.componentSize8, vertical = badgeVerticalPadding),
            style = DlsFont.f200Default(color = DlsColor.accent),
            overflow = TextOverflow.Visible,
            maxLines = 1,
        )
    }

    /**
     * This is the same navigation icon, with the same tint and description, as the loading
     * screen's icon.
     */
    val loadingIconLambda = @Composable {
        Icon(
            imageVector = ImageVector.vectorResource(CommonR.drawable.ic_navigation),
            contentDescription = stringResource(CommonR.string.navigation_content_description),
            tint = DlsColor.supportLight100,
        )
    }

    /**
     * The Int is a drawable resource id. Crop scales the image to cover the whole area and cuts
     * off whatever overflows, and the null description marks the image as decorative.
     */
    val animatedIconLambda: @Composable AnimatedContentScope.(Int) -> Unit = { imageId ->
        Image(
            painter = painterResource(imageId),
            null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
    }
}

// The badge outline is a hairline; its text sits 2 dp from the outline above and below.
private val badgeBorderWidth = 1.dp
private val badgeVerticalPadding = 2.dp
