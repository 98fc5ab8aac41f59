/*
 * Draws the user's own lifestyle highlight as a small card, with a centred add-text button and,
 * for some approval states, a review tag. OwnProfileCydaLor hands layout to CydaLorSmall and fills
 * its two content slots. AddTextLabel styles the button from the highlight's category colours.
 */
package app.lifestyle4

import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import app.lifestyle.highlight.FontScaling
import app.lifestyle.highlight.CydaLorSmall
import app.resources.ids9.StringIds
import approval.status.toReviewStatus
import de.bravivan.elementvalues.ui.view.model.LifestyleCategoryColors
import de.bravivan.elementvalues.ui.view.model.CydaLorItem
import reviewtag.TextReviewTag
import ui.buttons.TextButton
import ui.dls.buttons.DlsButtonStyles
import resources.stringResource
import ui.spacers.columnSpacer

@Composable
fun OwnProfileCydaLor(
    highlight: CydaLorItem,
    modifier: Modifier = Modifier,
    fontScaling: FontScaling = FontScaling.Disabled,
    onClick: () -> Unit,
    onAddClick: () -> Unit
) {
    // The card's spoken label depends on hasText: a highlight with text gets the edit string, one
    // without gets the add string.
    val contentDescription = stringResource(
        id = if (highlight.hasText) StringIds.editText else StringIds.addText
    )

    CydaLorSmall(
        modifier = modifier,
        highlight = highlight,
        onClick = onClick,
        fontScaling = fontScaling,
        contentDescription = contentDescription,
        bodyLambda = {
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.Center
            ) {
                // The button always shows the add-text string, and tapping it calls onAddClick,
                // not the card's onClick.
                AddTextLabel(
                    lifestyleCategoryColors = highlight.colors,
                    text = stringResource(id = StringIds.addText),
                    onClick = onAddClick
                )
            }
        },
        keepFloatLambda = {
            // Only shown when the approval status maps to a review tag
            val reviewStatus = highlight.approvalStatus.toReviewStatus()
            if (reviewStatus != null) {
                // The spacer and the tag are emitted together, so no gap is left when
                // toReviewStatus returns null.
                columnSpacer(it)
                TextReviewTag(
                    reviewStatus = reviewStatus,
                    modifier = Modifier.align(Alignment.Start)
                )
            }
        }
    )
}

@Composable
private fun AddTextLabel(
    lifestyleCategoryColors: LifestyleCategoryColors,
    onClick: () -> Unit,
    text: String
) {
    // This when is used as a value over the enum, so it must cover every constant. A new category
    // fails to compile until it gets a branch here. CHARACTER_TRAITS reuses the UNKNOWN style.
    val skin = when (lifestyleCategoryColors) {
        LifestyleCategoryColors.INTERESTS_AND_HOBBIES -> {
            DlsButtonStyles.interestsAndHobbies()
        }

        LifestyleCategoryColors.SPORTS -> DlsButtonStyles.sports()
        LifestyleCategoryColors.FOOD_AND_DRINKS -> {
            DlsButtonStyles.foodAndDrinks()
        }

        LifestyleCategoryColors.TRAVELLING -> DlsButtonStyles.travelling()
        LifestyleCategoryColors.UNKNOWN -> DlsButtonStyles.unknown()
        LifestyleCategoryColors.CHARACTER_TRAITS -> DlsButtonStyles.unknown()
    }
    val textStyle = DlsButtonStyles.buttonText()

    // The button is always enabled and is hidden from accessibility services, so it does not add a
    // second label inside the card.
    TextButton(
        modifier = Modifier.semantics { hideFromAccessibility() },
        text = text,
        textStyle = textStyle,
        enabled = true,
        onClick = onClick,
        skin = skin
    )
}
