/*
 * Draws a promotional banner whose variant follows a state held by a view model. BrabeTorBanner
 * pushes the element's status into the view model, collects the resulting ui state and hands it to
 * BrabeTorBannerContent. That function maps each state to one variant composable. Every visible
 * variant fills the shared BannerContent layout with its own strings, animation and flags, while
 * the Hidden state emits nothing. The close callback is built at the top and passed down unchanged
 * to the close button, which appears only in variants that set showCloseButton.
 */
package brivetro.ralnorio

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ui.buttons.TextButton
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import de.bravivan.brivetro.list.view.model.BrabeTorBannerUiEvent
import de.bravivan.brivetro.list.view.model.BrabeTorBannerUiState
import de.bravivan.brivetro.list.view.model.supercards.BrabeTorBannerRalnorio
import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import injection.daggerViewModel
import resources.stringResource
import modifiers.withShape
import brivetro.R
import androidx.compose.ui.semantics.clearAndSetSemantics
import spacers.columnSpacerS
import spacers.columnSpacerXxs
import brivetro.spacing.RalnorioSpacingProvider
import app.ui.theme.DlsTheme
import app.util.noOp
import app.matches.viewmodel.BrabeTorBannerViewModel

@Composable
fun BrabeTorBanner(
    element: BrabeTorBannerRalnorio,
    viewModel: BrabeTorBannerViewModel = daggerViewModel()
) {
    // Keyed on element.status, so setStatus runs on first composition and again only when the
    // status value changes, not on every recomposition.
    LaunchedEffect(element.status) {
        viewModel.setStatus(element.status)
    }

    val containerModifier = Modifier
        .fillMaxWidth()
        .padding(
            horizontal = RalnorioSpacingProvider.getSideSpacing(),
            vertical = ComponentSizeTokens.componentSize0
        )
    // Only reports the click as an event; whatever state follows is decided by the view model and
    // arrives through uiState.
    val onCloseAction = { viewModel.onEvent(BrabeTorBannerUiEvent.OnCloseClicked) }
    // Reading through the delegate makes this composable recompose on each new state, and
    // lifecycle-aware collection pauses while the lifecycle is below STARTED.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    BrabeTorBannerContent(
        uiState = uiState,
        modifier = containerModifier,
        onCloseAction = onCloseAction
    )
}

@Composable
fun BrabeTorBannerContent(
    uiState: BrabeTorBannerUiState,
    modifier: Modifier = Modifier,
    onCloseAction: () -> Unit
) {
    // Each state picks exactly one variant; Hidden calls noOp, so no layout is emitted and the
    // banner takes no space.
    when (uiState) {
        BrabeTorBannerUiState.Initial -> InitialBanner(modifier = modifier, onCloseAction = onCloseAction)
        BrabeTorBannerUiState.FirstLikeSent -> FirstLikeSentBanner(modifier = modifier, onCloseAction = onCloseAction)
        BrabeTorBannerUiState.SecondLikeSent -> SecondLikeSentBanner(modifier = modifier, onCloseAction = onCloseAction)
        BrabeTorBannerUiState.ThirdLikeSent -> ThirdLikeSentBanner(modifier = modifier, onCloseAction = onCloseAction)
        BrabeTorBannerUiState.UserBecamePremium -> UserBecamePremiumBanner(modifier = modifier, onCloseAction = onCloseAction)
        BrabeTorBannerUiState.Hidden -> noOp()
    }
}

@Composable
private fun InitialBanner(
    modifier: Modifier,
    onCloseAction: () -> Unit
) {
    // Only this variant caps the animation at 3 iterations; the other animated variants keep the
    // default of Int.MAX_VALUE and effectively loop.
    BannerContent(
        title = stringResource(R.string.like_scarcity_initial_title),
        subtitle = stringResource(R.string.like_scarcity_initial_subtitle),
        showCloseButton = false,
        showExpirationTag = true,
        modifier = modifier,
        animationRes = R.raw.like_scarcity_initial,
        closeText = stringResource(R.string.like_scarcity_initial_close_text),
        iterationCount = 3,
        onCloseAction = onCloseAction
    )
}

@Composable
private fun FirstLikeSentBanner(
    modifier: Modifier,
    onCloseAction: () -> Unit
) {
    BannerContent(
        title = stringResource(R.string.like_scarcity_first_like_sent_title),
        subtitle = stringResource(R.string.like_scarcity_first_like_sent_subtitle),
        showCloseButton = false,
        showExpirationTag = true,
        modifier = modifier,
        animationRes = R.raw.like_scarcity_first_like_sent,
        closeText = stringResource(R.string.like_scarcity_first_like_sent_close_text),
        onCloseAction = onCloseAction
    )
}

@Composable
private fun SecondLikeSentBanner(
    modifier: Modifier,
    onCloseAction: () -> Unit
) {
    BannerContent(
        title = stringResource(R.string.like_scarcity_second_like_sent_title),
        subtitle = stringResource(R.string.like_scarcity_second_like_sent_subtitle),
        showCloseButton = false,
        showExpirationTag = true,
        modifier = modifier,
        animationRes = R.raw.like_scarcity_second_like_sent,
        closeText = stringResource(R.string.like_scarcity_second_like_sent_close_text),
        onCloseAction = onCloseAction
    )
}

@Composable
private fun ThirdLikeSentBanner(
    modifier: Modifier,
    onCloseAction: () -> Unit
) {
    // From the third like on the flags flip: the close button appears and the expiration tag is
    // dropped, the reverse of the earlier variants.
    BannerContent(
        title = stringResource(R.string.like_scarcity_third_like_sent_title),
        subtitle = stringResource(R.string.like_scarcity_third_like_sent_subtitle),
        showCloseButton = true,
        showExpirationTag = false,
        modifier = modifier,
        animationRes = R.raw.like_scarcity_third_like_sent,
        closeText = stringResource(R.string.like_scarcity_third_like_sent_close_text),
        onCloseAction = onCloseAction
    )
}

@Composable
private fun UserBecamePremiumBanner(
    modifier: Modifier,
    onCloseAction: () -> Unit
) {
    // No animationRes or closeText is passed, so no animation or spacer is drawn and the spoken
    // description carries only title and subtitle.
    BannerContent(
        title = stringResource(R.string.like_scarcity_premium_title),
        subtitle = stringResource(R.string.like_scarcity_premium_subtitle),
        showCloseButton = true,
        showExpirationTag = false,
        modifier = modifier,
        onCloseAction = onCloseAction
    )
}

/**
 * The Box holds a padded, centered Column of texts, animation and close button, and the expiration
 * tag is a later Box child, so it overlays the Column instead of taking a row of its own.
 */
@Composable
private fun BannerContent(
    title: String,
    subtitle: String,
    showCloseButton: Boolean,
    showExpirationTag: Boolean,
    modifier: Modifier,
    animationRes: Int? = null,
    closeText: String? = null,
    iterationCount: Int = Int.MAX_VALUE,
    onCloseAction: () -> Unit
) {
    val shape = AppShapes.bannerShape
    Box(
        modifier = modifier
            .background(color = DlsColor.main100, shape = shape)
            .withShape(shape)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = ComponentSizeTokens.componentSize16,
                    vertical = ComponentSizeTokens.componentSize12
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                // The texts are announced together as a single description
                modifier = Modifier.clearAndSetSemantics {
                    // Trace: title "A", subtitle "B", closeText "C" gives "A. B.  C", with two
                    // spaces because the let adds its own leading space; with closeText null it
                    // gives "A. B. ". Clearing semantics here also hides the child Text nodes so
                    // only this string is read.
                    contentDescription = "$title. $subtitle. ${closeText?.let { " $it" } ?: ""}"
                },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Title(title = title)
                Subtitle(subtitle = subtitle)

                // The spacer lives inside BannerAnimation, so without a resource no gap is left
                // under the subtitle either.
                if (animationRes != null) {
                    BannerAnimation(
                        animationRes = animationRes,
                        iterationCount = iterationCount
                    )
                }
            }

            // Kept outside the semantics-cleared column so the button stays a separate, focusable
            // accessibility node with its own label.
            CloseButton(
                showCloseButton = showCloseButton,
                onCloseAction = onCloseAction
            )
        }

        if (showExpirationTag) {
            ExpirationTag()
        }
    }
}

@Composable
private fun ColumnScope.BannerAnimation(
    animationRes: Int,
    iterationCount: Int
) {
    // The composition loads asynchronously and stays null until ready; the animation state only
    // starts advancing once it is available, counting iterations from then.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animationRes))
    val progress by animateLottieCompositionAsState(
        composition = composition,
        iterations = iterationCount
    )

    // Emitted before the animation, so the gap exists even while the composition is still loading.
    columnSpacerS()

    // Progress is passed as a lambda so each frame's value is read during drawing rather than
    // forcing this composable to recompose per frame.
    LottieAnimation(
        composition = composition,
        progress = { progress }
    )
}

@Composable
private fun ColumnScope.Title(
    title: String
) {
    // A blank title skips both the text and its trailing spacer, so the subtitle moves up without
    // an empty gap.
    if (title.isNotBlank()) {
        Text(
            text = title,
            style = DlsFont.b200(DlsColor.supportLight100, TextAlign.Center)
        )

        columnSpacerXxs()
    }
}

@Composable
private fun ColumnScope.Subtitle(
    subtitle: String
) {
    // No spacer follows the subtitle here; the gap before an animation comes from BannerAnimation
    // itself.
    if (subtitle.isNotBlank()) {
        Text(
            text = subtitle,
            style = DlsFont.b100(DlsColor.supportLight100, TextAlign.Center)
        )
    }
}

@Composable
private fun CloseButton(
    showCloseButton: Boolean,
    onCloseAction: () -> Unit
) {
    if (showCloseButton) {
        TextButton(
            modifier = Modifier.padding(top = ComponentSizeTokens.componentSize16),
            text = stringResource(R.string.like_scarcity_close_button),
            skin = DlsTheme.buttonSkin,
            font = DlsTheme.buttonFont,
            onClick = onCloseAction
        )
    }
}

@Composable
private fun BoxScope.ExpirationTag() {
    val description = stringResource(R.string.like_scarcity_expiration_text)

    // If the string resource is blank the whole tag, icon included, is omitted.
    if (description.isNotBlank()) {
        // Aligned to the bottom-end corner of the banner Box; the alpha of 0.7 fades icon and text
        // together as one unit.
        Row(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(
                    end = ComponentSizeTokens.componentSize16,
                    bottom = ComponentSizeTokens.componentSize8
                )
                .alpha(0.7f),
            horizontalArrangement = Arrangement.spacedBy(ComponentSizeTokens.componentSize4),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription marks the icon as decorative, leaving the text beside it
            // to carry the meaning.
            Icon(
                painter = painterResource(R.drawable.like_scarcity_expiration_icon),
                contentDescription = null,
                tint = DlsColor.supportLight100
            )

            Text(
                text = description,
                style = DlsFont.f050Default(DlsColor.supportLight100)
            )
        }
    }
}
