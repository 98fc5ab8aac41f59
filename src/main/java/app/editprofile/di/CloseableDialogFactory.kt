/*
 * Builds a themed AppCompatDialog showing the inflated TextButtonsBinding layout, with its close
 * button wired to dismiss that same dialog; the caller receives it unshown.
 */
package app.editprofile.di

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import databinding.TextButtonsBinding
import theme.R

class CloseableDialogFactory {

    private fun dismissDialog(dialog: AppCompatDialog, itemView: View) {
        dialog.dismiss()
    }

    fun createDialog(context: Context): Dialog {
        val dialog = AppCompatDialog(context, R.style.App_NameIceBreakerResultDialogTheme)
        // The null parent is fine here because setContentView attaches the root below.
        val binding = TextButtonsBinding.inflate(LayoutInflater.from(context), null, false)
        binding.closeButton.setOnClickListener { itemView -> dismissDialog(dialog, itemView) }
        dialog.setContentView(binding.root)
        return dialog
    }
}
