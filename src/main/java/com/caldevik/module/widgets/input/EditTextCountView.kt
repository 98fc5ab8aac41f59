/*
 * Compound input view that pairs an EditText with a character counter and reports a length-based
 * state to one listener. `setupView` must run first: it stores the limit and resolved colors, then
 * attaches the focus listener and text watcher, which are the only code that changes state.
 * Gaining focus reports FOCUSED and shows the counter. Each text change then rewrites the counter
 * and reports OK or ERROR, recoloring the cursor and underline. Those recolorings reach into
 * TextView internals by reflection and tint the background drawable.
 */
package com.caldevik.module.widgets.input

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.os.Build
import android.support.annotation.ColorInt
import android.support.annotation.ColorRes
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatTextView
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.caldevik.module.widgets.R

class EditTextCountView @JvmOverloads constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * States sent to `OnChangeStateListener`: FOCUSED on gaining focus, OK while length is at most
     * `maxCount`, ERROR above it.
     */
    enum class InputState {
        OK, ERROR, FOCUSED
    }

    interface OnChangeStateListener {
        fun onChange(inputState: InputState)
    }

    companion object {
        private const val DEF_MAX_CHAR_COUNT = 200
    }

    private var onChangeStateListener: OnChangeStateListener? = null
    /**
     * Stays -1 until `setupView` stores a positive limit; the listeners that read it are attached
     * only there.
     */
    private var maxCount = -1
    private val etInput: EditText
    /**
     * These three hold resolved ARGB ints, not resource ids, once `setupView` has run.
     */
    private var activeColor = -1
    private var inactiveColor = -1
    private var errorColor = -1
    private lateinit var tvCharCounter: AppCompatTextView

    init {
        (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.edit_text_count_view, this)

        // The inflated layout must contain both ids, otherwise the `!!` throws during
        // construction.
        etInput = findViewById(R.id.et_input)!!
        tvCharCounter = findViewById(R.id.tv_char_counter)!!
    }

    /**
     * Converting the view to a string yields the current input text.
     */
    override fun toString(): String = etInput.text.toString()

    /**
     * @param maxCount cannot be <= 0 or it will throw an exception
     */
    fun setupView(
            hint: String? = null,
            @ColorRes hintColor: Int = R.color.def_et_hint_color,
            maxCount: Int = DEF_MAX_CHAR_COUNT,
            @ColorRes activeColor: Int = R.color.def_et_active_color,
            @ColorRes inactiveColor: Int = R.color.def_et_inactive_color,
            @ColorRes errorColor: Int = R.color.def_et_error_color,
            onChangeStateListener: OnChangeStateListener
    ) {
        // Rejecting zero or negative limits keeps the counter format and the OK/ERROR comparison
        // meaningful.
        if (maxCount <= 0) throw RuntimeException("maxCount cannot be <= 0")

        this.onChangeStateListener = onChangeStateListener
        this.maxCount = maxCount
        // Resolved here because the cursor and underline helpers take color ints, not resource
        // ids.
        this.activeColor = ContextCompat.getColor(context, activeColor)
        this.inactiveColor = ContextCompat.getColor(context, inactiveColor)
        this.errorColor = ContextCompat.getColor(context, errorColor)

        // The hard cap is twice the soft limit, so text can exceed it and trigger ERROR. For
        // example, maxCount 200 allows typing up to 400 characters, and lengths 201 to 400 report
        // ERROR.
        etInput.filters = arrayOf(InputFilter.LengthFilter(maxCount * 2))
        // Must follow the color assignments, since `setupViewColors` immediately tints with
        // `inactiveColor`.
        setupViewColors(hint, hintColor)
    }

    private fun setupViewColors(
            hint: String?,
            hintColor: Int
    ) {
        setCustomAnswerFieldTintColor(inactiveColor)
        etInput.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            // Only acts on gaining focus; losing focus keeps the state, counter and colors set by
            // the text watcher.
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                if (!hasFocus) return
                onChangeStateListener?.onChange(InputState.FOCUSED)
                tvCharCounter.visibility = View.VISIBLE
                // Formats the count as 0 regardless of existing text; the watcher writes the real
                // length on the next change.
                tvCharCounter.text = context?.getString(R.string.et_character_counter_format, 0, maxCount)
                setCursorDrawableColor(activeColor)
                setCustomAnswerFieldTintColor(activeColor)
            }
        })
        etInput.addTextChangedListener(onTextWatcher)

        // `hintColor` is used only when a hint is given; with a null hint neither is applied.
        if (hint != null) {
            etInput.hint = hint
            etInput.setHintTextColor(ContextCompat.getColor(context, hintColor))
        }
    }

    private val onTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        @SuppressLint("StringFormatMatches")
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s != null) {
                // With maxCount 10, ten characters give "10" in the counter and OK; eleven give
                // ERROR.
                val stringLength = s.length

                tvCharCounter.text = context?.getString(R.string.et_character_counter_format, stringLength, maxCount)

                if (stringLength <= maxCount) {
                    setCursorDrawableColor(activeColor)
                    setCustomAnswerFieldTintColor(activeColor)
                    onChangeStateListener?.onChange(InputState.OK)
                } else {
                    setCursorDrawableColor(errorColor)
                    setCustomAnswerFieldTintColor(errorColor)
                    onChangeStateListener?.onChange(InputState.ERROR)
                }
            }
        }
    }

    /** 
     * Hack change cursor style color.
     *
     * @param cursorDrawableResource Color as integer
     */
    private fun setCursorDrawableColor(@ColorInt cursorDrawableResource: Int) {
        // Reflection reads the cursor drawable resource and the editor object from private
        // TextView fields. Any failure is swallowed, leaving the cursor color unchanged.
        try {
            val cursorResField = TextView::class.java.getDeclaredField("mCursorDrawableRes")
            cursorResField.isAccessible = true
            val cursorRes = cursorResField.getInt(etInput)

            val editorField = TextView::class.java.getDeclaredField("mEditor")
            editorField.isAccessible = true
            val editor = editorField.get(etInput)

            val cursorDrawable = editor.javaClass.getDeclaredField("mCursorDrawable")
            cursorDrawable.isAccessible = true

            // The editor's cursor field is assigned a two-element array; each slot gets its own
            // tinted drawable loaded from the same resource.
            val drawables = arrayOf(ContextCompat.getDrawable(context, cursorRes), ContextCompat.getDrawable(context, cursorRes))
            drawables[0]?.setColorFilter(cursorDrawableResource, PorterDuff.Mode.SRC_IN)
            drawables[1]?.setColorFilter(cursorDrawableResource, PorterDuff.Mode.SRC_IN)

            cursorDrawable.set(editor, drawables)
        } catch (ignored: Exception) {
        }

    }

    /**
     * Hack change color for editText's line
     * @param tintColor Color as integer
     */
    private fun setCustomAnswerFieldTintColor(@ColorInt tintColor: Int) {
        // The existing background is tinted in place with SRC_ATOP and then reassigned so the view
        // picks it up. API levels above 16 use the `background` property; older ones use
        // `setBackgroundDrawable`.
        val newDraw = etInput.background
        newDraw.setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP)
        if (Build.VERSION.SDK_INT > 16) {
            etInput.background = newDraw
        } else {
            etInput.setBackgroundDrawable(newDraw)
        }
    }
}
