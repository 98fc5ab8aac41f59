/*
 * Embeds two view-based credential inputs in Compose through `AndroidView`. The factory builds
 * each view once, setting hint, error, listeners and, for email, the initial text. The update step
 * then reapplies hint and error on every recomposition, along with text for email and helper text
 * for password. Typed text leaves only through `onTextChanged`, and the password view never
 * receives text from Compose. IME Next on email calls `onNext`; IME Done on password calls
 * `onDone` and then hides the keyboard.
 */
package de.bravivan.authentication.common.view.compose

import android.content.Context
import android.view.inputmethod.EditorInfo
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun EmailTextInputField(
    text: String,
    label: String,
    onTextChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    error: String = "",
    actions: KeyboardActions = KeyboardActions.Default,
    options: KeyboardOptions = KeyboardOptions.Default
) {
    // Callbacks and actions are captured only when the factory runs, and the update step does not
    // rebind them.
    AndroidView(
        factory = { context ->
            createEmailField(
                hint = label,
                error = error,
                text = text,
                onTextChanged = onTextChanged,
                actions = actions,
                context = context
            )
        },
        modifier = modifier,
        update = {
            updateEmailView(
                hint = label,
                error = error,
                text = text,
                view = it
            )
        }
    )
}

private fun createEmailField(
    hint: String,
    error: String,
    text: String,
    onTextChanged: (String) -> Unit,
    actions: KeyboardActions,
    context: Context,
): EmailInputView {
    return EmailInputView(context).also { view ->
        view.setHint(hint)
        view.setError(error)
        view.setText(text)
        view.setOnTextChanged {
            onTextChanged(it)
        }
        // Returns true only for IME Next; any other action id yields false.
        view.setKeyboardActionListener { imeId ->
            if (imeId == EditorInfo.IME_ACTION_NEXT) {
                // If `onNext` is null, nothing is invoked, but the action still reports true.
                actions.onNext?.invoke(noOpActionListener())
                return@setKeyboardActionListener true
            }
            return@setKeyboardActionListener false
        }
    }
}

private fun updateEmailView(
    hint: String,
    error: String,
    text: String,
    view: EmailInputView
) {
    view.setHint(hint)
    view.setError(error)
    // Writing the caller's text on each update keeps the view matched to state held in the caller.
    view.setText(text)
}

@Composable
fun PasswordTextInputField(
    label: String,
    onTextChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    error: String = "",
    helperText: String = "",
    actions: KeyboardActions = KeyboardActions.Default,
    options: KeyboardOptions = KeyboardOptions.Default
) {
    // The controller is read during composition and captured by the factory, so `hide` uses the
    // controller current when the view was created.
    val keyboardController = LocalSoftwareKeyboardController.current
    AndroidView(
        factory = { context ->
            createPasswordField(
                hint = label,
                error = error,
                onTextChanged = onTextChanged,
                actions = actions,
                keyboardController = keyboardController,
                context = context
            )
        },
        modifier = modifier,
        update = {
            updatePasswordView(
                hint = label,
                error = error,
                helperText = helperText,
                view = it
            )
        }
    )
}

private fun createPasswordField(
    hint: String,
    error: String,
    onTextChanged: (String) -> Unit,
    actions: KeyboardActions,
    keyboardController: SoftwareKeyboardController?,
    context: Context,
): HelperTextInputLayout {
    return HelperTextInputLayout(context).also { view ->
        view.setHint(hint)
        // Helper text is not set here; it first appears in the update step.
        view.setError(error)
        view.setOnTextChanged {
            onTextChanged(it)
        }
        view.setKeyboardActionListener { imeId ->
            if (imeId == EditorInfo.IME_ACTION_DONE) {
                actions.onDone?.invoke(noOpActionListener())
                // The keyboard hides after the `onDone` callback has run.
                keyboardController?.hide()
                true
            } else {
                false
            }
        }
    }
}

private fun updatePasswordView(
    hint: String,
    error: String,
    helperText: String,
    view: HelperTextInputLayout
) {
    // Blank helper text becomes null, so "" or "  " both clear it.
    view.setHelperText(helperText.ifBlank { null })
    view.setHint(hint)
    view.setError(error)
}

// Scope handed to the keyboard action callbacks; it performs no default action
private fun noOpActionListener(): KeyboardActionScope {
    // `defaultKeyboardAction` does nothing, so a callback that calls it gets no default behavior.
    return object : KeyboardActionScope {
        override fun defaultKeyboardAction(imeAction: ImeAction) {
        }
    }
}
