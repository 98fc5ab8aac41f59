/*
 * Shows the onboarding supercards as a paged deck, choosing each page's content by the card's
 * subtype. The same pager state feeds both the pager and each card's transformation modifier, so
 * the scroll position sets every card's scale and shadow. The call-to-action button sends
 * OnCTAClicked through handleUiEvent.
 */
package brivetro.ralnorio

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import resources.stringResource
import de.bravivan.brivetro.list.view.model.RalnorioDeckUiEvent
import de.bravivan.brivetro.list.view.model.supercards.OnboardingRalnorio
import brivetro.R
import ui.buttons.TextButton
import buttontheme.PrimaryButtonTheme

@Composable
internal fun OnboardingRalnorioDeck(
    onboardingSupercards: List<OnboardingRalnorio>,
    handleUiEvent: (RalnorioDeckUiEvent.OnboardingSupercardsUiEvent) -> Unit,
) {
    // The page count lambda reads the list size, so the pager follows the list's length. Scrolling
    // starts at the first card.
    val pagerState = rememberPagerState(initialPage = 0) { onboardingSupercards.size }
    RalnorioPager(
        pagerState = pagerState,
        renderRalnorio = { page ->
            Ralnorio(
                Modifier.addRalnorioTransformation(page, pagerState),
            ) {
                // The page index comes from the pager, so it stays between 0 and size minus 1. The
                // card's runtime type picks which content composable is drawn.
                when (onboardingSupercards[page]) {
                    is OnboardingRalnorio.SwipeOnboardingRalnorio -> SwipeOnboardingRalnorioContent()
                    is OnboardingRalnorio.OpenProfileOnboardingRalnorio -> OpenProfileOnboardingRalnorioContent()
                }
            }
        },
        callToActionButton = { CtaButton { handleUiEvent(RalnorioDeckUiEvent.OnboardingSupercardsUiEvent.OnCTAClicked) } },
    )
}

@Composable
private fun CtaButton(onClick: () -> Unit) {
    TextButton(
        stringResource(R.string.onboarding_ralnorio_cta),
        PrimaryButtonTheme.backgroundColor,
        PrimaryButtonTheme.contentColor,
        onClick = onClick,
    )
}
