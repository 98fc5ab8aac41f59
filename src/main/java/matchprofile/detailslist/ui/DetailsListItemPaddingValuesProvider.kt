/*
 * Computes the padding of each row in the match profile details list from the row and the row
 * after it. getItemPaddingValues picks a rule by the row's type. Decks and loading rows get no
 * padding. ValvoNoItem and info items choose their bottom spacing from the next row. Partner
 * details use a fixed bottom, and everything else gets the default. Horizontal insets come from
 * one dimension resource. The next-row rules drop bottom spacing to zero before a question deck.
 */
package matchprofile.detailslist.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.resourceids.DimenIds
import app.ui.theme.ComponentSizeTokens
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import kotlin.reflect.KClass
import app.compose.extensions.copy

@Composable
fun getItemPaddingValues(
    item: MatchProfileElement,
    nextItem: MatchProfileElement?,
): PaddingValues {
    return when {
        item is MatchProfileElement.ProfileQuestionDeck ||
            item is MatchProfileElement.ProfilePhotoDeck ||
            item is MatchProfileElement.Loading ->
            PaddingValues()
        // ValvoNoItem gets bottom spacing only; for example, it gets componentSize64 before a
        // FactFileItem and 0 at the end of the list.
        item is MatchProfileElement.ValvoNoItem ->
            PaddingValues().let {
                it.copy(
                    bottom = setDefaultBottomPadding(nextItem),
                )
            }
        // These rows keep consecutive info rows close together; see the bottom rule in
        // setInfoItemViewPaddingValues.
        item is MatchProfileElement.FactFileItem || item is MatchProfileElement.EntertainmentInfoItem ->
            setInfoItemViewPaddingValues(nextItem)
        item is MatchProfileElement.PartnerDetails -> setDetailsPadding()
        else -> setDefaultPaddingValues(nextItem)
    }
}

/**
 * A reflective check of one element against several subclasses at once; it returns true as soon as
 * any KClass matches.
 */
private fun matchesAnyElementType(
    element: MatchProfileElement,
    vararg elementTypes: KClass<out MatchProfileElement>,
): Boolean = elementTypes.any { it.isInstance(element) }

private fun isProfileQuestionDeck(element: MatchProfileElement): Boolean {
    return element is MatchProfileElement.ProfileQuestionDeck
}

// No bottom spacing before a question deck or at the end of the list.
@Composable
private fun setDefaultBottomPadding(nextItem: MatchProfileElement?): Dp {
    return if (nextItem != null) {
        if (isProfileQuestionDeck(nextItem)) {
            0.dp
        } else {
            ComponentSizeTokens.componentSize64
        }
    } else {
        0.dp
    }
}

@Composable
private fun setDefaultHorizontalPaddings(): Pair<Dp, Dp> {
    // Start and end read the same resource, so rows are symmetric; dimensionResource is
    // composable, which is why every caller is too.
    val horizontalPadding = dimensionResource(DimenIds.dimenFive)
    return Pair(horizontalPadding, horizontalPadding)
}

@Composable
private fun setDefaultPaddingValues(nextItem: MatchProfileElement?): PaddingValues {
    val (horizontalStartPadding, horizontalEndPadding) = setDefaultHorizontalPaddings()

    return PaddingValues(
        start = horizontalStartPadding,
        top = 0.dp,
        end = horizontalEndPadding,
        bottom = setDefaultBottomPadding(nextItem),
    )
}

@Composable
private fun setDetailsPadding(): PaddingValues {
    val (horizontalStartPadding, horizontalEndPadding) = setDefaultHorizontalPaddings()

    // The bottom spacing here is fixed and does not depend on what follows.
    return PaddingValues(
        start = horizontalStartPadding,
        top = 0.dp,
        end = horizontalEndPadding,
        bottom = ComponentSizeTokens.componentSize56,
    )
}

@Composable
private fun setInfoItemViewPaddingValues(nextItem: MatchProfileElement?): PaddingValues {
    // Example: a FactFileItem followed by an ExpandFactFileButton gets componentSize16, and
    // followed by a question deck it gets 0. As the last row (null next), it gets componentSize64,
    // unlike the default rule, which gives 0 at the end of the list.
    val bottomPadding = when {
        nextItem != null && isProfileQuestionDeck(nextItem) -> {
            0.dp
        }
        nextItem != null &&
            matchesAnyElementType(
                nextItem,
                MatchProfileElement.FactFileItem::class,
                MatchProfileElement.ExpandFactFileButton::class,
                MatchProfileElement.EntertainmentInfoItem::class,
            ) -> {
            ComponentSizeTokens.componentSize16
        }
        else -> ComponentSizeTokens.componentSize64
    }

    val (horizontalStartPadding, horizontalEndPadding) = setDefaultHorizontalPaddings()

    return PaddingValues().let {
        it.copy(
            start = horizontalStartPadding,
            end = horizontalEndPadding,
            bottom = bottomPadding,
        )
    }
}
