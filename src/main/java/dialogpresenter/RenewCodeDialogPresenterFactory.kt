/*
 * Builds a RenewCodeDialogPresenter bound to the given dialog fragment.
 */
package dialogpresenter

import androidx.fragment.app.DialogFragment

interface RenewCodeDialogPresenterFactory {
    fun createPresenter(dialogFragment: DialogFragment): RenewCodeDialogPresenter
}
