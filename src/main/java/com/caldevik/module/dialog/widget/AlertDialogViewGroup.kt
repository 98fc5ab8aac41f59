/*
 * Builds the body of an alert dialog from a fixed layout. It shows or hides the close icon, title,
 * message, custom content and three footer buttons according to what was set on the nested
 * Builder. The Builder only stores values; build() creates the view group and runs setupData once,
 * so visibility and click handlers are fixed at that point and later Builder changes do not reach
 * the view. Every click moves focus to the clicked view, hides the soft keyboard, then calls the
 * matching listener. The custom view reports error state back through onStateChange, which enables
 * or disables the positive button.
 */
package com.caldevik.module.dialog.widget

import android.content.Context
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.caldevik.module.dialog.R
import com.caldevik.module.dialog.util.OnStateChangeListener
import com.caldevik.module.dialog.util.tintIcon

/**
 * Custom ViewGroup for alert dialogs
 */
@Suppress("unused")
class AlertDialogViewGroup : LinearLayout, OnStateChangeListener {

    /**
     * Receives the close click listener, while closeButton below only gets its visibility and
     * tint, so the tappable area and the icon are separate views.
     */
    private val closeView: View
    private val closeButton: AppCompatImageView
    private val headerContainer: View
    private val dialogTitle: AppCompatTextView
    private val dialogMessage: AppCompatTextView
    private val viewContainer: FrameLayout
    private val buttonContainer: View
    private val neutral: Button
    private val negative: Button
    private val positive: Button

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Inflates the layout with this group as root, so its children attach here. Each lookup is
     * forced with !!, so a layout missing any of these ids throws during construction. With a null
     * context the safe call yields null and the cast to LayoutInflater throws, so a non-null
     * context is required in practice.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.alert_dialog_view_group, this)
        closeView = findViewById(R.id.close_view)!!
        closeButton = findViewById(R.id.close_button)!!
        headerContainer = findViewById(R.id.header_container)!!
        dialogTitle = findViewById(R.id.dialog_title)!!
        dialogMessage = findViewById(R.id.dialog_message)!!
        viewContainer = findViewById(R.id.view_container)!!
        buttonContainer = findViewById(R.id.button_container)!!
        neutral = findViewById(R.id.neutral)!!
        negative = findViewById(R.id.negative)!!
        positive = findViewById(R.id.positive)!!
    }

    /**
     * Ignores the call while the positive button is not shown. Otherwise isError = true disables
     * the button and false enables it again.
     */
    override fun onStateChange(isError: Boolean) {
        if (positive.visibility == View.GONE || positive.visibility == View.INVISIBLE) return

        positive.isEnabled = !isError
    }

    /**
     * Runs once from build(). Each null value from the Builder hides its part; hasHeader and
     * hasFooterButton then decide whether the surrounding containers are shown at all.
     */
    private fun setupData(builder: Builder) {
        var hasHeader = false
        // The close icon is shown only when a tint colour is set. Without one the icon is hidden
        // and no click listener is attached to closeView, even if a close listener was given.
        builder.getCloseIconTintColor()?.let {
            val closeIconTintColor = it
                    closeButton.visibility = View.VISIBLE
                    closeButton.drawable.tintIcon(context, closeIconTintColor)
                    closeView.setOnClickListener(object : OnClickListener {
                        override fun onClick(view: View) {
                            view.requestFocus()
                            this@AlertDialogViewGroup.hideKeyboard(view)
                            builder.getOnCloseClickListener()?.onClick()
                        }
                    })
        } ?: hideView(closeButton)

        builder.getTitle()?.let {
            dialogTitle.visibility = View.VISIBLE
            dialogTitle.text = it
            hasHeader = true
        } ?: hideView(dialogTitle)

        builder.getMessage()?.let {
            dialogMessage.visibility = View.VISIBLE
            dialogMessage.text = it
            hasHeader = true
        } ?: hideView(dialogMessage)

        // For example, with title null and message "Saved", hasHeader is true, so the header stays
        // visible with only the message shown.
        headerContainer.visibility = if (hasHeader) View.VISIBLE else View.GONE

        var hasFooterButton = false
        // The custom view is added to the container and registered as this group's state source,
        // so its errors drive the positive button. It does not count as a footer button. Android
        // throws if the view already has a parent.
        builder.getCustomView()?.let {
            viewContainer.visibility = View.VISIBLE
            viewContainer.addView(it)
            it.setStateChangeListener(this)
        } ?: hideView(viewContainer)

        builder.getNeutral()?.let {
            neutral.visibility = View.VISIBLE
            neutral.text = it
            neutral.setOnClickListener(object : OnClickListener {
                override fun onClick(view: View) {
                    view.requestFocus()
                    this@AlertDialogViewGroup.hideKeyboard(view)
                    builder.getOnNeutralClickListener()?.onClick()
                }
            })
            hasFooterButton = true
        } ?: hideView(neutral)

        builder.getNegative()?.let {
            negative.visibility = View.VISIBLE
            negative.text = it
            negative.setOnClickListener(object : OnClickListener {
                override fun onClick(view: View) {
                    view.requestFocus()
                    this@AlertDialogViewGroup.hideKeyboard(view)
                    builder.getOnNegativeClickListener()?.onClick()
                }
            })
            hasFooterButton = true
        } ?: hideView(negative)

        builder.getPositive()?.let {
            positive.visibility = View.VISIBLE
            positive.text = it
            positive.setOnClickListener(object : OnClickListener {
                override fun onClick(view: View) {
                    view.requestFocus()
                    this@AlertDialogViewGroup.hideKeyboard(view)
                    // Passes the custom view to the positive listener so the caller can read
                    // results from it; the neutral and negative listeners get the default null.
                    builder.getOnPositiveClickListener()?.onClick(builder.getCustomView())
                }
            })
            hasFooterButton = true
        } ?: hideView(positive)

        // The footer is hidden only when neutral, negative and positive labels are all null.
        buttonContainer.visibility  = if (hasFooterButton) View.VISIBLE else View.GONE
    }

    private fun hideView(view: View) {
        view.visibility = View.GONE
    }

    /**
     * Uses the clicked view's window token, which is why each click handler passes the view it
     * received. Flags 0 requests no special hiding behaviour.
     */
    private fun hideKeyboard(currentFocus: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
    }

    /**
     * The dialogView parameter defaults to null, so callers that do not need the custom view can
     * call onClick() with no argument.
     */
    interface OnAlertDialogListener {
        fun onClick(dialogView: BaseAlertDialogView? = null)
    }

    companion object {

        /**
         * Each setter returns the same Builder for chaining, and the getters are read by
         * setupData.
         */
        class Builder(private val context: Context?) {

            private var title: String? = null
            private var message: String? = null
            private var customView: BaseAlertDialogView? = null
            private var neutral: String? = null
            private var onNeutralClickListener: OnAlertDialogListener? = null
            private var negative: String? = null
            private var onNegativeClickListener: OnAlertDialogListener? = null
            private var positive: String? = null
            private var onPositiveClickListener: OnAlertDialogListener? = null
            private var closeIconTintColor: Int? = null
            private var onCloseClickListener: OnAlertDialogListener? = null

            /**
             * Resolves the string through the context; with a null context the title becomes null
             * and the title view is hidden.
             */
            fun setTitle(titleId: Int): Builder {
                title = context?.getString(titleId)
                return this
            }

            fun setTitle(title: String?): Builder {
                this.title = title
                return this
            }

            fun getTitle(): String? {
                return title
            }

            fun setMessage(messageId: Int): Builder {
                message = context?.getString(messageId)
                return this
            }

            fun setMessage(message: String?): Builder {
                this.message = message
                return this
            }

            fun getMessage(): String? {
                return message
            }

            fun setCustomView(customView: BaseAlertDialogView?): Builder {
                this.customView = customView
                return this
            }

            fun getCustomView(): BaseAlertDialogView? {
                return customView
            }

            fun setNeutral(neutral: String?): Builder {
                this.neutral = neutral
                return this
            }

            fun getNeutral(): String? {
                return neutral
            }

            fun setOnNeutralClickListener(onNeutralClickListener: OnAlertDialogListener? = null): Builder {
                this.onNeutralClickListener = onNeutralClickListener
                return this
            }

            fun getOnNeutralClickListener(): OnAlertDialogListener? {
                return onNeutralClickListener
            }

            fun setNegative(negative: String?): Builder {
                this.negative = negative
                return this
            }

            fun getNegative(): String? {
                return negative
            }

            fun setOnNegativeClickListener(onNegativeClickListener: OnAlertDialogListener? = null): Builder {
                this.onNegativeClickListener = onNegativeClickListener
                return this
            }

            fun getOnNegativeClickListener(): OnAlertDialogListener? {
                return onNegativeClickListener
            }

            fun setPositive(positive: String?): Builder {
                this.positive = positive
                return this
            }

            fun getPositive(): String? {
                return positive
            }

            fun setOnPositiveClickListener(onPositiveClickListener: OnAlertDialogListener? = null): Builder {
                this.onPositiveClickListener = onPositiveClickListener
                return this
            }

            fun getOnPositiveClickListener(): OnAlertDialogListener? {
                return onPositiveClickListener
            }

            fun setCloseIconTintColor(closeIconTintColor: Int?): Builder {
                this.closeIconTintColor = closeIconTintColor
                return this
            }

            fun getCloseIconTintColor(): Int? {
                return closeIconTintColor
            }

            /**
             * The listener takes effect only when a close icon tint colour is also set, because
             * setupData attaches the close handler only in that case.
             */
            fun setOnCloseClickListener(onCloseClickListener: OnAlertDialogListener): Builder {
                this.onCloseClickListener = onCloseClickListener
                return this
            }

            fun getOnCloseClickListener(): OnAlertDialogListener? {
                return onCloseClickListener
            }

            /**
             * Creates the view group and calls setupData on it before returning it.
             */
            fun build(): AlertDialogViewGroup {
                return AlertDialogViewGroup(context).apply {
                    setupData(this@Builder)
                }
            }
        }
    }
}
