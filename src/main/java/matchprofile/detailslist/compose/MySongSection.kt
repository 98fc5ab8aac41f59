/*
 * Renders the profile's "my song" section as a column: an uppercased title, the song item with an
 * optional like button in its trailing slot, and a centered icon. All interaction goes out through
 * handleUiEvent. Opening the song sends OnOpenSong. Both a tap on the like button and the item's
 * accessibility custom action send LikeSongClicked for the same song. A Liked state also adds a
 * spoken prefix to the item's description.
 */
package matchprofile.detailslist.compose

import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.bravivan.contract.messaging.base.view.model.LikeButtonState
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import likeresources.LikeResources
import androidx.compose.material3.Text
import designres.DesignIcons
import graphics.VectorImage
import likes.LikeButton
import liketheme.LikeButtonTheme
import mysong.ui.MySongItem
import profileres.ProfileStrings
import sharedres.SharedStrings
import spacers.SectionSpacer
import resources.textResource
import widgets.Icon
import java.util.Locale

@Composable
fun MySongSection(
    item: MatchProfileElement.MySong,
    modifier: Modifier = Modifier,
    handleUiEvent: (MatchProfileUiEvent) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        // Locale.ROOT keeps the uppercasing independent of the device locale, so a letter such as
        // i does not change to a locale-specific form.
        Text(text = textResource(ProfileStrings.mySongTitle).uppercase(Locale.ROOT))

        SectionSpacer()

        MySongItem(
            song = item.song,
            contentDescription = createContentDescriptionPrefix(item),
            customAction = createLikeAction(item, textResource(SharedStrings.likeActionLabel), handleUiEvent),
            onOpenSongClick = { handleUiEvent(MatchProfileUiEvent.OnOpenSong(item.song)) }
        ) {
            // When the like state is not visible, the trailing slot stays empty.
            if (item.likeState.visible) {
                LikeButton(
                    // Accessibility uses the item's like action instead of this button.
                    modifier = Modifier.clearAndSetSemantics { },
                    iconRes = LikeResources.like,
                    isBusy = item.likeState.loading,
                    isLoading = item.likeState.activated,
                    isEnabled = item.likeState.enabled,
                    isVisible = item.likeState.clickable,
                    isLiked = item.likeState.showLikeAnimation,
                    skin = LikeButtonTheme.colors,
                    type = LikeButtonTheme.sizes,
                    onClick = { handleUiEvent(MatchProfileUiEvent.LikeSongClicked(item.song)) }
                )
            }
        }

        SectionSpacer()

        Icon(
            painter = VectorImage.fromResource(DesignIcons.mySongIcon),
            contentDescription = textResource(ProfileStrings.mySongIconDescription),
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
    }
}

@Composable
private fun createContentDescriptionPrefix(item: MatchProfileElement.MySong) = when (item.likeState) {
    is LikeButtonState.Liked -> "${textResource(SharedStrings.likedDescription)}. "
    else -> null
}

/**
 * Returns an action only when the like state is clickable, and null otherwise. The caller resolves
 * the label because this function is not composable.
 */
private fun createLikeAction(
    item: MatchProfileElement.MySong,
    label: String,
    handleUiEvent: (MatchProfileUiEvent) -> Unit
) = if (item.likeState.clickable) {
    CustomAccessibilityAction(label) {
        handleUiEvent(MatchProfileUiEvent.LikeSongClicked(item.song))
        // Reports the action as handled.
        true
    }
} else {
    null
}
