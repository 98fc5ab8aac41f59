/*
 * Shows a one-time code as a row of underlined cells drawn over a hidden, invisible text field
 * that holds the real input. OtpTextField measures one cell width and provides it, together with a
 * toolbar wrapper, through composition locals before delegating to TextField. TextField keeps the
 * value, accepts only digit edits up to the given length, and pins the cursor to the end. It then
 * layers the visible cells from OtpInputText on top of the inner field, and each cell reads the
 * provided width when it draws its character.
 */
package otp.textfield

import android.text.TextUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.DisableSelection
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import translation.compose.semantics
import app.ui.theme.DlsColor
import app.ui.theme.DlsSpacing
import app.ui.theme.DlsTypography
import app.compose.extensions.pxToDp
import app.util.orDefault
import styleguide.ktx.asTextStyle
import app.ui.theme.DlsFont
import kotlin.math.min

private val UnderlineThickness = 2.dp
private val highlightFont = DlsFont.F300Highlight

// Width of a single cell, measured once in OtpTextField
private val cellSpacingLocal = staticCompositionLocalOf { Dp.Unspecified }

@Composable
fun OtpTextField(
    code: String,
    modifier: Modifier = Modifier,
    length: Int = 6,
    enabled: Boolean = true,
    onTextChanged: (String) -> Unit,
) {
    val textToolbar = LocalTextToolbar.current
    // Keyed on the ambient toolbar, so a new wrapper is created only when that toolbar changes.
    val otpTextToolbar = remember(textToolbar) { OtpTextToolbar(textToolbar) }
    val textMeasurer = rememberTextMeasurer()
    val textStyle = highlightFont.asTextStyle(textAlign = TextAlign.Center)
    // A wide glyph plus a small margin, so every cell has the same width
    val cellWidthPx = remember { textMeasurer.measure("W", textStyle).size.width + 2 }
    // Both values are read further down the tree, so TextField must be composed inside this
    // provider.
    CompositionLocalProvider(
        LocalTextToolbar provides otpTextToolbar,
        cellSpacingLocal provides cellWidthPx.pxToDp(),
    ) {
        TextField(code, modifier, length, enabled, onTextChanged)
    }
}

@Composable
private fun TextField(
    code: String,
    modifier: Modifier = Modifier,
    length: Int = 6,
    enabled: Boolean = true,
    onTextChanged: (String) -> Unit,
) {
    // Keyed on code, so a new code from the caller replaces any local value and puts the cursor
    // after its last character.
    var textFieldValue by remember(code) { mutableStateOf(TextFieldValue(code, TextRange(code.length))) }
    // The cursor goes to the cell after the last digit, capped at the last cell. With length 6, ""
    // gives 0, "123" gives min(3, 5) = 3, and "123456" gives min(6, 5) = 5.
    val selectedIndex = remember(textFieldValue) { min(textFieldValue.text.lastIndex + 1, length - 1) }
    // Transparent text and cursor make the real field invisible, while it still receives keyboard
    // input. KeyboardType.NumberPassword asks for a digit keyboard.
    BasicTextField(
        value = textFieldValue,
        textStyle = DlsTypography.textStyle(Color.Transparent, TextAlign.Center),
        cursorBrush = SolidColor(Color.Transparent),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        onValueChange = {
            val valueText = it.text
            if (valueText.length <= length && (TextUtils.isDigitsOnly(valueText) || valueText.isBlank())) {
                // Forcing the selection to the end stops the user from moving the cursor into the
                // middle of the code.
                textFieldValue = it.copy(
                    selection = TextRange(it.text.length)
                )
                onTextChanged(valueText)
            }
        },
        modifier = modifier,
        enabled = enabled,
        singleLine = true,
    ) { innerTextField ->
        Box(contentAlignment = Alignment.Center) {
            HiddenInnerTextInputWrapper(innerTextField)
            // Composed after the inner field, so the cells draw on top of it in the Box.
            OtpInputText(textFieldValue.text, length, selectedIndex)
        }
    }
}

@Composable
private fun Underline(
    modifier: Modifier = Modifier,
) {
    HorizontalDivider(
        modifier = modifier,
        thickness = UnderlineThickness,
        color = DlsColor.content,
    )
}

@Composable
private fun OtpCell(
    char: Char,
    selected: Boolean,
    modifier: Modifier = Modifier
) {
    // Minimum intrinsic width makes the column as wide as the padded character, so the underline
    // below it matches that width.
    Column(
        modifier = modifier.width(IntrinsicSize.Min),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        OtpCellInput(char, selected, Modifier.padding(horizontal = DlsSpacing.small))
        Underline(Modifier.fillMaxWidth())
    }
}

/**
 * Single content character, with the cursor when selected, to build [OtpCell]
 * @param char to be displayed
 * @param selected whether the cursor is shown on an empty cell
 * @param modifier Optional
 */
@Composable
private fun OtpCellInput(
    char: Char,
    selected: Boolean,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.height(IntrinsicSize.Min),
        contentAlignment = Alignment.Center,
    ) {
        CellChar(char = char)
        // A cell past the entered text holds ' ', so the cursor only appears in the selected empty
        // cell. When the code is full, the last cell holds a digit and no cursor shows.
        if (char.isWhitespace() && selected) {
            BlinkingCursor(modifier = Modifier)
        }
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun CellChar(char: Char, modifier: Modifier = Modifier) {
    val strValue: String = char.toString()
    Text(
        strValue,
        modifier = modifier
            .widthIn(min = cellSpacingLocal.current)
            .semantics {
                // Hides each drawn character from accessibility services.
                invisibleToUser()
            },
        style = highlightFont.asTextStyle(color = DlsColor.content, textAlign = TextAlign.Center),
    )
}

/**
 * Row of [OtpCell]s for the current text
 * @param text entered so far
 * @param length number of cells
 * @param selectedIndex cell that shows the cursor
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun OtpInputText(
    text: String,
    length: Int,
    selectedIndex: Int
) {
    // If the cells do not fit the available width, FlowRow wraps them onto further lines,
    // centered.
    FlowRow(
        modifier = Modifier.padding(vertical = DlsSpacing.small),
        horizontalArrangement = Arrangement.Center,
    ) {
        repeat(length) {
            OtpCell(
                char = text.getOrNull(it).orDefault(' '),
                selected = it == selectedIndex,
                modifier = Modifier.padding(horizontal = DlsSpacing.small)
            )
        }
    }
}

/**
 * Hides the selection of the inner text field
 * @param content the inner text field of [BasicTextField]
 */
@Composable
private fun HiddenInnerTextInputWrapper(
    content: @Composable () -> Unit
) {
    // Transparent handles and highlight, together with DisableSelection, keep any selection of the
    // hidden field from showing.
    val selectionColors = TextSelectionColors(
        handleColor = Color.Transparent,
        backgroundColor = Color.Transparent,
    )
    CompositionLocalProvider(LocalTextSelectionColors provides selectionColors) {
        DisableSelection {
            content()
        }
    }
}
