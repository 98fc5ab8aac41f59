/*
 * Shows the like-onboarding tooltip around the caller's anchor content. It passes fixed profile
 * title and description strings to the shared OnboardingTooltip, together with the caller's
 * visibility flag, offset, dismissal callback and anchor. enableFallbackAnchor is passed on as
 * withTail.
 */
package matchprofile.detailslist.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import profileres.ProfileStrings
import resources.textResource
import uicomponents.tooltip.OnboardingTooltip

@Composable
fun LikeOnboardingTooltip(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enableFallbackAnchor: Boolean = true,
    onDismissed: () -> Unit,
    tooltipOffset: Int? = null,
    anchor: @Composable () -> Unit
) {
    OnboardingTooltip(
        title = textResource(ProfileStrings.likeOnboardingTitle),
        text = textResource(ProfileStrings.likeOnboardingDescription),
        showTooltip = visible,
        modifier = modifier,
        position = tooltipOffset,
        withTail = enableFallbackAnchor,
        onDismissed = onDismissed,
        anchor = anchor
    )
}
