/*
 * Builds the profile-completeness card for a lazy list. addCompletenessItem registers one keyed
 * item that hosts CompletenessItem. That card shows a headline, a progress bar with an optional
 * error line, a progress caption with a trailing icon and, when present, a completion hint. Two
 * click paths exist: the card as a whole reports to onClick, while the hint row reports the hint
 * object itself to onHintClick.
 */
package dorsano.compose.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.notification.strings.ViewIds
import app.resources.ids9.StringIds
import app.ui.modifiers.dlsClickable
import app.ui.modifiers.minimumTouchTarget
import spacers.columnSpacerS
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import ui.progressbar.ProgressBar
import de.bravivan.dorsano.completeness.domain.model.ProfileCompletionHint
import de.bravivan.dorsano.core.view.model.ProfileCompleteness
import dorsano.completeness.view.ProfileCompletenessItem
import dorsano.completeness.view.ProfileCompletionError
import lifestyle.editstack.compose.headlinePadding
import lifestyle.editstack.compose.sectionHeadline

/**
 * Used as both the width and the height of the trailing completeness icon.
 */
private val itemSpacing = 16.dp

@Composable
private fun CompletenessItem(
    onClick: () -> Unit,
    profileCompleteness: ProfileCompleteness,
    onHintClick: (ProfileCompletionHint) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied first, so anything it adds wraps the click handling, the
    // minimum touch target and the headline padding.
    Column(
        modifier = modifier
            .dlsClickable(onClickLabel = stringResource(StringIds.sectionClickLabel), onClick = onClick)
            .minimumTouchTarget()
            .padding(headlinePadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        sectionHeadline(text = stringResource(StringIds.completenessHeadline))

        Column(
            modifier = Modifier
                .padding(bottom = ComponentSizeTokens.instance.componentSize32),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ProgressBar(progress = profileCompleteness.completionProgress.progress)

            // The error line and the small spacer beneath it appear only when the progress model
            // sets showError. Otherwise the caption row follows the progress bar directly.
            if (profileCompleteness.completionProgress.showError) {
                ProfileCompletionError()
                columnSpacerS()
            }

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // progressText is a string resource id resolved here. weight(1f) gives the caption
                // all the width the icon leaves free, which pushes the icon to the row's end. The
                // end padding keeps a gap between the caption and the icon.
                Text(
                    modifier = Modifier
                        .padding(end = ComponentSizeTokens.instance.componentSize24)
                        .weight(1f),
                    text = stringResource(profileCompleteness.completionProgress.progressText),
                    color = DlsColor.instance.supportDark100,
                    style = DlsFont.f075Default()
                )

                // A null contentDescription marks the icon as decorative, so accessibility
                // services skip it.
                Icon(
                    imageVector = ImageVector.vectorResource(ViewIds.completenessIcon),
                    contentDescription = null,
                    modifier = Modifier.size(itemSpacing),
                    tint = DlsColor.instance.supportDark400
                )
            }
        }

        // When there is no hint, nothing is rendered below the progress block. When there is one,
        // its row passes that same hint to onHintClick, so the caller knows which hint was tapped.
        profileCompleteness.profileCompletionHint?.let {
            ProfileCompletenessItem(
                text = it.text,
                onClick = { onHintClick(it) },
            )
        }
    }
}

fun LazyListScope.addCompletenessItem(
    completeness: ProfileCompleteness,
    onClick: () -> Unit,
    onHintClick: (ProfileCompletionHint) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The fixed key allows only one completeness item per list, because duplicate keys in a lazy
    // list are rejected.
    item(
        key = "completenessItem",
        contentType = "completenessItem",
    ) {
        CompletenessItem(
            onClick,
            completeness,
            onHintClick,
            modifier,
        )
    }
}
