/*
 * Shows a seek bar whose range is shifted so the bar itself runs from zero, while users see and
 * receive values between minValue and maxValue. setupOptions takes a SeekBarInputData, fills the
 * labels, maps the range and selected value onto the bar, and starts in the normal colours. It
 * must run before onResult, hideError or showError, since all of them read the lateinit options.
 * Moving the bar updates the label and the optional listener with the shifted value, showError and
 * hideError switch the colour scheme, and onResult returns the shifted value.
 */
package com.caldevik.module.dialog.widget

import android.content.Context
import android.graphics.PorterDuff
import android.os.Build
import android.support.annotation.ColorRes
import android.support.annotation.StringRes
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatSeekBar
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.view.View
import android.widget.SeekBar
import com.caldevik.module.dialog.R
import com.caldevik.module.dialog.util.defMaxValue
import com.caldevik.module.dialog.util.defMinValue

class SeekBarView
@JvmOverloads
constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAlertDialogView(context, attrs, defStyleAttr) {

    // This block must stay above the view lookups below, because Kotlin runs initializers in
    // declaration order. Without the inflated layout, those findViewById calls would return null
    // and the !! would throw.
    init {
        inflater.inflate(R.layout.seekbar_view, this)
    }

    private val selectedValue: AppCompatTextView = findViewById(R.id.selected_value)!!
    private val descriptionValue = findViewById<AppCompatTextView>(R.id.description_value)!!
    private val seekBar = findViewById<AppCompatSeekBar>(R.id.seek_bar)!!
    private val errorValue = findViewById<AppCompatTextView>(R.id.error_value)!!

    private lateinit var options: SeekBarInputData

    private fun getDefaultColor(@ColorRes colorRes: Int) = ContextCompat.getColor(context, colorRes)

    private fun getErrorColor(@ColorRes colorRes: Int) = ContextCompat.getColor(context, colorRes)

    // Error state is read back from the error label's visibility, so it follows whichever of
    // showError or hideError ran last.
    fun isError() = errorValue.visibility == View.VISIBLE

    // The bar's progress is shifted back into the user's range: with minValue 18 and progress 12,
    // the result carries 30.
    override fun onResult(): BaseResultData = SeekBarOutputData(getProgress(seekBar.progress, options.minValue))

    override fun setupOptions(baseOptions: BaseCreationData) {
        options = baseOptions as SeekBarInputData
        selectedValue.text = options.selectedValue.toString()
        descriptionValue.text = context.getString(options.descriptionValueId)
        // The bar runs from 0 to max minus min. For min 18 and max 99 the bar max is 81, and a
        // selected value of 30 becomes progress 12.
        seekBar.max = getMaxValue(options.minValue, options.maxValue)
        seekBar.progress = getSelectedValue(options.selectedValue, options.minValue)
        hideError()

        // The listener is attached after the initial progress is set, so setup does not call
        // onProgressChanged. Later changes fire it whether they come from the user or from code.
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                selectedValue.text = getProgress(progress, options.minValue).toString()
                options.onProgressChangeListener?.onProgressChanged(getProgress(progress, options.minValue))
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
    }

    fun hideError() {
        val defaultColor = getDefaultColor(options.defaultColor)
        // INVISIBLE rather than GONE keeps the error line's space, so the layout does not shift
        // when the error appears.
        errorValue.visibility = View.INVISIBLE
        descriptionValue.setTextColor(defaultColor)
        selectedValue.setTextColor(defaultColor)
        seekBar.progressDrawable.setColorFilter(defaultColor, PorterDuff.Mode.MULTIPLY)
        // SeekBar.getThumb exists only from API 16, so on older devices the thumb keeps its own
        // colour.
        if (Build.VERSION.SDK_INT >= 16) {
            seekBar.thumb.setColorFilter(defaultColor, PorterDuff.Mode.SRC_IN)
        }
    }

    fun showError(minimumAge: Int) {
        val errorColor = getErrorColor(options.errorColor)
        errorValue.visibility = View.VISIBLE
        // minimumAge fills the format argument of the error string.
        errorValue.text = resources.getString(options.errorValueId, minimumAge)
        descriptionValue.setTextColor(errorColor)
        selectedValue.setTextColor(errorColor)
        seekBar.progressDrawable.setColorFilter(errorColor, PorterDuff.Mode.MULTIPLY)

        if (Build.VERSION.SDK_INT >= 16) {
            seekBar.thumb.setColorFilter(errorColor, PorterDuff.Mode.SRC_IN)
        }
        errorValue.setTextColor(errorColor)
    }

    private fun getSelectedValue(selectedValue: Int, minValue: Int): Int = selectedValue - minValue

    private fun getMaxValue(minValue: Int, maxValue: Int): Int = maxValue - minValue

    private fun getProgress(progress: Int, minValue: Int): Int = progress + minValue

    class SeekBarInputData(val selectedValue: Int,
                           @StringRes val descriptionValueId: Int,
                           @StringRes val errorValueId: Int,
                           val minValue: Int = defMinValue(),
                           val maxValue: Int = defMaxValue(),
                           var onProgressChangeListener: OnProgressChangeListener? = null,
                           @ColorRes defaultColor: Int = R.color.color_accent,
                           @ColorRes errorColor: Int = R.color.color_error) : BaseCreationData(defaultColor, errorColor)

    class SeekBarOutputData(val progress: Int) : BaseResultData()

    interface OnProgressChangeListener {
        fun onProgressChanged(progress: Int)
    }

}
