/*
 * Renders one lifestyle group of a match profile: a headline row with an optional like-hint
 * button, then a wrapping row of similarity chips. The composables hold no state of their own.
 * They read the item's like state and turn every tap or dismissal into a MatchProfileUiEvent for
 * the caller's handleUiEvent. Group-level flags decide the hint button, the hint bubbles and the
 * onboarding tooltip. Each chip's own like state decides its loading look and its animation.
 */
package matchprofile.detailslist.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp

import app.util.noOp
import dls.DlsSizes
import dls.R as DlsR
import solrilor.SimilarityChip
import matchprofile.R
import ui.buttons.IconButton
import resources.stringResource
import uicomponents.plainbutton.theme.PlainButtonTheme
import uicomponents.tooltip.OnboardingTooltip

import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import de.bravivan.matchprofile.ui.detailslist.model.PartnerProfileSolriLor
import de.bravivan.ixdelin.solrilor.model.SolriLorUiModel
import de.bravivan.ixdelin.solrilor.model.LifestyleLoadingConfig

/**
 * Offsets the like bubble right by this amount and up by the same amount, so it sits over the
 * chip's top-right corner.
 */
private val chipSpacing = 8.dp

@Composable
internal fun SolriLorGroup(
    item: MatchProfileElement.LifestyleItem.SolriLorGroupItem,
    modifier: Modifier = Modifier,
    handleUiEvent: (MatchProfileUiEvent) -> Unit
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(DlsSizes.componentSize12),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(DlsSizes.componentSize16),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 lets the headline take all the remaining width, which pushes the hint
            // button or its spacer to the row's end.
            MatchProfileItemHeadline(
                item.title.uppercase(),
                modifier = Modifier.weight(1f)
            )
            // LikeButton passes the group's identifier, and this lambda wraps it in the hint
            // event.
            val onShowLikeHints: (Long) -> Unit = {
                handleUiEvent(MatchProfileUiEvent.ShowLifestyleLikeHints(it))
            }
            LikeButton(
                item = item,
                onShowLikeHints = onShowLikeHints
            )
        }

        val onDismiss: () -> Unit = {
            handleUiEvent(
                MatchProfileUiEvent.LikeLifestyleOnboardingDismissed
            )
        }
        // Receives the inner chip model, not the PartnerProfileSolriLor wrapper, so the event
        // carries only the chip itself.
        val onLikeClicked: (SolriLorUiModel.SimilarityChip) -> Unit = {
            handleUiEvent(
                MatchProfileUiEvent.LikeLifestyleClicked(it)
            )
        }
        LifestyleChips(
            item = item,
            onDismiss = onDismiss,
            onLikeClicked = onLikeClicked
        )
    }
}

@Composable
private fun LifestyleChips(
    item: MatchProfileElement.LifestyleItem.SolriLorGroupItem,
    onDismiss: () -> Unit,
    onLikeClicked: (SolriLorUiModel.SimilarityChip) -> Unit
) {
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(
            DlsSizes.componentSize12
        ),
        verticalArrangement = Arrangement.spacedBy(
            DlsSizes.componentSize12
        )
    ) {
        item.lifestyleChips.forEachIndexed { index, chip ->
            key(chip.chip.identifier) {
                // A chip counts as active while its like request is loading, before it is
                // activated. For example, loading=true and activated=false gives isActive=true.
                val isActive = chip.likeState.loading || chip.likeState.activated
                // The animation plays only while loading. With showLikeAnimation=true and
                // loading=false, the bubble shows without animation.
                val playLikeAnimation = chip.likeState.showLikeAnimation && chip.likeState.loading
                // This is a group-level flag, so every chip in the group gets the same value.
                val showItemLikeHints = item.likeState.showItemLikeHints

                // Every chip receives the same onDismiss, but only the wrapper that shows the
                // tooltip ever calls it.
                OnboardingWrapper(index = index, showOnboarding = item.likeState.showOnboarding, onDismiss = onDismiss) {
                    SolriLorGroupItem(
                        chip = chip,
                        isActive = isActive,
                        playLikeAnimation = playLikeAnimation,
                        showItemLikeHints = showItemLikeHints,
                        onLikeClicked = onLikeClicked
                    )
                }
            }
        }
    }
}

@Composable
private fun LikeButton(
    item: MatchProfileElement.LifestyleItem.SolriLorGroupItem,
    onShowLikeHints: (Long) -> Unit
) {
    val iconSize = PlainButtonTheme.icon075
    // The hint button appears only when showCategoryLikeHint is set. A tap sends the group's
    // identifier, not a chip's.
    when {
        item.likeState.showCategoryLikeHint -> {
            // Clearing semantics with noOp removes this button from the accessibility tree.
            IconButton(
                id = DlsR.drawable.likeHintIcon,
                icon = iconSize,
                skin = PlainButtonTheme.skin3,
                modifier = Modifier.clearAndSetSemantics { noOp() },
                onClick = {
                    onShowLikeHints(item.identifier)
                }
            )
        }
        // Keeps the headline row aligned when no like button is shown
        else -> Spacer(modifier = Modifier.width(iconSize.iconSize))
    }
}

/**
 * isLoading receives isActive, while config receives only the raw loading flag. An activated chip
 * that is not loading therefore passes true and false.
 */
@Composable
private fun SolriLorGroupItem(
    chip: PartnerProfileSolriLor,
    isActive: Boolean,
    playLikeAnimation: Boolean,
    showItemLikeHints: Boolean,
    onLikeClicked: (SolriLorUiModel.SimilarityChip) -> Unit
) = SimilarityChip(
    chip = chip.chip,
    enabled = chip.likeState.clickable,
    isLoading = isActive,
    config = LifestyleLoadingConfig.WithLoadingState(chip.likeState.loading),
    content = {
        AnimatedVisibility(
            modifier = Modifier
                .align(Alignment.End)
                .offset(chipSpacing, -chipSpacing),
            enter = fadeIn(),
            exit = fadeOut(),
            visible = isActive || showItemLikeHints
        ) {
            // The bubble also appears when only showItemLikeHints is set. In that case isLiked is
            // false, so an unliked bubble shows as a hint.
            LifestyleLikeBubble(
                isLiked = isActive,
                showLikeAnimation = playLikeAnimation
            )
        }
    },
    onClick = { onLikeClicked(chip.chip) }
)

// The onboarding tooltip is only attached to the first chip
@Composable
private fun OnboardingWrapper(
    index: Int,
    showOnboarding: Boolean,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) {
    // showTooltip is fixed to true. Whether the tooltip appears depends only on this branch, so it
    // stays until showOnboarding turns false.
    when {
        index == 0 && showOnboarding -> {
            OnboardingTooltip(
                title = stringResource(R.string.lifestyle_like_onboarding_title),
                text = stringResource(R.string.lifestyle_like_onboarding_text),
                showTooltip = true,
                withTail = true,
                onDismissed = onDismiss
            ) {
                // Both branches render the same content, so the first chip looks the same with or
                // without the tooltip.
                content()
            }
        }
        else -> content()
    }
}
