package emptylist

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import de.bravivan.ixdelin.list.model.EmptyListData

/**
 * Empty state of a list: the image of [emptyListData] over its title and description, and
 * [actionButtonText] as a highlighted hint below when given. [subtitleModifier] applies to the
 * description only. The column scrolls, so a surrounding pull-to-refresh still receives the pull.
 */
@Composable
fun EmptyList(
    emptyListData: EmptyListData,
    modifier: Modifier = Modifier,
    actionButtonText: String? = null,
    subtitleModifier: Modifier = Modifier,
) {
    // verticalScroll comes before padding, so the padding sits inside the scrolled content and
    // moves with it. Without the scroll modifier there would be no scrollable content for a
    // surrounding pull to act on.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(ComponentSizeTokens.componentSize32),
        verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.componentSize16),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null content description keeps the image out of accessibility services; the title and
        // description below carry the meaning.
        Image(
            painter = painterResource(emptyListData.imageRes),
            contentDescription = null,
        )
        Text(
            text = stringResource(emptyListData.titleRes),
            style = DlsFont.f200Highlight(DlsColor.supportDark100, TextAlign.Center),
        )
        Text(
            text = stringResource(emptyListData.descriptionRes),
            modifier = subtitleModifier,
            style = DlsFont.f100Default(DlsColor.supportDark080, TextAlign.Center),
        )
        // Without an action text no child is added, so spacedBy adds no extra gap below the
        // description.
        actionButtonText?.let {
            Text(
                text = it,
                style = DlsFont.f100Highlight(DlsColor.supportDark100, TextAlign.Center),
            )
        }
    }
}
