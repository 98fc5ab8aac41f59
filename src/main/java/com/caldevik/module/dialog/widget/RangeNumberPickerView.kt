/*
 * Lets the user type a lower and an upper whole number and checks them as a pair while they type.
 * setupOptions fills both fields from RangeNumberInputData, limits their length, and attaches a
 * watcher to each. Each watcher writes its parsed number back into the shared input object and
 * then checks both numbers together, so each check sees the latest value from the other field too.
 * A failed check shows the error text and calls onStateChangeListener with true, and a passing
 * check hides it and calls it with false. onResult parses both fields again when the result is
 * requested.
 */
package com.caldevik.module.dialog.widget

import android.content.Context
import android.support.v7.widget.AppCompatEditText
import android.support.v7.widget.AppCompatTextView
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import com.caldevik.module.dialog.R
import com.caldevik.module.dialog.util.defMaxValue
import com.caldevik.module.dialog.util.defMinRange
import com.caldevik.module.dialog.util.defMinValue

internal class RangeNumberPickerView @JvmOverloads constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseAlertDialogView(context, attrs, defStyleAttr) {

    /**
     * Despite their names, these hold the text fields, not numbers.
     */
    private val minValue: AppCompatEditText
    private val maxValue: AppCompatEditText
    private val error: AppCompatTextView

    init {
        inflater.inflate(R.layout.range_number_picker_view, this)
        minValue = findViewById(R.id.min_value)!!
        maxValue = findViewById(R.id.max_value)!!
        error = findViewById(R.id.error)!!
        gravity = Gravity.CENTER
    }

    override fun onResult(): BaseAlertDialogView.BaseResultData {
        // toInt throws NumberFormatException if a field is empty, even though the watchers count
        // empty text as 0.
        val minAge = minValue.text.toString().toInt()
        val maxAge = maxValue.text.toString().toInt()
        return RangeNumberOutputData(minAge, maxAge)
    }

    override fun setupOptions(baseOptions: BaseAlertDialogView.BaseCreationData) {
        val inputData = baseOptions as RangeNumberInputData
        // Also tells the state listener false, so the setup starts out with no error.
        hideError()

        // The digit count of the upper bound sets the limit; a maxValue of 120 allows at most
        // three characters in each field.
        val maxLength = inputData.maxValue.toString().length
        // The text is set before the watchers are added, so filling in the start values does not
        // trigger a check.
        minValue.setText(inputData.minCurrentValue.toString())
        minValue.filters = getMaxLengthFilter(maxLength)
        maxValue.setText(inputData.maxCurrentValue.toString())
        maxValue.filters = getMaxLengthFilter(maxLength)

        minValue.addTextChangedListener(object : TextWatcherValidator() {
            override fun onTextChanged(string: CharSequence?, start: Int, before: Int, count: Int) {
                // Writes into the shared input object so the other field's watcher uses this value
                // in its own check.
                inputData.minCurrentValue = if (TextUtils.isEmpty(string)) 0 else string.toString().toInt()

                // With minRange 5, a lower value of 10 and an upper value of 14, the gap is 4, so
                // the error is shown.
                if (isValidation(inputData.minRange, inputData.minCurrentValue, inputData.minValue, inputData.maxCurrentValue, inputData.maxValue)) {
                    hideError()
                } else {
                    showError(inputData.error)
                }
            }
        })

        maxValue.addTextChangedListener(object : TextWatcherValidator() {
            override fun onTextChanged(string: CharSequence?, start: Int, before: Int, count: Int) {
                inputData.maxCurrentValue = if (TextUtils.isEmpty(string)) 0 else string.toString().toInt()
                if (isValidation(inputData.minRange, inputData.minCurrentValue, inputData.minValue,
                                inputData.maxCurrentValue, inputData.maxValue)) {
                    hideError()
                } else {
                    showError(inputData.error)
                }
            }
        })
    }

    /**
     * Returns a one-element array, so assigning it replaces any filters the field had before.
     */
    private fun getMaxLengthFilter(length: Int): Array<InputFilter?> {
        val fArray = arrayOfNulls<InputFilter>(1)
        fArray.indices.forEach {
            fArray[it] = InputFilter.LengthFilter(length)
        }
        return fArray
    }

    private fun isValidation(minRange: Int, minCurrentValue: Int, minValue: Int, maxCurrentValue: Int, maxValue: Int): Boolean {
        // Uses the non-short-circuit and, so all three checks always run; the result is the same
        // as with &&.
        return isRangeOk(minRange, minCurrentValue, maxCurrentValue) and isValidValue(minCurrentValue, minValue, maxValue) and isValidValue(maxCurrentValue, minValue, maxValue)
    }

    private fun showError(error: String) {
        this.error.visibility = View.VISIBLE
        this.error.text = error
        onStateChangeListener?.onStateChange(true)
    }

    private fun hideError() {
        // INVISIBLE keeps the error text's space in the layout, unlike GONE.
        this.error.visibility = View.INVISIBLE
        onStateChangeListener?.onStateChange(false)
    }

    private fun isRangeOk(minRange: Int, minCurrentValue: Int, maxCurrentValue: Int): Boolean {
        // The upper value must be strictly greater, so 10 and 10 fail even when minRange is 0.
        return maxCurrentValue > minCurrentValue && (maxCurrentValue - minCurrentValue) >= minRange
    }

    private fun isValidValue(currentValue: Int, minValue: Int, maxValue: Int): Boolean {
        // Both bounds are inclusive.
        return minValue <= currentValue && maxValue >= currentValue
    }

    /**
     * The current values are var because the watchers overwrite them. By default the upper start
     * value is minValue + minRange; with minValue 18 and minRange 5, the fields start at 18 and
     * 23. error has no default.
     */
    class RangeNumberInputData(val minRange: Int = defMinRange(), val minValue: Int = defMinValue(), val maxValue: Int = defMaxValue(),
                               var minCurrentValue: Int = minValue, var maxCurrentValue: Int = minValue + minRange,
                               val error: String, defaultColor: Int = R.color.color_accent, errorColor: Int = R.color.color_error): BaseAlertDialogView.BaseCreationData(defaultColor = defaultColor, errorColor = errorColor)

    class RangeNumberOutputData(val minAge: Int, val maxAge: Int): BaseAlertDialogView.BaseResultData()

    /**
     * Leaves the before and after callbacks empty, so each watcher only has to override
     * onTextChanged.
     */
    private abstract class TextWatcherValidator : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    }
}
