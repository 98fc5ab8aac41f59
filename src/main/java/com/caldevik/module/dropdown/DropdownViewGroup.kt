/*
 * Combines a hint label, a spinner and an error label, all inflated from one layout in the init
 * block, which also reads the hint, error and error color from XML attributes. Callers pass an
 * adapter of KeyValueItem entries to setupData(). Each selection goes to the caller's listener and
 * then to updateHint(), which shows or hides the hint label and clears the error. showError() and
 * hideError() toggle the error label on their own.
 */
package com.caldevik.module.dropdown

import android.content.Context
import android.content.res.TypedArray
import android.support.annotation.ColorInt
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatSpinner
import android.support.v7.widget.AppCompatTextView
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.LinearLayout

import com.caldevik.module.dropdown.model.KeyValueItem

class DropdownViewGroup(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : LinearLayout(context, attrs, defStyleAttr) {

    // Constructors
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?) : this(context, null)

    // UI
    private val hintLabel: AppCompatTextView
    private val spinner: AppCompatSpinner
    private val errorLabel: AppCompatTextView

    // Attributes
    private var isHint: Boolean = false
    private var hint: String? = null

    private var isError: Boolean = false
    private var error: String? = null
    private @ColorInt var errorColor: Int = 0

    /**
     * Null when nothing is selected; otherwise the selected adapter item is cast to KeyValueItem,
     * so the adapter must hold only that type.
     */
    val selectedItem
        get() = if (spinner.selectedItem != null) spinner.selectedItem as KeyValueItem else null
    val selectedPosition
        get() = spinner.selectedItemPosition

    init {
        // The cast and the non-null assertions below make construction fail if the context is null
        // or the layout lacks any of the three ids.
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.dropdown_view_group, this)

        hintLabel = findViewById(R.id.hint_label)!!
        spinner = findViewById(R.id.spinner)!!
        errorLabel = findViewById(R.id.error_label)!!

        val a = context?.theme?.obtainStyledAttributes(attrs, R.styleable.attrs_dropdown_styleable, 0, 0)!!
        this.initAttrs(a)
    }

    private fun initAttrs(a: TypedArray) {
        this.hint = a.getString(R.styleable.attrs_dropdown_styleable_hint)
        this.hintLabel.text = this.hint
        // The hint label is managed only when the hint attribute is non-empty; a missing or empty
        // attribute leaves isHint false.
        this.isHint = !TextUtils.isEmpty(this.hint)

        this.error = a.getString(R.styleable.attrs_dropdown_styleable_error)
        this.errorLabel.text = this.error
        this.isError = !TextUtils.isEmpty(this.error)
        // Falls back to the module's error_label_color when the attribute is not set.
        this.errorColor = a.getColor(R.styleable.attrs_dropdown_styleable_errorColor, ContextCompat.getColor(context, R.color.error_label_color))

    }

    /**
     * The caller's listener is optional; the spinner always gets an internal listener that
     * forwards to it first and then refreshes the hint.
     */
    fun setupData(adapter: BaseAdapter, onItemSelectedListener: OnItemSelectedListener? = null) {
        this.spinner.adapter = adapter
        // Starts at position 0, so the spinner shows the first adapter entry.
        this.spinner.setSelection(0)

        this.spinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long)
            {
                onItemSelectedListener?.onItemSelected(parent, view, position, id)
                updateHint()
            }

            override fun onNothingSelected(parent: AdapterView<*>?)
            {
                onItemSelectedListener?.onNothingSelected(parent)
            }
        }
        this.hideError()
    }

    private fun updateHint() {
        if(this.isHint)
        {
            val item = this.selectedItem

            // Since && binds tighter, this reads null || (!isHint && !isEmpty): a real option
            // shows the hint label, while a hint or empty item, such as a hint entry at position
            // 0, hides it.
            if(item == null || !item.isHint && !item.isEmpty)
            {
                hideError()
                this.hintLabel.text = this.hint
                this.hintLabel.visibility = View.VISIBLE

            }
            else
            {
                this.hintLabel.visibility = View.INVISIBLE
            }
        }
        else
        {
            this.hideError()
        }
    }

    /**
     * Only stores the text; the label picks it up the next time a real option is selected, and
     * only if the hint attribute was set in XML.
     */
    fun updateHint(hint: String) {
        this.hint = hint
    }

    fun hideHint() {
        this.hintLabel.visibility = View.INVISIBLE
    }

    fun showError() {
        this.errorLabel.text = this.error
        this.errorLabel.visibility = View.VISIBLE
    }

    /**
     * Replaces the stored message, so later calls to showError() without arguments show it too.
     */
    fun showError(error: String) {
        this.error = error
        this.showError()
    }

    fun hideError() {
        this.errorLabel.visibility = View.INVISIBLE
    }

    interface OnItemSelectedListener {
        fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long);
        fun onNothingSelected(parent: AdapterView<*>?);
    }
}
