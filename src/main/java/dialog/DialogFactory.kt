/*
 * A contract for building a platform Dialog wired to confirm and cancel callbacks.
 */
package dialog

import android.app.Dialog
import android.content.Context

interface DialogFactory {
    fun create(context: Context, onConfirm: () -> Unit, onCancel: () -> Unit): Dialog
}
