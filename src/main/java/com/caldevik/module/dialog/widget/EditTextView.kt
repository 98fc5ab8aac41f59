/*
 * Shows one input field in an alert dialog and reports its content as text or as a number.
 * setupOptions must run before onResult: it stores the EditInputData that onResult reads, and it
 * fills the field, hint and keyboard class. When a validator is supplied, it gets the field and a
 * listener that turns the TextInputLayout error on or off and passes each state on to this view's
 * own listener.
 */
package com.caldevik.module.dialog.widget

import android.content.Context
import android.support.design.widget.TextInputLayout
import android.support.v7.widget.AppCompatEditText
import android.text.TextUtils
import android.util.AttributeSet

import com.caldevik.module.dialog.R
import com.caldevik.module.dialog.util.BaseInputValidator
import com.caldevik.module.dialog.util.OnStateChangeListener

class EditTextView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseAlertDialogView(context, attrs, defStyleAttr) {
    val inputLayout: TextInputLayout
    val inputText: AppCompatEditText
    /**
     * Because this is lateinit, calling onResult before setupOptions throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var options: EditInputData

    init {
        inflater.inflate(R.layout.edit_text_view, this)
        inputLayout = findViewById(R.id.input_layout)!!
        inputText = findViewById(R.id.input_text)!!
    }

    override fun onResult(): BaseResultData {
        return when (options.inputType) {
            // For example, "42" gives number 42, an empty field gives 0, and "99999999999"
            // overflows Int and gives null; text stays null in every NUMBER result.
            InputType.NUMBER -> {
                // An empty field yields number 0 rather than failing in toInt; any other text that
                // is not a valid Int yields a null number.
                if (TextUtils.isEmpty(inputText.text.toString()))
                    EditOutputData(
                        number = 0
                    )
                else
                    EditOutputData(
                        number = inputText.text.toString().toIntOrNull()
                    )
            }
            // Returns the raw field content, which is an empty string for an empty field; number
            // stays null.
            InputType.TEXT -> {
                EditOutputData(
                    text = inputText.text.toString()
                )
            }
        }
    }

    override fun setupOptions(baseOptions: BaseCreationData) {
        // Any other BaseCreationData subtype makes this cast throw ClassCastException.
        options = baseOptions as EditInputData

        options.text?.let {
            inputText.setText(it)
        }

        if (options.hint != null) {
            inputText.hint = options.hint
        }

        // This runs after the text copy above, so in NUMBER mode a non-null number replaces it:
        // text "abc" with number 7 leaves "7" in the field.
        when (options.inputType) {
            InputType.NUMBER -> {
                options.number?.let {
                    inputText.setText(it.toString())
                }
                inputText.inputType = android.text.InputType.TYPE_CLASS_NUMBER
            }
            InputType.TEXT -> {
                options.text?.let {
                    inputText.setText(it)
                }
                inputText.inputType = android.text.InputType.TYPE_CLASS_TEXT
            }
        }

        options.baseInputValidator?.apply {
            this.inputText = this@EditTextView.inputText

            //set the error state from code
            onStateChangeListener?.onStateChange(true)

            this.internalStateChangeListener = object : OnStateChangeListener {
                override fun onStateChange(isError: Boolean) {
                    if (isError) {
                        with(inputLayout) {
                            this.isErrorEnabled = true
                            this.error = options.error
                        }
                        this@EditTextView.onStateChangeListener?.onStateChange(true)
                    } else {
                        with(inputLayout) {
                            this.isErrorEnabled = false
                            this.error = null
                        }
                        this@EditTextView.onStateChangeListener?.onStateChange(false)
                    }
                }
            }

            // This is called last, so inputText and internalStateChangeListener are already
            // assigned when the validator sets itself up.
            this.setupValidator()
        }
    }

    /**
     * error is required even without a validator; defaultColor and errorColor go to
     * BaseCreationData.
     */
    class EditInputData(val inputType: InputType, val text: String? = null, val number: Int? = null,
                        val hint: String? = null, val error: String, val baseInputValidator: BaseInputValidator? = null,
                        defaultColor: Int = R.color.color_accent, errorColor: Int = R.color.color_error) : BaseCreationData(defaultColor, errorColor)

    class EditOutputData(val text: String? = null, val number: Int? = null) : BaseResultData()

    enum class InputType {
        NUMBER, TEXT
    }
}
