/*
 * Chaining wrapper over Material alert-dialog building. Each setter passes its arguments unchanged
 * to one MaterialAlertDialogBuilder created with DialogTheme, then returns the same DialogBuilder
 * so calls can be chained. Settings build up in that inner builder until create() or show() turns
 * them into an AlertDialog. Because the inner builder is kept, later calls to create() reuse every
 * setting made so far.
 */
package app.injection.factories2

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import resources.R

@Deprecated("")
class DialogBuilder(context: Context) {
    /**
     * The only state: every setter writes into this builder, and create() and show() read from it.
     */
    private val builder = MaterialAlertDialogBuilder(context, R.style.DialogTheme)

    fun setTitle(titleId: Int): DialogBuilder {
        builder.setTitle(titleId)
        return this
    }

    fun setTitle(title: CharSequence?): DialogBuilder {
        builder.setTitle(title)
        return this
    }

    fun setView(view: View): DialogBuilder {
        builder.setView(view)
        return this
    }

    fun setMessage(messageId: Int): DialogBuilder {
        builder.setMessage(messageId)
        return this
    }

    fun setMessage(message: CharSequence?): DialogBuilder {
        builder.setMessage(message)
        return this
    }

    /**
     * When true, the built dialog cancels on back press and also on an outside touch. When false,
     * it cancels on neither.
     */
    fun setCancelable(cancelable: Boolean): DialogBuilder {
        builder.setCancelable(cancelable)
        return this
    }

    fun setPositiveButton(textId: Int, listener: DialogInterface.OnClickListener?): DialogBuilder {
        builder.setPositiveButton(textId, listener)
        return this
    }

    fun setPositiveButton(
        text: CharSequence?,
        listener: DialogInterface.OnClickListener?
    ): DialogBuilder {
        builder.setPositiveButton(text, listener)
        return this
    }

    fun setNegativeButton(textId: Int, listener: DialogInterface.OnClickListener?): DialogBuilder {
        builder.setNegativeButton(textId, listener)
        return this
    }

    /**
     * Without a listener the button only closes the dialog.
     */
    fun setNegativeButton(
        text: CharSequence?,
        listener: DialogInterface.OnClickListener? = null
    ): DialogBuilder {
        builder.setNegativeButton(text, listener)
        return this
    }

    fun setNeutralButton(textId: Int, listener: DialogInterface.OnClickListener?): DialogBuilder {
        builder.setNeutralButton(textId, listener)
        return this
    }

    fun setNeutralButton(
        text: CharSequence?,
        listener: DialogInterface.OnClickListener?
    ): DialogBuilder {
        builder.setNeutralButton(text, listener)
        return this
    }

    /**
     * Runs however the dialog closes, including button taps and cancellation.
     */
    fun setOnDismissListener(listener: DialogInterface.OnDismissListener): DialogBuilder {
        builder.setOnDismissListener(listener)
        return this
    }

    /**
     * Runs only on cancellation; button taps dismiss the dialog without cancelling it.
     */
    fun setOnCancelListener(listener: DialogInterface.OnCancelListener?): DialogBuilder {
        builder.setOnCancelListener(listener)
        return this
    }

    fun create(): AlertDialog = builder.create()

    /**
     * Builds the dialog and displays it at once; the returned instance is the one on screen.
     */
    fun show(): AlertDialog = builder.show()
}
