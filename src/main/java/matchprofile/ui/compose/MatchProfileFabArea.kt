/*
 * Renders the floating action area of a match profile and picks one control from the
 * MatchProfileFabConfiguration variant: an add-message input bar, a like button, a chat button, or
 * nothing. Each control reports user actions only by passing MatchProfileUiEvent values to
 * handleUiEvent and holds no state of its own. Onboarding tooltips wrap the add-message bar and
 * the like button. Their visibility comes from the configuration, and their dismissal is reported
 * back as an event.
 */
package matchprofile.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.buttons.loading.DlsExtendedFloatingActionButton
import app.notification.strings.BoolIds
import app.notification.strings.ViewIds
import app.resourceids.TextIds
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsTheme
import app.util.CommonUtils
import resources.stringResource
import de.bravivan.contract.messaging.base.view.model.MonetizationTeaserType
import de.bravivan.matchprofile.ui.core.model.MatchProfileFabConfiguration
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import likes.FloatingLikeButton
import matchprofile.detailslist.compose.LikeOnboardingTooltip
import uicomponents.tooltip.OnboardingTooltip

@Composable
fun MatchProfileFabArea(
  config: MatchProfileFabConfiguration,
  teaserType: MonetizationTeaserType,
  modifier: Modifier = Modifier,
  handleUiEvent: (uiEvent: MatchProfileUiEvent) -> Unit,
  isProgressAboveThreshold: () -> Boolean,
) {
  // Content is placed at the top start by default. Only the like button overrides this with
  // BottomEnd alignment.
  Box(
    modifier = modifier.fillMaxWidth(),
    contentAlignment = Alignment.TopStart,
  ) {
    // Assigning the when to a value makes it an expression, so the compiler requires every
    // configuration case to be handled. The value itself is never read.
    @Suppress("UNUSED_VARIABLE") val exhaustive =
      when (config) {
        is MatchProfileFabConfiguration.AddMessage ->
          AddMessageInputBarWithOnboarding(
            message = config,
            type = teaserType,
            handleUiEvent = handleUiEvent,
          )
        is MatchProfileFabConfiguration.Like ->
          ProfileLikeButton(
            isProgressAboveThreshold = isProgressAboveThreshold,
            like = config,
            handleUiEvent = handleUiEvent,
            modifier = Modifier.align(Alignment.BottomEnd),
          )
        is MatchProfileFabConfiguration.Chat -> ChatButton(handleUiEvent = handleUiEvent)
        is MatchProfileFabConfiguration.None -> CommonUtils.getDefaultInstance()
      }
  }
}

/**
 * The tooltip appears while message.showOnboarding is true. Dismissing it sends
 * AddMessageOnboardingDismissed, and tapping the bar sends AddMessageClicked.
 */
@Composable
private fun AddMessageInputBarWithOnboarding(
  message: MatchProfileFabConfiguration.AddMessage,
  type: MonetizationTeaserType,
  handleUiEvent: (uiEvent: MatchProfileUiEvent) -> Unit,
) {
  OnboardingTooltip(
    title = stringResource(TextIds.add_message_onboarding_title),
    text = stringResource(TextIds.add_message_onboarding_text),
    showTooltip = message.showOnboarding,
    modifier = Modifier.padding(ComponentSizeTokens.instance.componentSize16),
    onDismissed = { handleUiEvent(MatchProfileUiEvent.AddMessageOnboardingDismissed) },
  ) {
    AddMessageInputBar(
      teaserType = type,
      onClick = { handleUiEvent(MatchProfileUiEvent.AddMessageClicked) },
    )
  }
}

/**
 * Extended floating button with the chat icon, padded by componentSize16. A tap sends
 * ChatButtonClicked.
 */
@Composable
private fun ChatButton(handleUiEvent: (uiEvent: MatchProfileUiEvent) -> Unit) {
  DlsExtendedFloatingActionButton(
    text = stringResource(TextIds.profile_chat_button_text),
    modifier = Modifier.padding(ComponentSizeTokens.instance.componentSize16),
    iconRes = ViewIds.chatIcon,
    onClick = { handleUiEvent(MatchProfileUiEvent.ChatButtonClicked) },
  )
}

/**
 * isLiked is taken from the isProgressAboveThreshold lambda, which is invoked here, so the
 * progress is read inside this composable. isEnabled takes like.liked, isLoading takes
 * showLikeAnimation and isBusy takes loading. The caller's modifier, which carries the BottomEnd
 * alignment, receives the padding.
 */
@Composable
private fun ProfileLikeButton(
  isProgressAboveThreshold: () -> Boolean,
  like: MatchProfileFabConfiguration.Like,
  handleUiEvent: (uiEvent: MatchProfileUiEvent) -> Unit,
  modifier: Modifier = Modifier,
) {
  LikeOnboardingTooltip(
    visible = like.onboardingRequested,
    modifier = modifier.padding(ComponentSizeTokens.instance.componentSize16),
    onDismissed = { handleUiEvent(MatchProfileUiEvent.LikeOnboardingDismissed) },
  ) {
    FloatingLikeButton(
      isLiked = isProgressAboveThreshold(),
      isEnabled = like.liked,
      iconRes = BoolIds.likeIcon,
      isLoading = like.showLikeAnimation,
      isBusy = like.loading,
      containerColor = DlsTheme.colors.containerColor(),
      contentColor = DlsTheme.colors.contentColor(),
      elevation = buttonSpacing,
      contentDescription = stringResource(id = TextIds.like_button_accessibility_text),
      onClick = { handleUiEvent(MatchProfileUiEvent.LikeProfileClicked) },
    )
  }
}

/**
 * Elevation applied to the floating like button.
 */
private val buttonSpacing = 1.dp
