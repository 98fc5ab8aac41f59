/*
 * Creates the dialog view model, returning ShowRoomDialogViewModelImpl when the abstract
 * ShowRoomDialogViewModel is requested.
 */
package store.setters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ShowRoomViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The classes are matched exactly, so asking for ShowRoomDialogViewModelImpl itself throws
        // the exception below.
        if (modelClass == ShowRoomDialogViewModel::class.java) {
            return ShowRoomDialogViewModelImpl() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class ${modelClass.simpleName}")
    }
}
