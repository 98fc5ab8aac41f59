/*
 * Draws an icebreaker request as a looping-twice Lottie bubble passed into MessageRow, with a
 * reply button below it only for incoming, unanswered requests. One condition (incoming and not
 * answered) controls the accessibility click action, the reply button and the bubble's squared
 * corner, and createIcebreakerShape checks it again on its own, so the two checks must be changed
 * together. Long clicks go straight to MessageRow.
 */
package messaging.compose

import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import de.bravivan.communication.contract.messaging.domain.model.Message
import de.bravivan.messaging.base.view.model.MessageListItem
import app.ui.theme.AppShapes
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.modifiers.thenIf
import messaging.R
import resources.stringResource
import spacers.rowSpacerS

/**
 * Despite its name, this value is the Lottie animation's width, applied after the 16-size padding.
 */
private val BubbleHorizontalPadding = 32.dp

/**
 * Stroke width of the reply button's outline, drawn in the same main100 color as its text.
 */
private val BorderWidth = 2.dp

@Composable
fun IcebreakerRequestMessageItem(
    item: MessageListItem.IcebreakerRequest,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
) {
    val message = item.message
    val replyButtonLabel = stringResource(R.string.icebreaker_reply)

    // For example, an incoming request that was already answered gives false, so there is no reply
    // button, no accessibility action and a fully rounded bubble.
    val isClickable = message.isIncoming && !message.answered
    // Exposes the reply action to accessibility services while the request is still open.
    val semantics = modifier.thenIf(isClickable) { semantics { onClick(replyButtonLabel) { onClick(); true } } }

    MessageRow(
        item,
        {
            // The delegated composition is null until the raw resource has loaded, and
            // LottieAnimation draws nothing until then.
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.icebreaker_animation))
            Column(horizontalAlignment = alignment) {
                val shape = createIcebreakerShape(message)
                LottieAnimation(
                    composition = composition,
                    modifier = Modifier
                        .clip(shape)
                        .background(backgroundColor)
                        .padding(ComponentSizeTokens.componentSize16)
                        .width(BubbleHorizontalPadding),
                    iterations = 2,
                )
                // The small spacer is added only with the button, so closed requests show no
                // trailing gap.
                if (isClickable) {
                    rowSpacerS()
                    ReplyButton(replyButtonLabel, onClick)
                }
            }
        },
        semantics,
        onLongClick,
    )
}

@Composable
private fun ReplyButton(
    replyButtonLabel: String,
    onClick: () -> Unit,
) {
    // The top-start corner is squared, unlike the bubble, whose bottom-start corner is squared.
    val shape = AppShapes.bubble.copy(topStart = ZeroCornerSize)
    val style = DlsFont.f075Highlight(DlsColor.main100)
    // clearAndSetSemantics removes the button's own text and click semantics, so accessibility
    // services reach the reply action only through the onClick semantics set on the row modifier.
    Text(
        modifier = Modifier
            .clip(shape)
            .clearAndSetSemantics {}
            .clickable(
                onClickLabel = replyButtonLabel,
                onClick = onClick,
            )
            .border(BorderWidth, DlsColor.main100, shape)
            .padding(
                horizontal = ComponentSizeTokens.componentSize24,
                vertical = ComponentSizeTokens.componentSize16,
            ),
        text = replyButtonLabel,
        style = style,
    )
}

/**
 * The shape follows the same incoming-and-unanswered rule as isClickable.
 */
@Composable
private fun createIcebreakerShape(message: Message.IcebreakerRequestMessage): CornerBasedShape =
    if (message.isIncoming && !message.answered) {
        AppShapes.bubble.copy(bottomStart = ZeroCornerSize)
    } else {
        AppShapes.bubble
    }
