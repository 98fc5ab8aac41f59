/*
 * Abstract base for the content views placed in the alert dialog's custom view container. It gives
 * subclasses a LayoutInflater, holds the state-change listener that the host group registers, and
 * toggles optional scroll indicator views in onScroll.
 */
package com.caldevik.module.dialog.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.caldevik.module.dialog.R
import com.caldevik.module.dialog.util.OnScrollableView
import com.caldevik.module.dialog.util.OnStateChangeListener
import com.caldevik.module.dialog.util.OnViewModel

/**
 * Base View class for Dialogs
 */
abstract class BaseAlertDialogView : LinearLayout,
        OnViewModel<BaseAlertDialogView.BaseCreationData, BaseAlertDialogView.BaseResultData>,
        OnScrollableView {

    // protected
    protected val inflater: LayoutInflater

    /**
     * Set by AlertDialogViewGroup when this view is added; subclasses report errors through it,
     * which toggles the dialog's positive button.
     */
    protected var onStateChangeListener: OnStateChangeListener? = null
        set(onStateChangeListener) {
            field = onStateChangeListener
        }

    // scroll indicators
    protected var upperScrollIndicator: View? = null
    /**
     * Both indicators stay null unless a subclass assigns them, and onScroll skips null ones.
     */
    protected var lowerScrollIndicator: View? = null

    fun setStateChangeListener(onStateChangeListener: OnStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener
    }

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    /**
     * Uses INVISIBLE rather than GONE, so an indicator keeps its space and the content does not
     * shift when scrolling toggles it.
     */
    override fun onScroll(canScrollUp: Boolean, canScrollDown: Boolean) {
        upperScrollIndicator?.visibility = if (canScrollUp) View.VISIBLE else View.INVISIBLE
        lowerScrollIndicator?.visibility = if (canScrollDown) View.VISIBLE else View.INVISIBLE
    }

    protected fun hideView(view: View) {
        hideViews(view)
    }

    protected fun hideViews(vararg view: View) {
        view.forEach { it.visibility = View.GONE }
    }

    /**
     * Called when the dialog that holds this view (BaseContainerDialogView) is confirmed; views
     * with a selection report it to their listener here.
     */
    open fun onSelectionDone() {}

    /**
     * The defaults are colour resource ids, not colour values.
     */
    open class BaseCreationData(
            val defaultColor: Int = R.color.color_accent,
            val errorColor: Int = R.color.color_error
    )

    open class BaseResultData
}
