/*
 * Renders one page of a compatibility check result: a card with the item's headline, text and a
 * message idea that names the partner, followed by a feedback section with a positive and a
 * negative button. renderResultPage is the public entry point; it turns a button choice into a
 * SendFeedback UI event that carries the page's item and index. The feedback section keeps its own
 * send state, which moves from Idle to FeedbackInProgress on a click and to FeedbackSent 2000 ms
 * later. The passed-in feedback decides the starting state, which buttons stay visible and the
 * side from which the "sent" text grows.
 */
package compatibilitycheck.view.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import app.resources7.StringResources
import app.ui.dls.DlsText
import app.ui.modifiers.cardShadow
import app.ui.modifiers.messageIdeaStyle
import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import de.bravivan.compatibilitycheck.R
import de.bravivan.compatibilitycheck.domain.model.CompatibilityCheckItem
import de.bravivan.compatibilitycheck.domain.model.CompatibilityCheckItemFeedback
import de.bravivan.compatibilitycheck.view.model.CompatibilityCheckResultPage
import de.bravivan.compatibilitycheck.view.model.CompatibilityCheckUiEvent
import kotlinx.coroutines.delay
import ui.buttons.StyledIconButton
import ui.buttons.StyledIconButtonDefaults
import ui.spacers.columnSpacerXl2

object CompatibilityCheckResultPageKt {

    // Кнопки Положительная / отрицательная обратная связь
    @Composable
    private fun renderFeedbackButton(
        iconResource: Int,
        visible: Boolean,
        enabled: Boolean,
        clickListener: () -> Unit,
        alignment: Alignment.Horizontal,
        contentDescription: String,
        modifier: Modifier = Modifier
    ) {
        // Each button instance loads the same raw Lottie resource itself; the composition is null
        // until parsing finishes.
        val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(R.raw.compatibility_check_feedback_animation)
        )
        // Remembered per button and never reset here, so once a click starts the animation it
        // stays in composition until this button leaves composition.
        var isAnimationVisible by remember { mutableStateOf(false) }

        // The alignment sets the edge the button grows from and shrinks toward, so the positive
        // button (Start) and the negative button (End) each collapse toward their outer side.
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn() + expandHorizontally(expandFrom = alignment),
            exit = fadeOut() + shrinkHorizontally(shrinkTowards = alignment)
        ) {
            Box(modifier = modifier) {
                // the animation is drawn behind the button once it was clicked
                if (isAnimationVisible) {
                    LottieAnimation(
                        composition = composition,
                        modifier = Modifier.matchParentSize()
                    )
                }

                // A disabled button still receives taps; the enabled check below drops them, so
                // only a tap made while the section is Idle starts the animation and reports
                // feedback.
                StyledIconButton(
                    { _ -> iconResource },
                    StyledIconButtonDefaults.style(),
                    { _ -> StyledIconButtonDefaults.colors() },
                    contentDescription = contentDescription,
                    onPrimaryAction = {
                        if (enabled) {
                            isAnimationVisible = true
                            clickListener()
                        }
                    },
                )
            }
        }
    }

    @Composable
    private fun renderFeedbackText(hidden: Boolean, feedback: CompatibilityCheckItemFeedback?) {
        // grow from the side of the chosen button
        val alignment =
            if (CompatibilityCheckItemFeedback.Positive == feedback) {
                androidx.compose.ui.Alignment.Start
            } else {
                androidx.compose.ui.Alignment.End
            }

        // The caller passes isIdle as hidden, so the text appears as soon as the state leaves
        // Idle, while the other button is shrinking away.
        AnimatedVisibility(
            visible = !hidden,
            enter = expandHorizontally(expandFrom = alignment),
            exit = shrinkHorizontally(shrinkTowards = alignment),
            content = feedbackTextContent
        )
    }

    @Composable
    private fun renderItemCard(
        modifier: Modifier = Modifier,
        item: CompatibilityCheckItem,
        partnerName: String
    ) {
        val shape = AppShapes.card

        // cardShadow comes before clip so the shadow is not cut off by the shape, and clip comes
        // before background so the fill follows the card's rounded outline.
        Column(
            modifier = modifier
                .cardShadow(shape)
                .clip(shape)
                .background(DlsColor.support040)
                .fillMaxWidth()
                .padding(top = ComponentSizeTokens.spacingM)
        ) {
            DlsText(
                text = item.headline.uppercase(),
                modifier = Modifier.padding(horizontal = ComponentSizeTokens.spacingM),
                style = DlsFont.f100Default(DlsColor.textPrimary)
            )

            DlsText(
                text = item.text,
                modifier = Modifier
                    .padding(horizontal = ComponentSizeTokens.spacingM)
                    .padding(top = ComponentSizeTokens.spacingXs, bottom = ComponentSizeTokens.spacingM),
                style = DlsFont.d100(DlsColor.textSecondary)
            )

            // The outer column has only top padding, so this inner block's background reaches the
            // card's left, right and bottom edges.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(DlsColor.support020)
                    .padding(horizontal = ComponentSizeTokens.spacingM)
                    .padding(top = ComponentSizeTokens.spacingM, bottom = ComponentSizeTokens.spacingL)
                    .messageIdeaStyle()
            ) {
                // partnerName is filled into the resource string as its format argument before the
                // result is uppercased.
                DlsText(
                    text = StringResources[R.string.compatibility_check_message_idea_title, partnerName].uppercase(),
                    modifier = Modifier.padding(bottom = ComponentSizeTokens.spacingS),
                    style = DlsFont.f100Default(DlsColor.textPrimary)
                )

                DlsText(
                    text = item.messageIdeaText,
                    modifier = Modifier,
                    style = DlsFont.d200(DlsColor.textSecondary)
                )
            }
        }
    }

    @JvmStatic
    @Composable
    fun renderResultPage(
        page: CompatibilityCheckResultPage,
        partnerName: String,
        pageIndex: Int,
        handleUiEvent: (CompatibilityCheckUiEvent) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        Column(modifier = modifier) {
            renderItemCard(item = page.item, partnerName = partnerName)

            columnSpacerXl2()

            // pageIndex travels with the event so the handler can tell which page the feedback
            // belongs to.
            renderFeedbackSection(
                feedback = page.feedback,
                onFeedback = { feedbackState ->
                    handleUiEvent(CompatibilityCheckUiEvent.SendFeedback(page.item, pageIndex, feedbackState))
                },
            )
        }
    }

    @Composable
    private fun renderFeedbackSection(
        feedback: CompatibilityCheckItemFeedback?,
        onFeedback: (CompatibilityCheckItemFeedback) -> Unit,
    ) {
        // Remembered without a key, the initial value is read only once; a later change of
        // feedback does not reset it, so clicks decide all further state changes.
        var sendState by remember {
            mutableStateOf(
                if (feedback == null) FeedbackState.Idle else FeedbackState.FeedbackSent
            )
        }

        // Keyed on the enum ordinal so the flag is recomputed only when sendState changes.
        val isIdle = remember(sendState.ordinal) { FeedbackState.Idle == sendState }

        // Because animateFloatAsState starts at its first target, a page that already has feedback
        // starts at 0 with no fade. After a click, the section fades out 400 ms after the state
        // reaches FeedbackSent, about 2400 ms after the tap.
        val renderFeedbackAlpha by androidx.compose.animation.core.animateFloatAsState(
            targetValue = if (sendState != FeedbackState.FeedbackSent) 1f else 0f,
            animationSpec = androidx.compose.animation.core.tween(delayMillis = 400)
        )

        // The title fades only when leaving Idle, so it starts fading 400 ms after the tap, long
        // before the whole section does.
        val introAlpha by androidx.compose.animation.core.animateFloatAsState(
            targetValue = if (sendState == FeedbackState.Idle) 1f else 0f,
            animationSpec = androidx.compose.animation.core.tween(delayMillis = 400)
        )

        // keep the in-progress state for a moment before marking the feedback as sent
        if (sendState == FeedbackState.FeedbackInProgress) {
            LaunchedEffect(Unit) {
                delay(2000)
                sendState = FeedbackState.FeedbackSent
            }
        }

        // Fading through graphicsLayer alpha keeps the section in the layout, so its space stays
        // reserved after it becomes invisible.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .graphicsLayer { alpha = renderFeedbackAlpha },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DlsText(
                text = StringResources[R.string.compatibility_check_feedback_title].uppercase(),
                modifier = Modifier
                    .padding(bottom = ComponentSizeTokens.spacingXs)
                    .graphicsLayer { alpha = introAlpha },
                style = DlsFont.f100Default(DlsColor.textTertiary)
            )

            Row(verticalAlignment = Alignment.CenterVertically) {
                renderFeedbackButton(
                    iconResource = if (isIdle) R.drawable.ic_feedback_positive else R.drawable.ic_feedback_positive_selected,
                    visible = isIdle || feedback == CompatibilityCheckItemFeedback.Positive,
                    enabled = isIdle,
                    clickListener = {
                        onFeedback(CompatibilityCheckItemFeedback.Positive)
                        sendState = FeedbackState.FeedbackInProgress
                    },
                    alignment = Alignment.Start,
                    contentDescription = StringResources[R.string.compatibility_check_feedback_positive],
                    modifier = Modifier.padding(end = ComponentSizeTokens.spacingS)
                )

                // Placed between the buttons, the text takes the space that the hidden button
                // gives up.
                renderFeedbackText(isIdle, feedback)

                renderFeedbackButton(
                    iconResource = if (isIdle) R.drawable.ic_feedback_negative else R.drawable.ic_feedback_negative_selected,
                    visible = isIdle || feedback == CompatibilityCheckItemFeedback.Negative,
                    enabled = isIdle,
                    clickListener = {
                        onFeedback(CompatibilityCheckItemFeedback.Negative)
                        sendState = FeedbackState.FeedbackInProgress
                    },
                    alignment = Alignment.End,
                    contentDescription = StringResources[R.string.compatibility_check_feedback_negative],
                    modifier = Modifier.padding(start = ComponentSizeTokens.spacingS)
                )
            }
        }
    }

    /**
     * The text uses the same color as the card background behind it.
     */
    private val feedbackTextContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        DlsText(
            text = StringResources[R.string.compatibility_check_feedback_sent].uppercase(),
            style = DlsFont.f100Default(DlsColor.support040)
        )
    }
}
