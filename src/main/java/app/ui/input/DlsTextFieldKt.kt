/*
 * Renders a themed text field with a placeholder, an optional review-status tag and a character
 * counter below it. DlsTextField wraps BasicTextField and hands drawing to DecorationBox, which
 * stacks the placeholder over the input and adds InfoRow when there is an error or a limit. When
 * input first exceeds maxLength, a flag travels down to AnimatableCharCounter, whose keyed effect
 * runs the counter animation. CharCounter renders the count, moved and coloured by that animation,
 * and gives screen readers a description once the limit is reached.
 */
package app.ui.input

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.selectableGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.R
import app.ui.animation.CounterAnimationState
import app.ui.theme.AppShapes
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.theme.DlsSpacing
import app.ui.theme.DlsTheme
import reviewtag.TextReviewTag
import reviewtag.ReviewStatus

/**
 * Minimum height of the field box, whatever the text or padding.
 */
private val MinFieldHeight = 48.dp
/**
 * Vertical padding used for single-line fields; multi-line fields use PaddingLarge.
 */
private val PaddingSmall = 13.dp
private val PaddingLarge = 16.dp

@Composable
fun DlsTextField(
    value: String,
    placeholder: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    maxLength: Int = 0,
    error: ReviewStatus? = null,
    enabled: Boolean = true,
    singleLine: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
) {
    // Once set to true, nothing in this function resets it, so the counter effect keyed on it
    // starts on the first overflow.
    val isFocused = remember { mutableStateOf(false) }

    // Input is not truncated here: every edit, even one past maxLength, is forwarded to the
    // caller, who owns the value.
    BasicTextField(
        value = value,
        onValueChange = { newValue ->
            if (newValue.length > maxLength) {
                // For example, with maxLength 5, typing a sixth character (length 6 > 5) sets the
                // flag.
                isFocused.value = true
            }
            onValueChange(newValue)
        },
        enabled = enabled,
        singleLine = singleLine,
        textStyle = DlsFont.f050Default(DlsTheme.colors.main100),
        keyboardOptions = keyboardOptions.copy(
            capitalization = KeyboardCapitalization.Sentences,
            autoCorrectEnabled = true,
        ),
        keyboardActions = keyboardActions,
        cursorBrush = SolidColor(DlsTheme.colors.cursor),
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .semantics { traversalIndex = 2f },
        decorationBox = {
            DecorationBox(
                text = value,
                placeholder = placeholder,
                singleLine = singleLine,
                error = error,
                maxLength = maxLength,
                isFocused = isFocused.value,
                innerTextField = it,
            )
        }
    )
}

/**
 * Lays out the input box and, below it, the info row; the box takes the weighted space and the row
 * keeps its natural height.
 */
@Composable
private fun DecorationBox(
    text: String,
    placeholder: String,
    singleLine: Boolean,
    error: ReviewStatus?,
    maxLength: Int,
    isFocused: Boolean,
    innerTextField: @Composable () -> Unit,
) {
    // Single-line fields get the smaller vertical padding so their height stays close to
    // MinFieldHeight.
    val padding = if (singleLine) {
        PaddingValues(horizontal = DlsSpacing.textFieldHorizontal, vertical = PaddingSmall)
    } else {
        PaddingValues(horizontal = DlsSpacing.textFieldHorizontal, vertical = PaddingLarge)
    }

    Column {
        Box(
            modifier = Modifier
                .weight(1f)
                .background(DlsTheme.colors.surface, AppShapes.textField)
                .fillMaxWidth()
                .heightIn(min = MinFieldHeight)
                .padding(padding),
        ) {
            // The placeholder is drawn in the same Box after the input, so it overlaps the input's
            // area and is shown only while the text is empty.
            innerTextField()
            if (text.isEmpty()) {
                val hintColor = DlsColor.main100
                Text(
                    text = placeholder,
                    style = DlsFont.f050Default(hintColor),
                )
            }
        }
        // With no error and maxLength 0 the row is omitted entirely, so the field has no space
        // below it.
        if (error != null || maxLength != 0) {
            InfoRow(error, text, maxLength, isFocused)
        }
    }
}

@Composable
private fun InfoRow(
    error: ReviewStatus?,
    text: String,
    maxLength: Int,
    isFocused: Boolean,
) {
    // Cleared once the counter animation has finished.
    var showCounter = isFocused
    Row(
        modifier = Modifier
            .padding(top = DlsSpacing.infoRowTop)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (error != null) {
            // Traversal index 1 is lower than the field's 2, so accessibility traversal reaches
            // the tag before the input.
            TextReviewTag(
                reviewStatus = error,
                modifier = Modifier.semantics { traversalIndex = 1f },
            )
        }
        // Takes the free width so the counter sits at the end even when no tag is shown.
        Spacer(modifier = Modifier.weight(1f))
        val length = text.length
        // The counter is drawn whenever the row is, so an error with maxLength 0 still shows a
        // limit of 0.
        AnimatableCharCounter(
            length = length,
            maxLength = maxLength,
            modifier = Modifier,
            isFocused = showCounter,
            onFinished = { showCounter = false },
        )
    }
}

@Composable
private fun AnimatableCharCounter(
    length: Int,
    maxLength: Int,
    modifier: Modifier = Modifier,
    isFocused: Boolean = false,
    onFinished: () -> Unit,
) {
    val normalColor = DlsColor.neutral100
    val errorColor = DlsColor.alertError100
    // Remembered without keys, so the animation state and the colours captured on first
    // composition survive recompositions.
    val progress = remember {
        CounterAnimationState(0f, normalColor, errorColor)
    }
    // Lets the running effect call the newest onFinished without restarting when the lambda
    // changes.
    val latestOnFinished = rememberUpdatedState(onFinished)

    // Restarts only when the flag changes; a change to false launches nothing, and leaving
    // composition cancels a running animation.
    LaunchedEffect(isFocused) {
        if (isFocused) {
            progress.animate(latestOnFinished.value)
        }
    }
    CharCounter(
        length = length,
        maxLength = maxLength,
        offset = progress.offset.dp,
        color = progress.color,
        modifier = modifier,
    )
}

@Composable
private fun CharCounter(
    length: Int,
    maxLength: Int,
    offset: Dp,
    color: Color,
    modifier: Modifier = Modifier,
) {
    // For example, length 3 and maxLength 10 fill the resource's two arguments with "3" and "10".
    val counterLabel = stringResource(R.string.text_field_char_counter, length.toString(), maxLength.toString())
    val normalStateDescription = stringResource(R.string.text_field_max_length_description, maxLength.toString())
    // Only described once the limit has been reached.
    val stateDescription = remember(length, maxLength) {
        when {
            // True only when maxLength ≥ 1 and length ≥ maxLength: with maxLength 10, length 10 or
            // 12 gets the description, length 9 or maxLength 0 does not.
            maxLength in 1..length -> normalStateDescription
            else -> ""
        }
    }
    Text(
        text = counterLabel,
        textAlign = TextAlign.End,
        style = DlsFont.d100(color),
        modifier = modifier
            .offset(x = offset)
            .padding(end = DlsSpacing.counterEnd)
            .semantics {
                contentDescription = stateDescription
                // Polite mode lets screen readers announce description changes without
                // interrupting current speech.
                liveRegion = LiveRegionMode.Polite
                selectableGroup()
            },
    )
}
