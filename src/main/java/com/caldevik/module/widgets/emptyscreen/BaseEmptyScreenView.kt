/*
 * Abstract LinearLayout base for an empty-state screen. It inflates nothing itself: subclasses
 * supply the layout and must assign header, description and the optional headerIcon before
 * setupView fills them from a builder of type T. The nested builder base binds default light and
 * dark presets to a Context, which also resolves string resources.
 */
package com.caldevik.module.widgets.emptyscreen

import android.content.Context
import android.graphics.Typeface
import android.support.annotation.StringRes
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

abstract class BaseEmptyScreenView<T> : LinearLayout {

    companion object {
        /**
         * getString resolves resource ids right away, so subclass builders hold only plain text.
         */
        abstract class BaseBuilder(val context: Context) {

            abstract fun getDefaultBuilderLight(headerTypeface: Typeface): BaseBuilder

            abstract fun getDefaultBuilderDark(headerTypeface: Typeface): BaseBuilder

            fun getString(@StringRes resId: Int): String {
                return context.getString(resId)
            }
        }
    }

    interface OnRootClickListener {
        fun onClick()
    }

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context?, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * Nullable, unlike the lateinit header and description, which throw if read before a subclass
     * assigns them.
     */
    protected var headerIcon: AppCompatImageView? = null
    protected lateinit var header: AppCompatTextView
    protected lateinit var description: AppCompatTextView

    /**
     * Null-tolerant, so callers can pass the nullable headerIcon directly.
     */
    fun hideView(v: View?) {
        v?.visibility = View.GONE
    }

    fun showView(v: View?) {
        v?.visibility = View.VISIBLE
    }

    public abstract fun setupView(baseBuilder: T, onRootClickListener: OnRootClickListener? = null)
}
