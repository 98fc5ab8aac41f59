/*
 * Wraps an Android NumberPicker that lets the user pick one whole number. The init block
 * configures it right away with the default range and colour, so it works even if no input is
 * given. setupOptions then replaces that setup with the bounds, start value and colour from
 * NumberPickerInputData. onResult reads the picker's value when asked.
 */
package com.caldevik.module.dialog.widget

import android.content.Context
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.Gravity
import android.widget.NumberPicker
import com.caldevik.module.dialog.R
import com.caldevik.module.dialog.util.defMaxValue
import com.caldevik.module.dialog.util.defMinValue
import com.caldevik.module.dialog.util.removeDivider
import com.caldevik.module.dialog.util.setNumberPickerTextColor

internal class NumberPickerView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAlertDialogView(context, attrs, defStyleAttr) {

    private var numberPicker: NumberPicker
    /**
     * These three fields are set only in init; the private setupOptions overload has parameters
     * with the same names, so later setups leave these fields at their defaults.
     */
    private var minValue: Int = 0
    private var maxValue: Int = 0
    private var currentValue: Int = 0

    init {
        inflater.inflate(R.layout.number_picker_view, this)
        numberPicker = findViewById(R.id.number_picker)!!
        minValue = defMinValue()
        maxValue = defMaxValue()
        currentValue = minValue
        gravity = Gravity.CENTER
        // Uses the default colour resource, because the overload's last parameter is left out.
        setupOptions(minValue, maxValue, currentValue)
    }

    override fun onResult(): BaseAlertDialogView.BaseResultData {
        // The same text is used as both key and value; a picked 7 gives key "7" and value "7".
        return NumberPickerOutputData(numberPicker.value.toString(), numberPicker.value.toString())
    }

    override fun setupOptions(baseOptions: BaseAlertDialogView.BaseCreationData) {
        val inputData = baseOptions as NumberPickerInputData
        setupOptions(inputData.minValue, inputData.maxValue, inputData.currentValue, inputData.defaultColor)
    }

    /**
     * The range is set before the value, so the value is checked against the new bounds rather
     * than the old ones.
     */
    private fun setupOptions(minValue: Int, maxValue: Int, currentValue: Int = minValue, numberColorId: Int = R.color.color_accent) {
        numberPicker.minValue = minValue
        numberPicker.maxValue = maxValue
        numberPicker.value = currentValue
        numberPicker.removeDivider()
        numberPicker.setNumberPickerTextColor(ContextCompat.getColor(context, numberColorId))
        // Stops the picker's child views, including its text field, from taking focus.
        numberPicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        // Scrolling stops at the minimum and maximum instead of wrapping around.
        numberPicker.wrapSelectorWheel = false
    }


    /**
     * defaultColor is a colour resource id; it is resolved with ContextCompat.getColor when the
     * picker text is coloured.
     */
    class NumberPickerInputData(val minValue: Int = defMinValue(), val maxValue: Int = defMaxValue(), val currentValue: Int = minValue, defaultColor: Int = R.color.color_accent): BaseAlertDialogView.BaseCreationData(defaultColor = defaultColor)
    class NumberPickerOutputData(val key: String, val value: String): BaseAlertDialogView.BaseResultData()
}
