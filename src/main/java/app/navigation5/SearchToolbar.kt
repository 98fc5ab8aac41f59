/*
 * Renders a top app bar whose title is a focused single-line search field, with a back button and
 * a clear button. SearchToolbar keeps its own copy of the query in state, seeded once from text.
 * Each accepted edit goes from SearchField through onSearchEvent into that state and then out to
 * onSearch. The clear action empties the state and calls onReset.
 */
package app.navigation5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import app.ui.theme.DlsTheme
import app.util.replaceWhitespace

// Function for displaying a search field in the toolbar.
@Composable
private fun SearchField(
    text: String = "",
    placeholderText: String,
    maxLength: Int,
    onSearch: (String) -> Unit,
) {
    // Create FocusRequester to call focus.
    val focusRequester = remember { FocusRequester() }

    // Request focus once the field enters the composition.
    LaunchedEffect(focusRequester) {
        // The key is a remembered FocusRequester, so this request runs once each time the field
        // enters composition, not on every recomposition.
        focusRequester.requestFocus()
    }

    // Trims leading whitespace from the typed text and passes it through replaceWhitespace.
    val trimmedText = text.trimStart().toString().replaceWhitespace(" ")
    val style = DlsFont.f100Default()

    // The field is controlled: it shows trimmedText, and an edit appears only after onSearch
    // writes it back into the caller's state. With maxLength 10, an edit giving 11 characters is
    // dropped, so the shown text stays as it was.
    BasicTextField(
        value = trimmedText,
        // Input longer than maxLength is ignored.
        onValueChange = { if (it.length <= maxLength) onSearch(it) },
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester),
        textStyle = style,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
            imeAction = ImeAction.Search
        ),
        singleLine = true,
        cursorBrush = SolidColor(DlsTheme.colors.cursor),
        decorationBox = { innerTextField ->
            Box(contentAlignment = Alignment.CenterStart) {
                innerTextField()
                // The placeholder is drawn in the same Box as the inner field and shows only while
                // the passed text is empty.
                if (text.isEmpty()) {
                    Text(
                        text = placeholderText,
                        style = DlsFont.f100Default(DlsColor.Dark400)
                    )
                }
            }
        }
    )
}

// Toolbar with a search field as title, a leading action and a clear action.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchToolbar(
    text: String,
    placeholder: String,
    modifier: Modifier = Modifier,
    maxLength: Int? = null,
    onSearch: (String) -> Unit,
    onDisable: () -> Unit,
    onReset: () -> Unit,
) {
    // This remember has no key, so later changes to the text argument do not reset the field. Only
    // onSearchEvent and the clear action write this state.
    val textState = remember { mutableStateOf(text) }

    // expandedHeight takes this minimum height, so the bar keeps one fixed size.
    val minToolbarSize = TopLevelToolbar.minHeight

    // Null means no limit: with Int.MAX_VALUE, the length check in SearchField never rejects
    // input.
    val maxLength = maxLength ?: Int.MAX_VALUE

    // Keyed on onSearch, so a new callback from the caller gets a fresh lambda while textState
    // stays the same instance.
    val onSearchEvent = remember(onSearch) {
        { searchText: String ->
            textState.value = searchText
            // The state is written before forwarding, so the field shows the edit even if the
            // caller does nothing with it.
            onSearch(searchText)
        }
    }

    TopAppBar(
        title = {
            SearchField(
                text = textState.value,
                placeholderText = placeholder,
                maxLength = maxLength,
                onSearch = onSearchEvent
            )
        },
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = onDisable) {
                // With a null content description, the icon is not announced on its own; the
                // button calls onDisable.
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        actions = {
            if (text.isNotBlank()) {

                // Visibility follows the text argument, not textState, so the button appears only
                // once the caller passes a non-blank query back. Because this remember sits under
                // the if, the lambda is dropped whenever the button leaves composition.
                val onClearEvent = remember(onReset) {
                    {
                        // Emptying the local state first makes SearchField show the placeholder,
                        // since its text is textState.value.
                        textState.value = ""
                        onReset()
                    }
                }

                IconButton(onClick = onClearEvent) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            }
        },
        expandedHeight = minToolbarSize
    )
}
