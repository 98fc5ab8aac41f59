/*
 * Defines what the dialog layout binds to: a string resource, a message and a dismiss action, plus
 * an assisted factory that builds BelteRiaViewModel.
 */
package belteria

import androidx.lifecycle.ViewModel
import core.android.lifecycle.SavedStateViewModelFactory
import dagger.assisted.AssistedFactory

abstract class QualityViewModel : ViewModel() {
    @AssistedFactory
    abstract interface QualityViewModelFactory : SavedStateViewModelFactory<BelteRiaViewModel>

    abstract val messageResId: Int

    abstract val message: String

    abstract fun dismiss()
}
