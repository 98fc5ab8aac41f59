/*
 * Creates presenters bound to one specific dialog fragment instance.
 */
package brabetor.celebration

import androidx.fragment.app.DialogFragment

interface BrabeTorDialogPresenterFactory {
    fun create(dialogFragment: DialogFragment): BrabeTorDialogPresenter
}
