/*
 * Shows an alert dialog whose content is an AlertDialogViewGroup built from settings gathered in
 * the nested Builder. The caller configures the Builder with texts, listeners, a custom view and
 * cancelability, then calls Builder.show(). That call creates the fragment through getInstance,
 * stores the Builder in it and shows it under one fixed tag. onCreateDialog reads the Builder back
 * and attaches a handler to each button that cancels the dialog and then calls the matching
 * listener. A shared flag set by those handlers keeps onCancel from calling the cancel listener
 * when a button closed the dialog.
 */
package com.caldevik.module.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.support.annotation.ColorRes
import android.support.annotation.StringRes
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentActivity
import android.support.v4.app.FragmentManager
import android.support.v7.app.AlertDialog
import android.view.WindowManager

import com.caldevik.module.dialog.widget.AlertDialogViewGroup
import com.caldevik.module.dialog.widget.BaseAlertDialogView
import com.caldevik.module.dialog.widget.EditTextView

import timber.log.Timber

class DynamicAlertDialogFragment : DialogFragment() {

    /**
     * Set only by getInstance and never put into a Bundle, so an instance created any other way
     * has a null builder and onCreateDialog falls back to the default dialog.
     */
    private var builder: Builder? = null

    /**
     * Each button handler sets this to true before it calls dialog.cancel(), because cancel() also
     * ends in onCancel. The flag is never set back to false, so after a button click the cancel
     * listener stays suppressed for this instance.
     */
    private var isButtonClickListener = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without a context no themed builder can be made, so the default dialog is returned.
        if (context == null) return super.onCreateDialog(savedInstanceState)

        val alertDialogBuilder = AlertDialog.Builder(context!!, R.style.AlertDialogTheme)
        builder?.let { builder ->
            val alertView = AlertDialogViewGroup.Companion.Builder(context)
                .setTitle(builder.getTitle())
                .setMessage(builder.getMessage())
                .setCustomView(builder.getCustomView())
                .setNeutral(builder.getNeutralButton())
                .setNegative(builder.getNegativeButton())
                .setPositive(builder.getPositiveButton())
                .setCloseIconTintColor(builder.getCloseIconTintColor())

            alertDialogBuilder.setView(alertView.build())
            // The dialog is created before the click handlers are attached because each handler
            // captures it in order to cancel it.
            val dialog = alertDialogBuilder.create()
            alertView.apply {
                setOnNeutralClickListener(object: AlertDialogViewGroup.OnAlertDialogListener {
                    override fun onClick(dialogView: BaseAlertDialogView?) {
                        // The flag is set before cancel() so that it is already true when onCancel
                        // runs, and the cancel listener is skipped.
                        isButtonClickListener = true
                        dialog.cancel()
                        builder.getOnNeutralClickListener()?.onClick()
                    }
                })

                setOnNegativeClickListener(object: AlertDialogViewGroup.OnAlertDialogListener {
                    override fun onClick(dialogView: BaseAlertDialogView?) {
                        isButtonClickListener = true
                        dialog.cancel()
                        builder.getOnNegativeClickListener()?.onClick()
                    }
                })

                setOnPositiveClickListener(object: AlertDialogViewGroup.OnAlertDialogListener {
                    override fun onClick(dialogView: BaseAlertDialogView?) {
                        isButtonClickListener = true
                        dialog.cancel()
                        // Only the positive handler forwards data, namely the value of
                        // dialogView?.onResult(), which is null when dialogView is null. The
                        // neutral, negative and close handlers call onClick() and get the default
                        // null.
                        builder.getOnPositiveClickListener()?.onClick(dialogView?.onResult())
                    }
                })

                setOnCloseClickListener(object: AlertDialogViewGroup.OnAlertDialogListener {
                    override fun onClick(dialogView: BaseAlertDialogView?) {
                        isButtonClickListener = true
                        dialog.cancel()
                        builder.getOnCloseClickListener()?.onClick()
                    }
                })
            }

            dialog.apply {
                // One Builder value controls both the back key and a touch outside the dialog. The
                // Builder defaults to false, so unless setCancelable(true) was called, only the
                // buttons can close the dialog.
                setCancelable(builder.isCancelable())
                setCanceledOnTouchOutside(builder.isCancelable())

                // Override Default Dialog Window
                if (builder.getCustomView() is EditTextView) {
                    // When the custom view is an EditTextView, the window asks for the soft
                    // keyboard to be visible as the dialog opens.
                    window!!.setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    )
                }
            }
            return dialog
        }
        return super.onCreateDialog(savedInstanceState)
    }

    override fun show(manager: FragmentManager?, tag: String?) {
        // If a fragment with the same tag is already in the manager, nothing is shown. Because
        // Builder.show always passes TAG, a second dialog requested while one is present is
        // dropped.
        if (manager?.findFragmentByTag(tag) == null) {
            try {
                super.show(manager, tag)
                Timber.d("dialog is displaying!")
            } catch (e: IllegalStateException) {
                Timber.d("error while displaying dialog")
            }
        }
    }

    override fun onCancel(dialog: DialogInterface?) {
        super.onCancel(dialog)
        // The Builder's cancel listener runs only for a cancel that did not come from one of the
        // buttons, such as the back key or an outside touch when the dialog is cancelable.
        if (!isButtonClickListener) {
            builder?.getOnCancelListener()?.onCancel(dialog)
        }
    }

    companion object {
        /**
         * Every dialog shown through Builder.show uses this one tag, which is what the duplicate
         * check in show() matches against.
         */
        private const val TAG = "DynamicAlertDialogFragment"

        /**
         * Private, so Builder.build is the only path that creates a fragment with a Builder
         * attached.
         */
        private fun getInstance(builder: Builder): DynamicAlertDialogFragment {
            return DynamicAlertDialogFragment().also {
                it.builder = builder
            }
        }

        /**
         * The activity resolves string resources at the moment each setter is called and supplies
         * the fragment manager for show().
         */
        class Builder(private val activity: FragmentActivity) {
            private var title: String? = null
            private var message: String? = null

            private var positive: String? = null
            private var onPositiveClickListener: OnButtonClickListener? = null

            private var neutral: String? = null
            private var onNeutralClickListener: OnButtonClickListener? = null

            private var negative: String? = null
            private var onNegativeClickListener: OnButtonClickListener? = null

            private var closeIconTintColor: Int? = null
            private var onCloseClickListener: OnButtonClickListener? = null

            private var customView: BaseAlertDialogView? = null

            private var isCancelable: Boolean = false
            private var onCancelListener: DialogInterface.OnCancelListener? = null

            fun setTitle(@StringRes titleId: Int): Builder {
                title = activity.getString(titleId)
                return this
            }

            fun setTitle(title: String): Builder {
                this.title = title
                return this
            }

            fun getTitle(): String? = title

            fun setMessage(@StringRes messageId: Int): Builder {
                message = activity.getString(messageId)
                return this
            }

            fun setMessage(message: String): Builder {
                this.message = message
                return this
            }

            fun getMessage(): String? = message
            
            fun setCustomView(customView: BaseAlertDialogView): Builder {
                this.customView = customView
                return this
            }

            fun getCustomView() = customView

            /**
             * The text and the listener are replaced together, so a later call overwrites both. If
             * the listener is left null, the button still cancels the dialog, because the handler
             * in onCreateDialog does that before the listener is checked.
             */
            fun setPositiveButton(
                @StringRes positiveId: Int,
                onPositiveClickListener: OnButtonClickListener? = null
            ): Builder {
                positive = activity.getString(positiveId)
                this.onPositiveClickListener = onPositiveClickListener

                return this
            }

            fun setPositiveButton(
                positive: String,
                onPositiveClickListener: OnButtonClickListener? = null
            ): Builder {
                this.positive = positive
                this.onPositiveClickListener = onPositiveClickListener

                return this
            }

            fun getPositiveButton(): String? = positive

            fun getOnPositiveClickListener() = onPositiveClickListener

            fun setNeutralButton(
                @StringRes neutralId: Int,
                onNeutralClickListener: OnButtonClickListener? = null
            ): Builder {
                neutral = activity.getString(neutralId)
                this.onNeutralClickListener = onNeutralClickListener

                return this
            }

            fun setNeutralButton(
                neutral: String,
                onNeutralClickListener: OnButtonClickListener? = null
            ): Builder {
                this.neutral = neutral
                this.onNeutralClickListener = onNeutralClickListener

                return this
            }

            fun getNeutralButton(): String? = neutral

            fun getOnNeutralClickListener() = onNeutralClickListener

            fun setNegativeButton(
                @StringRes negativeId: Int,
                onNegativeClickListener: OnButtonClickListener? = null
            ): Builder {
                negative = activity.getString(negativeId)
                this.onNegativeClickListener = onNegativeClickListener

                return this
            }

            fun setNegativeButton(
                negative: String,
                onNegativeClickListener: OnButtonClickListener? = null
            ): Builder {
                this.negative = negative
                this.onNegativeClickListener = onNegativeClickListener

                return this
            }

            fun getNegativeButton(): String? = negative

            fun getOnNegativeClickListener() = onNegativeClickListener

            /**
             * A null value is stored as is and handed unchanged to AlertDialogViewGroup.
             */
            fun setCloseIconTintColor(@ColorRes closeIconTintColor: Int?): Builder {
                this.closeIconTintColor = closeIconTintColor

                return this
            }

            fun getCloseIconTintColor() = closeIconTintColor
            
            fun setOnCloseClickListener(onCloseClickListener: OnButtonClickListener): Builder {
                this.onCloseClickListener = onCloseClickListener

                return this
            }

            fun getOnCloseClickListener() = onCloseClickListener

            /**
             * The cancel listener is replaced on every call, so calling setCancelable(true)
             * without a listener clears any listener set earlier.
             */
            fun setCancelable(
                isCancelable: Boolean,
                onCancelListener: DialogInterface.OnCancelListener? = null
            ): Builder {
                this.isCancelable = isCancelable
                this.onCancelListener = onCancelListener

                return this
            }

            fun isCancelable() = isCancelable

            fun getOnCancelListener() = onCancelListener

            /**
             * Kept private so that show() is the only public way to turn this Builder into a
             * dialog.
             */
            private fun build(): DynamicAlertDialogFragment = getInstance(this)

            /**
             * Each call creates a new fragment that shares this same Builder instance. If a dialog
             * with TAG is already present, the new fragment is never displayed.
             */
            fun show() = build().show(activity.supportFragmentManager, TAG)
        }
    }

    interface OnButtonClickListener {
        /**
         * The result is non-null only when the positive button's dialog view returns a value from
         * onResult(). Every other button calls onClick with the default null.
         */
        fun onClick(result: BaseAlertDialogView.BaseResultData? = null)
    }
}
