/*
 * Draws a stateless single-line input: a full-width row with the theme background and the rounded
 * shape from createDefault, holding a Material3 TextField and, optionally, a character counter at
 * the row's end. The caller owns the text: it passes it in as value and gets edits back through
 * onValueChange. An edit longer than maxLength is never forwarded, so the field keeps showing the
 * previous text. CharCounter reads the same value and maxLength, and TextFieldColors clears the
 * field's own container and underline so only the row's background shows.
 */
package app.ui.input

import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.theme.DlsTheme
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color

/**
 * 单行输入框：
 * - 可选字符计数（行尾）
 *
 * @param value 当前输入值
 * @param placeholder 占位提示文本
 * @param enabled 输入框是否可编辑
 * @param maxLength 可选最大输入长度
 * @param showCounter 是否显示字符计数
 * @param keyboardOptions 键盘选项
 * @param keyboardActions 键盘动作
 * @param onValueChange 文本变化回调
 */
@Composable
fun SingleLineTextField(
    value: String,
    placeholder: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    maxLength: Int? = null,
    showCounter: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    onValueChange: (String) -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(DlsTheme.colors.backgroundColor(), createDefault())
            .padding(horizontal = ComponentSizeTokens.horizontalPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The limit is checked against the whole new string, with null maxLength meaning
        // Int.MAX_VALUE (no limit). A paste that would make 12 characters with maxLength 10 is
        // rejected entirely, not cut to 10.
        TextField(
            value = value,
            onValueChange = { nextValue ->
                if (nextValue.length <= (maxLength ?: Int.MAX_VALUE)) {
                    onValueChange(nextValue)
                }
            },
            modifier = Modifier.weight(1f),
            enabled = enabled,
            textStyle = DlsFont.f100Default(),
            placeholder = { Placeholder(placeholder = placeholder) },
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            colors = TextFieldColors(),
        )

        // The counter can appear without a maxLength, in which case it shows only the current
        // length.
        if (showCounter) {
            CharCounter(
                value = value,
                maxLength = maxLength,
                modifier = Modifier.padding(end = ComponentSizeTokens.componentSize8)
            )
        }
    }
}

@Composable
private fun CharCounter(value: String, maxLength: Int?, modifier: Modifier = Modifier) {
    // Both the limit and the counter use String.length, which counts UTF-16 units. For example,
    // "abc" with maxLength 10 shows "3/10", and with null it shows "3".
    Text(
        text = if (maxLength == null) "${value.length}" else "${value.length}/$maxLength",
        modifier = modifier,
        style = DlsFont.f075Default(DlsColor.supportDark400, TextAlign.End),
    )
}

@Composable
private fun Placeholder(placeholder: String) {
    // The hint uses the same f100 style as the typed text, only in the support colour, so swapping
    // between them does not shift the layout.
    Text(
        text = placeholder,
        style = DlsFont.f100Default(DlsColor.supportDark400)
    )
}

/**
 * Every indicator and container colour is transparent, so no underline is drawn and the Row's
 * rounded background shows through.
 */
@Composable
private fun TextFieldColors(): TextFieldColors = TextFieldDefaults.colors(
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent)
