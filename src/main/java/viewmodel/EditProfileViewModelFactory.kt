package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

/**
 * Creates the [EditProfileViewModel] of the about me list screen.
 */
class EditProfileViewModelFactory @Inject constructor() : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only EditProfileViewModel or a supertype of it is accepted; anything else throws
        // IllegalArgumentException.
        require(modelClass.isAssignableFrom(EditProfileViewModel::class.java)) {
            "Unknown view model class ${modelClass.name}"
        }
        // Cannot fail after the check above.
        return modelClass.cast(EditProfileViewModel())!!
    }
}
