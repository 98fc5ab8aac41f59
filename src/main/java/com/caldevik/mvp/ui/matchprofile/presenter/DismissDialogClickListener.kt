/*
 * Closes whatever dialog it is attached to and does nothing else; the block-error alert uses it
 * for its OK button.
 */
package com.caldevik.mvp.ui.matchprofile.presenter

import android.content.DialogInterface

internal object DismissDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
