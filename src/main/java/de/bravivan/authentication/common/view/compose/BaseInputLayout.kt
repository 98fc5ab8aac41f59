package de.bravivan.authentication.common.view.compose

import android.content.Context
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.TextInputLayout

/**
 * An input from a layout with a label text view above its edit text. The label shows the hint;
 * error and helper text are shown by [inputLayout] below the inflated content.
 */
open class BaseInputLayout(
    context: Context,
    @LayoutRes layoutId: Int,
    @IdRes editTextId: Int,
    @IdRes labelTextViewId: Int,
) : LinearLayout(context) {

    protected val inputLayout: TextInputLayout

    protected val editText: EditText

    private val labelTextView: TextView

    /**
     * Read out before the error message; empty until setupAccessibilityErrorText is called.
     */
    private var accessibilityErrorText: String = ""

    private var textWatcher: TextWatcher? = null

    init {
        // Vertical, so the inflated content stays above inputLayout, which is added last.
        orientation = VERTICAL
        // With attachToRoot true, the layout's views become children of this view before the
        // lookups below.
        LayoutInflater.from(context).inflate(layoutId, this, true)
        editText = findViewById(editTextId)
        labelTextView = findViewById(labelTextViewId)
        // This TextInputLayout wraps no edit text; it only displays the error and helper text
        // under the content.
        inputLayout = TextInputLayout(context)
        addView(inputLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setHint(hint: String) {
        labelTextView.text = hint
        // Also set as the content description, because the hint is shown in a separate label and
        // not in the edit text.
        editText.contentDescription = hint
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
