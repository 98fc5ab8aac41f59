/*
 * Lays out a multi-line info box in a ConstraintLayout, with an optional icon at the start, a
 * column holding a one-line uppercased title above the body text, and an optional close action at
 * the end. Accessibility sees the whole box as one node. That node's description joins the title
 * and the text, and its click action runs onClick. The icon and hasAction arguments decide both
 * which children are composed and how the text block is constrained, which keeps the references
 * and the links in step.
 */
package infobox

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import resources.R
import resources.stringResource
import styleguide.ktx.asShape
import ui.spacers.columnSpacerXxs

@Composable
fun InfoBoxMultiline(
    title: String,
    text: String,
    modifier: Modifier = Modifier,
    icon: Int? = null,
    hasAction: Boolean = true,
    onClick: () -> Unit = {},
) {
    val expandTitle = stringResource(id = R.string.info_box_action_label)
    ConstraintLayout(
        modifier = modifier
            .clearAndSetSemantics {
                contentDescription = "$title, $text"
                onClick(expandTitle) {
                    onClick()
                    // Returning true reports the accessibility action as handled.
                    true
                }
            }
            .background(
                DlsColor.dark600,
                shape = textSize.asShape(),
            )
            .fillMaxWidth()
            .padding(paddingMedium),
    ) {
        val constraints = createRefs()
        // Three references are destructured, one each for the icon, the action and the text block.
        val (icon1, action, main1) = constraints
        icon?.let { InfoIcon(Modifier.constrainAs(icon1, TitleConstraints), it) }
        // icon1 and action are passed even when those children are absent, because IconConstraints
        // links to them only when icon is non-null or hasAction is true.
        val textBlockRef = Modifier.constrainAs(
            main1,
            IconConstraints(
                icon = icon,
                iconRef = icon1,
                hasAction = hasAction,
                actionRef = action,
            ),
        )

        Column(
            textBlockRef,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                title.uppercase(),
                textAlign = TextAlign.Start,
                maxLines = 1,
                style = DlsFont.f050Default(
                    color = DlsColor.dark300,
                ),
            )
            columnSpacerXxs()
            InfoText(text)
        }
        if (hasAction) {
            // The action is pinned to the top end corner, so it stays at the top while the text
            // block grows downward.
            InfoCloseButton(Modifier.constrainAs(action, NoIconConstraints), onClick)
        }
    }
}
