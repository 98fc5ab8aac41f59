package de.bravivan.authentication.common.view.compose

import android.content.Context
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.TextInputLayout

/**
 * A credential input from a layout whose [tilId] is a TextInputLayout around the [edittextId]
 * edit text; the TextInputLayout shows the hint and the error.
 */
open class CredentialTextInputLayout(
    context: Context,
    @LayoutRes layoutId: Int,
    @IdRes edittextId: Int,
    @IdRes tilId: Int,
) : FrameLayout(context) {

    protected val inputLayout: TextInputLayout

    protected val editText: EditText

    /**
     * Read out before the error message; empty until setupAccessibilityErrorText is called.
     */
    private var accessibilityErrorText: String = ""

    private var textWatcher: TextWatcher? = null

    init {
        // With attachToRoot true, the ids below are looked up among this view's children.
        LayoutInflater.from(context).inflate(layoutId, this, true)
        // Both ids must exist in the layout with these types, or construction fails.
        inputLayout = findViewById(tilId)
        editText = findViewById(edittextId)
    }

    fun setHint(hint: String) {
        // Set on the TextInputLayout rather than the edit text, so it shows as that layout's hint.
        inputLayout.hint = hint
    }

    /**
     * An empty error removes the error from the field.
     */
    fun setError(error: String) {
        if (error.isEmpty()) {
            inputLayout.error = null
        } else {
            inputLayout.error = error
            // The prefix and message are joined by a space. With prefix "Error:" and "Too short"
            // this gives "Error: Too short"; without a prefix it is just "Too short".
            inputLayout.errorContentDescription = "$accessibilityErrorText $error".trim()
        }
    }

    /**
     * The same text is not set again, so the cursor stays where the user left it.
     */
    fun setText(text: String) {
        // setText also fires the watcher from setOnTextChanged, so skipping equal text avoids a
        // needless callback.
        if (editText.text.toString() != text) {
            editText.setText(text)
            // The cursor moves to the end of the new text; for example, after "abc" it sits at
            // position 3.
            editText.setSelection(text.length)
        }
    }

    /**
     * Replaces the previous listener; it receives the whole text after every change.
     */
    fun setOnTextChanged(listener: (String) -> Unit) {
        textWatcher?.let(editText::removeTextChangedListener)
        // doAfterTextChanged returns the watcher it adds, and keeping it lets the next call remove
        // it.
        textWatcher = editText.doAfterTextChanged { listener(it?.toString().orEmpty()) }
    }

    /**
     * The listener gets the IME action id and returns true when it handled the action.
     */
    fun setKeyboardActionListener(listener: (Int) -> Boolean) {
        editText.setOnEditorActionListener { _, actionId, _ -> listener(actionId) }
    }

    fun setupAccessibilityErrorText(@StringRes textId: Int) {
        accessibilityErrorText = context.getString(textId)
    }
}
