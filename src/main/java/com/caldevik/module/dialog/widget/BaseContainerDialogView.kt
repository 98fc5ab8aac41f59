package com.caldevik.module.dialog.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentManager
import android.support.v7.app.AlertDialog
import android.view.View
import android.view.ViewGroup

/**
 * Shows one of the dialog views (a selection, a picker) in a dialog with an optional title and an
 * OK button; OK tells a dialog view that its selection is done (BaseAlertDialogView.onSelectionDone),
 * and the dialog can be dismissed by back or a tap outside when the input data allows it.
 */
class BaseContainerDialogView(private val context: Context?) {

    /** What the dialog shows: the view, its title and whether it can be dismissed without OK. */
    class DialogInputData {
        /**
         * These can only be set through the chained setters, as in
         * DialogInputData().setView(v).setTitle(t).
         */
        var view: View? = null
            private set
        var title: String? = null
            private set
        var isDismissable: Boolean = true
            private set

        fun setView(view: View?): DialogInputData {
            this.view = view
            return this
        }

        fun setTitle(title: String?): DialogInputData {
            this.title = title
            return this
        }

        fun setDismissable(isDismissable: Boolean): DialogInputData {
            this.isDismissable = isDismissable
            return this
        }
    }

    /**
     * The default has no view, so showing it without setupDialog closes the dialog at once.
     */
    private var inputData: DialogInputData = DialogInputData()

    fun setupDialog(inputData: DialogInputData): BaseContainerDialogView {
        this.inputData = inputData
        return this
    }

    fun show(fragmentManager: FragmentManager, tag: String?) {
        val fragment = ContainerDialogFragment()
        // The input is held only in memory, not in fragment arguments, so a fragment recreated by
        // the system gets null here.
        fragment.inputData = inputData
        // isCancelable decides whether back and taps outside the dialog dismiss it.
        fragment.isCancelable = inputData.isDismissable
        fragment.show(fragmentManager, tag)
    }

    /** The dialog itself; one recreated by the system has lost its view and closes. */
    class ContainerDialogFragment : DialogFragment() {
        internal var inputData: DialogInputData? = null

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val data = inputData
            val view = data?.view
            if (data == null || view == null) {
                // Turning off showsDialog keeps the fragment from showing the dialog. The default
                // dialog is still returned because onCreateDialog must not return null.
                showsDialog = false
                dismissAllowingStateLoss()
                return super.onCreateDialog(savedInstanceState)
            }
            (view.parent as? ViewGroup)?.removeView(view)
            // The view was detached from any old parent just above, since setView needs a view
            // without one. OK calls onSelectionDone only for a BaseAlertDialogView, and the dialog
            // closes either way.
            return AlertDialog.Builder(activity!!)
                .setTitle(data.title)
                .setView(view)
                .setPositiveButton(android.R.string.ok) { _, _ -> (view as? BaseAlertDialogView)?.onSelectionDone() }
                .create()
        }
    }
}
