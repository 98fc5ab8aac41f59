/*
 * Contract for building a Dialog from a context and a callback that receives a DialogInterface.
 */
package dialog3

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface

interface DialogFactory {
    fun createDialog(context: Context, listener: (DialogInterface) -> Unit): Dialog
}
