package de.bravivan.syvalio.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsFont
import de.bravivan.matchprofile.ui.core.model.MatchProfileScrollState
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiState
import de.bravivan.syvalio.view.model.CardState
import de.bravivan.syvalio.view.model.CounterState
import de.bravivan.syvalio.view.model.FooterState
import de.bravivan.syvalio.view.model.SyvaLioUiEvent
import de.bravivan.syvalio.view.model.SyvaLioUiState
import matchprofile.compose.MatchProfile
import syvalio.R

/**
 * Registration featured profiles: a counter over the current profile card and a like or skip
 * footer. The card is the match profile, which has its own state and events.
 */
@Composable
fun SyvaLioScreen(
    uiState: SyvaLioUiState,
    matchUiState: MatchProfileUiState,
    matchScrollState: MatchProfileScrollState,
    onUiEvent: (SyvaLioUiEvent) -> Unit,
    onMatchProfileUiEvent: (MatchProfileUiEvent) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // NoCounter emits nothing, so the counter takes no space and the card moves up.
        when (val counter = uiState.counterState) {
            is CounterState.Counter -> SyvaLioCounter(counter)
            CounterState.NoCounter -> Unit
        }
        // Takes all height left between counter and footer, so the footer stays at the bottom.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // Content draws from matchUiState and matchScrollState, not from the CardState value
            // itself.
            when (uiState.cardState) {
                CardState.Initial -> CircularProgressIndicator()
                // Retry only sends an event; reloading is up to the view model.
                CardState.Error -> SyvaLioError(onRetry = { onUiEvent(SyvaLioUiEvent.ErrorTryAgainButtonClick) })
                is CardState.Content -> MatchProfile(
                    uiState = matchUiState,
                    scrollState = matchScrollState,
                    onUiEvent = onMatchProfileUiEvent,
                )
                // No card while the flow is finishing.
                null -> Unit
            }
        }
        // NoFooter emits nothing, so the card's box grows down to the bottom.
        when (val footer = uiState.footerState) {
            is FooterState.LikeOrSkip -> SyvaLioFooter(
                isLikeLoading = footer.isLikeLoading,
                onSkip = { onUiEvent(SyvaLioUiEvent.SkipButtonClick) },
                onLike = { onUiEvent(SyvaLioUiEvent.LikeProfileClick) },
            )
            FooterState.NoFooter -> Unit
        }
    }
}

/**
 * Position of the current profile among all offered, as "current / total".
 */
@Composable
private fun SyvaLioCounter(counter: CounterState.Counter) {
    // Example: current 3 and total 10 show "3 / 10"; both numbers are shown as given, without
    // checks.
    Text(
        text = "${counter.current} / ${counter.total}",
        style = DlsFont.f100Default(textAlign = TextAlign.Center),
        modifier = Modifier
            .fillMaxWidth()
            .padding(ComponentSizeTokens.componentSize8),
    )
}

/**
 * Shown in place of the card; the button does nothing but call onRetry.
 */
@Composable
private fun SyvaLioError(onRetry: () -> Unit) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.componentSize16),
        modifier = Modifier.padding(ComponentSizeTokens.componentSize32),
    ) {
        Text(
            text = stringResource(R.string.generic_error),
            style = DlsFont.f100Default(textAlign = TextAlign.Center),
        )
        Button(onClick = onRetry) {
            Text(text = stringResource(R.string.try_again))
        }
    }
}

/**
 * Skip stays available while a like is pending; like is disabled until it has finished.
 */
@Composable
private fun SyvaLioFooter(
    isLikeLoading: Boolean,
    onSkip: () -> Unit,
    onLike: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(ComponentSizeTokens.componentSize16),
        horizontalArrangement = Arrangement.spacedBy(ComponentSizeTokens.componentSize16),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Equal weights give each button half the row left after the spacing.
        OutlinedButton(onClick = onSkip, modifier = Modifier.weight(1f)) {
            Text(text = stringResource(R.string.skip_button))
        }
        // Disabled while loading, so a second like cannot be sent before the first one ends; the
        // spinner replaces the label meanwhile.
        Button(onClick = onLike, enabled = !isLikeLoading, modifier = Modifier.weight(1f)) {
            if (isLikeLoading) {
                CircularProgressIndicator()
            } else {
                Text(text = stringResource(R.string.like_button))
            }
        }
    }
}
