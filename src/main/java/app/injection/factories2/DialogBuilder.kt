package app.injection.factories2

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import O6.b_2
import resources.R

/**
 * Each setter forwards to the wrapped builder and returns this, so calls can be chained; show()
 * builds and displays in one step, create() only builds.
 */
@Deprecated("")
class DialogBuilder(context: Context) {
    /**
     * Every dialog uses R.style.DialogTheme; no theme can be passed in.
     */
    private val builder = b_2(context, R.style.DialogTheme)

    fun setTitle(titleId: Int): DialogBuilder {
        builder.L(titleId)
        return this
    }

    fun setTitle(title: CharSequence?): DialogBuilder {
        builder.r(title)
        return this
    }

    fun setView(view: View): DialogBuilder {
        builder.s(view)
        return this
    }

    fun setMessage(messageId: Int): DialogBuilder {
        builder.B(messageId)
        return this
    }

    fun setMessage(message: CharSequence?): DialogBuilder {
        builder.C(message)
        return this
    }

    fun setCancelable(cancelable: Boolean): DialogBuilder {
        builder.d(cancelable)
        return this
    }

    fun setPositiveButton(textId: Int, listener: DialogInterface.OnClickListener?): DialogBuilder {
        builder.D(textId, listener)
        return this
    }

    fun setPositiveButton(
        text: CharSequence?,
        listener: DialogInterface.OnClickListener?
    ): DialogBuilder {
        builder.E(text, listener)
        return this
    }

    fun setNeutralButton(textId: Int, listener: DialogInterface.OnClickListener?): DialogBuilder {
        builder.I(textId, listener)
        return this
    }

    fun setNeutralButton(
        text: CharSequence?,
        listener: DialogInterface.OnClickListener?
    ): DialogBuilder {
        builder.J(text, listener)
        return this
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener): DialogBuilder {
        builder.l(listener)
        return this
    }

    fun setOnCancelListener(listener: DialogInterface.OnCancelListener?): DialogBuilder {
        builder.F(listener)
        return this
    }

    fun create(): AlertDialog = builder.a()

    fun show(): AlertDialog = builder.t()
}
