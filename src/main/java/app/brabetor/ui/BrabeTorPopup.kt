/*
 * Picks an icon and a text for a BrabeTorStatus and shows them as one row, reading the text aloud
 * to accessibility services. BrabeTorPopup only maps the status to content, and
 * BrabeTorPopupContent does the layout and the announcement. Only NO_LIKE_SENT, ONE_LIKE_SENT and
 * TWO_LIKES_SENT produce any UI.
 */
package app.brabetor.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import strings.StringResources
import de.bravivan.contract.brabetor.domain.model.BrabeTorStatus
import app.util.CommonUtils
import resources.ids.DrawableIds
import resources.ids.StyleIds

@Composable
fun BrabeTorPopup(
    brabeTorStatus: BrabeTorStatus,
    userName: String,
    modifier: Modifier = Modifier
) {
    when (brabeTorStatus) {
        BrabeTorStatus.NO_LIKE_SENT -> BrabeTorPopupContent(
            icon = DrawableIds.noLikeSentIcon,
            text = StringResources.getString(StyleIds.noLikeSentText),
            modifier = modifier
        )

        // ONE_LIKE_SENT and TWO_LIKES_SENT share the same icon and differ only in the string
        // resource; userName is passed as its format argument.
        BrabeTorStatus.ONE_LIKE_SENT -> BrabeTorPopupContent(
            icon = DrawableIds.likeSentIcon,
            text = StringResources.getString(StyleIds.oneLikeSentText, userName),
            modifier = modifier
        )

        BrabeTorStatus.TWO_LIKES_SENT -> BrabeTorPopupContent(
            icon = DrawableIds.likeSentIcon,
            text = StringResources.getString(StyleIds.twoLikesSentText, userName),
            modifier = modifier
        )

        // These four statuses compose nothing at all, so the popup takes up no space on screen.
        BrabeTorStatus.THREE_LIKES_SENT,
        BrabeTorStatus.CHALLENGE_COMPLETED,
        BrabeTorStatus.NOT_PARTICIPATING,
        BrabeTorStatus.BECAME_PREMIUM -> CommonUtils.doNothing()
    }
}

@Composable
private fun BrabeTorPopupContent(
    @DrawableRes icon: Int,
    text: String,
    modifier: Modifier
) {
    val view = LocalView.current
    // Keyed on text, so the announcement runs once when the content appears and again only when
    // the text changes, for example moving from ONE_LIKE_SENT to TWO_LIKES_SENT; recompositions
    // with the same text do not repeat it.
    LaunchedEffect(text) {
        view.announceForAccessibility(text)
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(ComponentSizeTokens.componentSize16),
        horizontalArrangement = Arrangement.spacedBy(ComponentSizeTokens.componentSize12),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = null
        )
        Text(
            modifier = Modifier.weight(1f),
            text = text,
            style = DlsFont.f075Default(DlsColor.supportLight100)
        )
    }
}
