/*
 * Two ways to supply a dialog's custom content: a layout resource to inflate, or a view that
 * already exists.
 */
package de.bravivan.ui.legacy.customdialog.model

import android.view.View

import androidx.annotation.LayoutRes

sealed class DialogCustomView {
    class DialogViewRes(@LayoutRes val layoutRes: Int) : DialogCustomView()
    class DialogView(val view: View) : DialogCustomView()
}
