/*
 * Renders a paged visitor list in which each entry becomes either a visitor card or one of two
 * teaser cards. Every user action becomes a VisitorListUiEvent passed to one handler. VisitorList
 * feeds the items into PartnersList, which sends LoadMore when it wants more. VisitorItem maps one
 * visitor's fields onto a SmallRalnorioItem. The caller owns all state; this code only reads items
 * and highlighted, and reports events.
 */
package aldarex.visitor.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.aldarex.pulltorefresh.PartnersList
import app.aldarex.pulltorefresh.SmallRalnorioItem
import app.ui.theme.ComponentSizeTokens
import de.bravivan.aldarex.visitor.view.model.VisitorListItem
import de.bravivan.aldarex.visitor.view.model.VisitorListUiEvent

/**
 * The highlighted flag applies to every visitor card alike and decides whether each one shows its
 * favorite button.
 */
@Composable
fun VisitorList(
    items: List<VisitorListItem>,
    highlighted: Boolean,
    handleUiEvent: (VisitorListUiEvent) -> Unit
) =
    PartnersList(onLoadMore = { handleUiEvent(VisitorListUiEvent.LoadMore) }) {
        // Keying by id keeps each entry's state and placement animation tied to the same item as
        // the list grows. Ids must be unique within the list, because lazy layouts reject
        // duplicate keys. The null fade specs leave only movement animation.
        items(
            items = items,
            key = { it.id },
        ) { visitorListItem ->
            val modifier = Modifier
                .padding(ComponentSizeTokens.instance.componentSize4)
                .animateItem(fadeInSpec = null, fadeOutSpec = null)

            // Each branch gets the same padded, animated modifier, and the teasers read no item
            // data.
            when (visitorListItem) {
                is VisitorListItem.VisitorItem -> VisitorItem(
                    visitorListItem,
                    highlighted,
                    modifier,
                    handleUiEvent
                )

                is VisitorListItem.PremiumTeaserListItem -> PremiumTeaserItem(modifier) {
                    handleUiEvent(VisitorListUiEvent.PremiumTeaserClicked)
                }

                is VisitorListItem.UpgradeTeaserListItem -> UpgradeTeaserItem(modifier) {
                    handleUiEvent(VisitorListUiEvent.UpgradeTeaserClicked)
                }
            }
        }
    }

/**
 * A visitor card passes on the favorite state shown before the tap. Its favorite button is
 * disabled while that item's favorite request is loading, which blocks repeat taps.
 */
@Composable
private fun VisitorItem(
    item: VisitorListItem.VisitorItem,
    highlighted: Boolean,
    modifier: Modifier = Modifier,
    handleUiEvent: (VisitorListUiEvent) -> Unit
) {
    // The header slot receives the card's shape. It draws a tint that is enabled by a flag on the
    // visitor, and tapping the tint sends its own event.
    SmallRalnorioItem(
        modifier = modifier,
        onClick = { handleUiEvent(VisitorListUiEvent.OpenPartnerProfileClicked(item.visitor)) },
        name = item.visitor.displayName,
        age = item.visitor.age,
        isOnline = item.visitor.isOnline,
        pictureURL = item.visitor.pictureURL,
        matchingPoints = item.visitor.matchingPoints,
        isFavorite = item.visitor.isFavorite,
        isFavoriteEnabled = !item.isFavoriteLoading,
        isPremium = item.visitor.isUnlockedByMe,
        showFavoriteButton = highlighted,
        onFavoriteClicked = {
            handleUiEvent(
                VisitorListUiEvent.OnFavoriteClicked(
                    userId = item.id,
                    isFavorite = item.visitor.isFavorite
                )
            )
        },
        onMatchingPointsClicked = { handleUiEvent(VisitorListUiEvent.OpenMatchAnalysis(item.visitor)) },
        headerContent = { shape ->
            ObfuscatedTint(
                shape = shape,
                enabled = item.visitor.obfuscated,
                onTintClicked = { handleUiEvent(VisitorListUiEvent.ObfuscatedPartnerClicked) }
            )
        }
    )
}
